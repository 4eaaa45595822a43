package io.jalvolia.core.utilities

import androidx.lifecycle.Observer

/**
 * Applies Kotlin null-safety to null checked objects.
 * If the object is null, this class will simply do nothing.
 * Otherwise it will give you access to an non-null object
 */
class ObserverNullSafe<T>(private val block: (T) -> Unit) : Observer<T> {

    override fun onChanged(data: T?) {
        // Null values are dropped silently, so block never runs for them.
        data?.let(block:: invoke)
    }
}
