/*
 * Reads fixed keys from a string map, with each getter returning an empty string when its key is
 * absent.
 */
package io.jalvolia.eliqmodels.translation

class MarketingPreferences : HashMap<String, String>() {
    fun getHeader(): String {
        return get("header") ?: ""
    }

    fun getDescription(): String {
        return get("description") ?: ""
    }

    fun getNoData(): String {
        return get("no_data") ?: ""
    }

    fun getError(): String {
        return get("error") ?: ""
    }
}
