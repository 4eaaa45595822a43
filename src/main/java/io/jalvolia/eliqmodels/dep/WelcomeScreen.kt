/*
 * Holds one welcome screen's header, body text, resource names, font and text color as a single
 * Serializable value.
 */
package io.jalvolia.eliqmodels.dep

import java.io.Serializable

data class WelcomeScreen(
    val header: String,
    val body: String,
    val imageResourceName: String,
    val backgroundResourceName: String,
    val fontResourceName: WelcomeFont,
    val textColor: String

): Serializable
