/*
 * Callback told which item was removed, identified by an integer.
 */
package io.jalvolia.core.listener

interface ItemRemoveListener {

    fun itemRemoved(item: Int)

}
