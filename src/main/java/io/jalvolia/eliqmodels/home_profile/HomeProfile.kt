/*
 * Holds a home profile as uninitialized, ordered groups of properties, or an error message.
 */
package io.jalvolia.eliqmodels.home_profile

import java.util.LinkedHashMap

sealed class HomeProfile {
    object NotInitialized : HomeProfile()

    data class Data(val data: LinkedHashMap<String, List<Property>>) : HomeProfile()
    data class Error(val message: String) : HomeProfile()
}
