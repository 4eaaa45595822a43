package io.jalvolia.core.utilities

/**
 * Wraps content passed between View's and View-Model's as an event,
 * together with a flag telling whether it has been handled.
 */
open class Event<out T>(private val content: T) {
    /**
     * Starts false and is set by the first read of contentIfHandled.
     */
    var hasBeenHandled = false
    /**
     * Returns the content on the first read and marks the event handled, then null
     */
    val contentIfHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T {
        return content
    }

}
