/*
 * Models an asynchronous result as success with data, an error with a throwable, or loading.
 */
package io.jalvolia.core.ui_components

sealed class Outcome<out T : Any> {
    data class Success<out T : Any>(val data: T) : Outcome<T>()
    data class Error(val failure: Throwable) : Outcome<Nothing>()
    object Loading : Outcome<Nothing>()
}
