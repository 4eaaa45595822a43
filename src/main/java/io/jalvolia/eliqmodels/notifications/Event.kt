/*
 * Immutable event record with a creation date and type kept as strings, plus a nullable Source.
 */
package io.jalvolia.eliqmodels.notifications

data class Event (
	val created_date: String,
	val type: String,
	val source: Source?
)
