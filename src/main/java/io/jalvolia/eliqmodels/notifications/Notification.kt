/*
 * Immutable notification with content, an optional header, its Event, an Int id and a read flag.
 */
package io.jalvolia.eliqmodels.notifications

data class Notification (
	val content: String,
	val created_date: String,
	val event: Event,
	val header: String?,
	val id: Int,
	val read: Boolean
)
