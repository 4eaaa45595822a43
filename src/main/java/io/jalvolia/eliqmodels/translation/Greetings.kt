/*
 * Wraps one mutable greeting name text, which defaults to an empty string.
 */
package io.jalvolia.eliqmodels.translation

data class Greetings(
    var greetings_name: String = ""
)
