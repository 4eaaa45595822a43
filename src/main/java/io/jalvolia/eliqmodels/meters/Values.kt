/*
 * Immutable record pairing an id and register id with a type, status and Double value.
 */
package io.jalvolia.eliqmodels.meters

data class Values(
	val id:String,
	val register_id:String,
	val type:String,
	val status:String,
	val value:Double
)
