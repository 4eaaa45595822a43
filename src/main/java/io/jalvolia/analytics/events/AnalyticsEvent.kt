package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

abstract class AnalyticsEvent(
    val name: String,
    val version: Int = 1,
) {

    /**
     * Event specific parameters, added to the bundle after the version.
     */
    abstract val customParameters: Bundle

    /**
     * customParameters is added after "v", so a custom "v" key would replace version.
     */
    fun toBundle(): Bundle = bundleOf(
        "v" to version,
    ).also { bundle ->
        bundle.putAll(customParameters)
    }
}
