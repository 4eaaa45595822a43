/*
 * Holds one icon setting as a string.
 */
package io.jalvolia.eliqmodels.dep

data class LoginEmailScreen(
    val icon: String
) {}
