package de.eltetro.news.data.mypass

/**
 * A failure reported by the login SDK or by the rx layer above it. errorCode is the SDK's error
 * code, 0 when there is none.
 */
open class MypassException(message: String?) : Exception(message) {

    var errorCode: Int = 0
        private set

    constructor(errorCode: Int, errorMessage: String?) : this(errorMessage) {
        this.errorCode = errorCode
    }
}
