/*
 * Lists four welcome-screen font styles: normal, bold, semi-bold and other.
 */
package io.jalvolia.eliqmodels.dep

import java.io.Serializable

enum class WelcomeFont : Serializable {
    NORMAL,
    BOLD,
    SEMI_BOLD,
    OTHER
}
