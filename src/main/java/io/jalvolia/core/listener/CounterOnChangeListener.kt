/*
 * Callback reporting a changed counter value, without any item position.
 */
package io.jalvolia.core.listener

interface CounterOnChangeListener {

    fun onChanged(value: Int)

}
