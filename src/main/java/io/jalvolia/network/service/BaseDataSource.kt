/*
 * Turns Retrofit calls into ApiResult values for subclasses. getResult and getDeferredResult run
 * the call and pass the Response to handleResponse. Any Throwable thrown while calling or handling
 * the response becomes an Error through handleError. handleResponse maps a body to Success and a
 * bodyless 200 or 204 to SuccessEmpty. Everything else goes to buildApiError, which parses the
 * error body with the shared Retrofit instance.
 */
package io.jalvolia.network.service

import io.jalvolia.network.service.remote.error.ApiError
import kotlinx.coroutines.Deferred
import retrofit2.Response

abstract class BaseDataSource {

    protected suspend fun <T: Any> getResult(call: suspend () -> Response<T>): ApiResult<T> {
        return try {
            handleResponse(call())
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    protected suspend fun <T: Any> getDeferredResult(call: suspend () -> Deferred<Response<T>>): ApiResult<T> {
        return try {
            // Awaiting inside the try means a failed Deferred also becomes an Error result.
            handleResponse(call().await())
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * The exception's class name stands in for the error type.
     */
    private fun <T: Any> handleError(e: Throwable): ApiResult.Error<T> {
        return ApiResult.Error(
            message = e.message.orEmpty(),
            error = ApiError(
                type = e.javaClass.name,
                message = e.message.orEmpty()
            )
        )
    }

    private fun <T: Any> handleResponse(response: Response<T>): ApiResult<T> {
        return if (response.isSuccessful) {
            // try to return success result with Data or no content
            response.body()?.let {
                ApiResult.Success(it)
            } ?: run {
                // A successful response without a body but with another code, such as 201, is
                // treated as an error.
                if (response.code() == 200 || response.code() == 204) {
                    ApiResult.SuccessEmpty
                } else {
                    // if code is unknown type - return an error
                    buildApiError(response)
                }
            }
        } else {
            // Error
            buildApiError(response)
        }
    }

    /**
     * Requires RetrofitFactory.retrofit to be set; otherwise the exception is thrown, caught by
     * the calling try and reported through handleError. A null error body yields a fallback
     * ApiError.
     */
    private fun <T: Any> buildApiError(error: Response<T>): ApiResult<T> {
        return ApiResult.Error(
            message = "Network call has failed for a following reason: ${error.message()}",
            error = error.errorBody()?.let { body ->
                RetrofitFactory.retrofit!!
                    .responseBodyConverter<ApiError>(ApiError::class.java, arrayOfNulls<Annotation>(0))
                    .convert(body)
            } ?: ApiError(
                message = "Error body is null or failed to parse it"
            )
        )
    }
}
