package de.eltetro.news.data.mypass

/**
 * Outcome callbacks: a result carries a payload, while cancel and error carry a reason.
 */
interface MyPassListener {
    fun onToken(token: String)

    fun onResult(result: String, payload: String)

    fun onCancel(reason: String)

    fun onError(reason: String)
}
