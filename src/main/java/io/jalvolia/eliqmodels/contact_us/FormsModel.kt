/*
 * Groups a list of Input field descriptions under one string key.
 */
package io.jalvolia.eliqmodels.contact_us

data class FormsModel(
    val inputs: List<Input>,
    val key: String
)
