/*
 * A Features subclass whose init hands decorate a lambda that wraps a feature in a
 * PreferenceFeature backed by the given PreferenceManager. create builds one on the preference
 * store named "features".
 */
package io.jalvolia.core.debug_settings

import android.content.Context
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.features.toggle.Feature
import io.jalvolia.features.toggle.Features

class MutableFeatures(
    private val featureStorage: PreferenceManager
) : Features() {

    init {
        decorate {
            PreferenceFeature(it as Feature<Any>, featureStorage)
        }
    }

    companion object {
        fun create(context: Context) = MutableFeatures(
            RepositoryFactory.getPreferenceManager(context, "features")
        )
    }
}
