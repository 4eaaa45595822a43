/*
 * Keeps a registry of typed feature toggles keyed by string. Each property's createFeature call
 * stores an ImmutableFeature holding its default in featuresMap while the object is constructed.
 * It then returns a delegate that looks the key up again on every read. getFeatureRegistry and get
 * expose the registered features, and subclasses can swap every entry through decorate.
 */
package io.jalvolia.features.toggle

import io.jalvolia.features.model.BillSettingsApiType
import io.jalvolia.features.model.ConsentApiType
import io.jalvolia.features.model.HomeCardOnTop
import java.util.Collections
import kotlin.reflect.KProperty

/**
 * Registry of feature toggles. Each property is delegated to the feature stored under its key,
 * so a feature replaced through [decorate] is picked up by the property as well.
 */
open class Features {

    /**
     * This must stay declared above the delegated properties, because they call createFeature in
     * declaration order during construction and the map has to exist by then. As a LinkedHashMap
     * it keeps registration order.
     */
    private val featuresMap: MutableMap<String, Feature<Any>> = mutableMapOf()

    val mockedSimilarHomesConsumption by createFeature(
            key = "mockedSimilarHomesConsumption",
            description = "Mock similar homes consumption",
            defaultValue = false
    )
    val mockedBillingDataSource by createFeature(
            key = "mockedBillingDataSource",
            description = "Mock billing data source",
            defaultValue = BillSettingsApiType.REMOTE
    )
    val mockedConsentDataSource by createFeature(
            key = "mockedConsentDataSource",
            description = "Mock consent data source",
            defaultValue = ConsentApiType.REMOTE
    )
    val mockedNotificationsDataSource by createFeature(
            key = "mockedNotificationsDataSource",
            description = "Mock notifications data source",
            defaultValue = false
    )

    /**
     * The key is mockEvCars rather than the property name, so lookups through get must use that
     * string; the same holds for homeCardOnTop and forceShowHomeProfileWizard.
     */
    val mockedEvDataSource by createFeature(
            key = "mockEvCars",
            description = "Mock a list of connected EV:s",
            defaultValue = false
    )

    val homeCardOnTop by createFeature(
            key = "forceHomeCardOnTop",
            description = "Fore a card to be at the top of home screen",
            defaultValue = HomeCardOnTop.NONE
    )

    val forceShowHomeProfileWizard by createFeature<Boolean>(
        key = "homeProfileWizard",
        description = "Force show Home profile wizard",
        defaultValue = false
    )

    val useConsentFlag by createFeature(
        key = "useConsentFlag",
        description = " Use consent flag",
        defaultValue = false
    )
    val showRequiredHomeProfile by createFeature(
        key = "showRequiredHomeProfile",
        description = "Show only required home profile",
        defaultValue = false
    )

    /**
     * The values are copied, so a returned list does not reflect a later decorate.
     */
    open fun getFeatureRegistry(): List<Feature<Any>> {
        return Collections.unmodifiableList(featuresMap.values.toList())
    }

    /**
     * Returns null for an unregistered key.
     */
    open operator fun get(key: String): Feature<Any>? {
        return featuresMap[key]
    }

    private inner class FeatureDelegate<T>(val key: String) {
        @Suppress("UNCHECKED_CAST")
        operator fun getValue(features: Features, property: KProperty<*>): Feature<T> {
            // The cast is unchecked, so a decorated feature with a different value type is not
            // rejected here.
            return featuresMap[key] as Feature<T>
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> createFeature(key: String, description: String, defaultValue: T): FeatureDelegate<T> {
        val feature = ImmutableFeature(key, description, defaultValue)
        // Registering the same key a second time overwrites the first feature, and both properties
        // then read the later one.
        featuresMap[feature.key] = feature as Feature<Any>
        return FeatureDelegate(key)
    }

    // Replaces every registered feature with the result of the decorator.
    @Suppress("UNCHECKED_CAST")
    protected fun decorate(decorator: (Feature<*>) -> Feature<*>) {
        // Only values are replaced; keys and their order stay the same. The decorator must keep
        // each feature's value type, because the properties cast back to their declared type.
        featuresMap.forEach { (key, value) ->
            featuresMap[key] = decorator(value) as Feature<Any>
        }
    }
}
