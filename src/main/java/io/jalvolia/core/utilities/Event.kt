package io.jalvolia.core.utilities

/**
 * Wraps content passed between View's and View-Model's as an event,
 * together with a flag telling whether it has been handled.
 */
open class Event<out T>(private val content: T) {
    /**
     * Starts false. This class never sets it, so contentIfHandled returns null until a caller sets
     * it.
     */
    var hasBeenHandled = false
    /**
     * Returns the content only once the event has been marked as handled, otherwise null
     */
    val contentIfHandled: T?
        get() = if (hasBeenHandled) {
            content
        } else {
            null
        }

    fun peekContent(): T {
        return content
    }

}
