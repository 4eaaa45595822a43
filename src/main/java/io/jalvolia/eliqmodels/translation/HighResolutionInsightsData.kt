/*
 * Groups nineteen read-only text fields, each defaulting to an empty string, so callers may pass
 * any subset of them by name.
 */
package io.jalvolia.eliqmodels.translation

/**
 * As a data class it compares by field values, and copy() derives variants with single texts
 * changed.
 */
data class HighResolutionInsightsData (
	val title: String = "",
	val title_dialog_confirmed: String = "",
	val description_dialog_confirmed: String = "",
	val description: String = "",
	val learn_more: String = "",
	val accept: String = "",
	val decline: String = "",
	val additional_info: String = "",
	val learn_more_title: String = "",
	val learn_more_description: String = "",
	val collect_switch_title: String = "",
	val title_insights: String = "",
	val description_insights: String = "",
	val remove_consent_title: String = "",
	val remove_consent_description: String = "",
	val yes_remove_consent_title: String = "",
	val no_remove_consent_title: String = "",
	val description_please_wait: String = "",
	val estimated_waiting_time: String = ""
)
