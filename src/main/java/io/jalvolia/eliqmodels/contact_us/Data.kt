package io.jalvolia.eliqmodels.contact_us

/**
 * One filled-in field of a contact form, sent in PostFormModel.
 */
data class Data(
    val key: String,
    val value: String
)
