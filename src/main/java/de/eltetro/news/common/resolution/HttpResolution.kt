/*
 * Maps HTTP errors by status code: 404 goes to handleNotFound and any other code to
 * handleGenericHttpError, both returning false by default.
 */
package de.eltetro.news.common.resolution

import retrofit2.adapter.rxjava.HttpException

/**
 * Details the handling of HTTP response errors.
 */
interface HttpResolution : ResolutionStrategy {

    fun handleNotFound() = false

    fun handleGenericHttpError() = false

    override fun handleHttpException(httpException: HttpException) = when (httpException.code()) {
        404 -> handleNotFound()
        else -> handleGenericHttpError()
    }
}
