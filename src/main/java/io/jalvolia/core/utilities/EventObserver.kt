package io.jalvolia.core.utilities

import androidx.lifecycle.Observer

/**
 * This observer handles the previously created event instance
 * and passes the content returned by contentIfHandled, when not null, to onEventUnhandledContent
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T?>?> {

    /**
     * Null events, and events already handled, are skipped. Reading contentIfHandled marks the
     * event handled.
     */
    override fun onChanged(event: Event<T?>?) {
        event?.contentIfHandled?.let {
            onEventUnhandledContent(it)
        }
    }
}
