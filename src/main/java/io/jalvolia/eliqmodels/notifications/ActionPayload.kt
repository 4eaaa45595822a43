/*
 * Immutable action data holding an optional Target and an optional url, either of which may be
 * null.
 */
package io.jalvolia.eliqmodels.notifications

data class ActionPayload (
	val target: Target?,
	val url: String?
)
