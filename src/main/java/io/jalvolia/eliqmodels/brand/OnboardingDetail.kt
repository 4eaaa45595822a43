/*
 * Holds an identifier, message and text, plus a flag marking it skippable.
 */
package io.jalvolia.eliqmodels.brand

data class OnboardingDetail(
    val identifier: String,
    val is_skippable: Boolean,
    val message: String,
    val text: String
)
