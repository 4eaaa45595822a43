/*
 * Holds four mutable text fields, each defaulting to an empty string.
 */
package io.jalvolia.eliqmodels.translation

data class HomeCo2Card(
	var description: String = "",
	var co2_heading: String = "",
	var no_data_title: String = "",
	var no_data_description: String = ""
)
