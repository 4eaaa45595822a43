/*
 * Enumerates two targets, each bound to a lowercase Gson serialized name.
 */
package io.jalvolia.eliqmodels.notifications

import com.google.gson.annotations.SerializedName

enum class Target {
    @SerializedName("webview") WEB_VIEW,
    @SerializedName("browser") BROWSER
}
