/*
 * Converts an ApiResult into a typed object through a Gson round trip. Error payloads become
 * ApiError, and an empty success gives null.
 */
package io.jalvolia.core.utilities

import com.google.gson.Gson
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError

object ApiUtility {

    fun parseResponse(response: ApiResult<*>, type: Class<*>): Any? {
        val gson = Gson()
        return when (response) {
            is ApiResult.Success<*> -> {
                // Serializing and then parsing lets any data shape be read back as the requested
                // type.
                val json = gson.toJson(response.data)
                gson.fromJson(json, type)
            }
            is ApiResult.Error -> {
                val json = gson.toJson(response.error)
                gson.fromJson(json, ApiError::class.java)
            }
            is ApiResult.SuccessEmpty -> {
                null
            }
        }
    }
}
