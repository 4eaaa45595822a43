package io.jalvolia.core.utilities.extensions

fun Any?.isNull(): Boolean = this == null

fun Any?.isNotNull(): Boolean = this != null

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** True when none of the values is null. */
fun multipleNotNull(vararg values: Any?): Boolean = values.all { it != null }

/** The text under [key], or the key itself when the map has no text for it. */
fun Map<String, String>?.getOrKey(key: String): String =
    this?.get(key).takeUnless { it.isNullOrEmpty() } ?: key

/**
 * The text in the String property named [key] of a translation section, or the key itself when
 * the section has no such property or it is empty.
 */
fun Any?.getOrKey(key: String): String {
    val value = this?.javaClass?.declaredFields?.firstOrNull { it.name == key }?.let {
        it.isAccessible = true
        it.get(this) as? String
    }
    return value.takeUnless { it.isNullOrEmpty() } ?: key
}
