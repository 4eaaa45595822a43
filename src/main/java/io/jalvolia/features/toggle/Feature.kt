/*
 * Defines a keyed, described toggle value; originalValue and invoke() return value by default.
 */
package io.jalvolia.features.toggle

interface Feature<T> {
    val key: String
    val description: String
    val value: T

    val originalValue: T
        get() = value

    operator fun invoke(): T = value
}
