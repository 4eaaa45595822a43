/*
 * Wraps a single boolean, wizardEnabled, as an immutable data value.
 */
package io.jalvolia.eliqmodels.dep

data class HomeProfileWizard(
    val wizardEnabled: Boolean
) {}
