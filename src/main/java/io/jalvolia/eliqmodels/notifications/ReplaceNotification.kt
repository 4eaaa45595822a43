/*
 * A mutable list of ReplaceNotificationItem in which every override only forwards to ArrayList, so
 * it behaves like a plain ArrayList of these items.
 */
package io.jalvolia.eliqmodels.notifications

class ReplaceNotification() : ArrayList<ReplaceNotificationItem>(){
	/**
	 * Matches by data-class equality, so any item with the same op, path and value counts as
	 * contained.
	 */
	override fun contains(element: ReplaceNotificationItem):Boolean{
		return super.contains(element)
	}
	override val size: Int
		get() = super.size
	override fun indexOf(element: ReplaceNotificationItem):Int {
		return super.indexOf(element)
	}
	override fun lastIndexOf(element: ReplaceNotificationItem):Int {
		return super.lastIndexOf(element)
	}

	/**
	 * Removes only the first equal item and returns false if none matches.
	 */
	override fun remove(element: ReplaceNotificationItem):Boolean {
		return super.remove(element)
	}

	override fun removeAt(index: Int):ReplaceNotificationItem {
		return super.removeAt(index)
	}
}
