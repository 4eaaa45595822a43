/*
 * Replaces a mutable list's contents in place with another collection's elements.
 */
package io.jalvolia.appstructure.data

internal fun <T> MutableList<T>.replaceWith(newItems: Collection<T>) {
	this.clear()
	this.addAll(newItems)
}
