/*
 * Generic max, min and step bounds, Java-serializable alongside Property.
 */
package io.jalvolia.eliqmodels.home_profile

import java.io.Serializable

data class Limits<T>(
    var max: T,
    var min: T,
    var step: T
) : Serializable
