/*
 * Feature whose value can be reassigned through a settable property.
 */
package io.jalvolia.features.toggle

interface MutableFeature<T> : Feature<T> {
    override var value: T
}
