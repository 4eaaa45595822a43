/*
 * Recursive tree node: each Child nests its own list of Child entries.
 */
package io.jalvolia.eliqmodels.brand

data class Child(
    val key: String,
    val label: String,
    val type: String,
    val child: List<Child>
)
