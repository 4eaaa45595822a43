/*
 * Holds one splash background setting as a string.
 */
package io.jalvolia.eliqmodels.dep

data class Launch(
    val splashBackground: String
) {}
