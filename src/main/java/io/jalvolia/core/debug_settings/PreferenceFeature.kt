/*
 * Wraps a read-only feature toggle so that its value can be overridden and kept in
 * PreferenceManager under the feature's key. Reads return the stored override when one exists, and
 * otherwise the wrapped feature's value. Writes go straight to storage, chosen by the value's
 * primitive type.
 */
package io.jalvolia.core.debug_settings

import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.features.toggle.Feature
import io.jalvolia.features.toggle.MutableFeature

/**
 * A feature that saves the value in preference
 */
internal open class PreferenceFeature<T>(
    delegate: Feature<T>,
    private val featureStorage: PreferenceManager,
) : Feature<T> by delegate,
    MutableFeature<T> {

    /**
     * The wrapped feature is kept as a field because `by delegate` does not expose it by name.
     */
    private val delegate = delegate

    override val originalValue: T
        get() = delegate.value

    override operator fun invoke(): T = value

    /**
     * Value of the feature, returns the override if set, otherwise the delegate
     */
    override var value: T
        set(value) = when (value) {
            is Int -> featureStorage.save(key, value)
            is Long -> featureStorage.save(key, value)
            is Float -> featureStorage.save(key, value)
            is String -> featureStorage.save(key, value)
            is Boolean -> featureStorage.save(key, value)
            else -> error("Type not supported for PreferenceFeature, $value")
        }
        get() = if (originalValue is Enum<*>) {
            @Suppress("UNCHECKED_CAST")
            getEnum(key, originalValue as Enum<*>) as T
        } else {
            // The whole stored map is read on every access, and a missing key falls back to the
            // wrapped value.
            featureStorage.all()[key] as T? ?: originalValue
        }

    private inline fun <E : Enum<*>> getEnum(key: String, original: E): E {
        // Enums are stored by constant name; the default is the original's name, so no override
        // resolves to the original constant.
        val valueString = featureStorage.getValueString(key, original.name)
        return original.javaClass.enumConstants?.first { it.name == valueString }
            ?: error("key $key is not an enum")
    }
}
