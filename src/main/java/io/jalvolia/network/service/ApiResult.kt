/*
 * Models a call's outcome as success with data, success without body, or an error carrying
 * ApiError.
 */
package io.jalvolia.network.service

import io.jalvolia.network.service.remote.error.ApiError

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    object SuccessEmpty: ApiResult<Nothing>()
    data class Error<out T>(val message: String, val error: ApiError) : ApiResult<T>()
}
