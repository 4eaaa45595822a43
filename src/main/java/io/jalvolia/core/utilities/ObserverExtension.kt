package io.jalvolia.core.utilities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Forwards every value to the given observer and stops observing
 * once the first non-null value has been delivered.
 */
fun <T> MutableLiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T?) {
            observer.onChanged(value)
            // Null values still reach the observer but keep it registered, so removal waits for a
            // non-null value.
            if (value != null) {
                // This removes the anonymous wrapper. The passed observer was never registered
                // itself.
                removeObserver(this)
            }
        }
    })
}

/**
 * Forwards every value to the given observer and stops observing
 * once the first non-null value has been delivered.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T?) {
            observer.onChanged(value)
            // Same rule here: a null value keeps the wrapper registered.
            if (value != null) {
                removeObserver(this)
            }
        }
    })
}
