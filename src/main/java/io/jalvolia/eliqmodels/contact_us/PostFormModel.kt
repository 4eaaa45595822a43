/*
 * Pairs a string key with a list of Data values to send.
 */
package io.jalvolia.eliqmodels.contact_us

data class PostFormModel(
    val inputs: List<Data>,
    val key: String
)
