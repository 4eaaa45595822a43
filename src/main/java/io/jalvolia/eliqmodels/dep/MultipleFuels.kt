/*
 * Holds a default fuel name and a selector-switch flag; as a plain class, instances compare by
 * reference.
 */
package io.jalvolia.eliqmodels.dep

class MultipleFuels(
    val defaultFuel: String,
    val hasSelectorSwitch: Boolean
)
