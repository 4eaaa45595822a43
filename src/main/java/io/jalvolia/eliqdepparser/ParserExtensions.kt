package io.jalvolia.eliqdepparser

import io.jalvolia.eliqmodels.dep.Item

// Child whose value equals the given one, or an empty Item
fun Item.subRootItem(value: String): Item =
    items.find { it.value == value } ?: Item()

// Child whose name matches case-insensitively, or an empty Item
fun Item.subModuleItem(name: String): Item =
    items.find { it.name.equals(name, ignoreCase = true) } ?: Item()

/**
 * Every child with the name, ignoring case, in their original order.
 */
fun Item.subModuleItems(name: String): List<Item> =
    items.filter { it.name.equals(name, ignoreCase = true) }

/**
 * Returns null when absent, unlike the lookups above.
 */
fun Item.findItem(itemName: String): Item? = items.find { it.name.equals(itemName, true) }

fun List<Item>.findItemByValue(value: String): Item =
    find { it.value == value } ?: Item()
