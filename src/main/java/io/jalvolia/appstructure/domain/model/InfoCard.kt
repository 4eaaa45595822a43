/*
 * Immutable value with two booleans plus URL and image-resource strings; equality compares all
 * four.
 */
package io.jalvolia.appstructure.domain.model

data class InfoCard(val hasTitle: Boolean, val hasDescription: Boolean, val url: String, val imageResource: String)
