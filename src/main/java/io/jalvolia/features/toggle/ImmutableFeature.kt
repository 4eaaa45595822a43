/*
 * Feature whose key, description and value are fixed at construction.
 */
package io.jalvolia.features.toggle

class ImmutableFeature<T>(
    override val key: String,
    override val description: String,
    override val value: T
) : Feature<T>
