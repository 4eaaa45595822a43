/*
 * Callback reporting a new counter value together with the item position.
 */
package io.jalvolia.core.listener

interface CheckBoxCounterListener {

    fun onChanged(position: Int, value: Int)

}
