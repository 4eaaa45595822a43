/*
 * Lists selectable insight graphs; valueOfOrNull returns null for a null or unmatched constant
 * name.
 */
package io.jalvolia.appstructure.domain.model

enum class SelectableGraph {
    TEMPERATURE,
    ELECTRICITY_PRICE;

    companion object {
        fun valueOfOrNull(name: String?): SelectableGraph? = try {
            name?.let(SelectableGraph::valueOf)
        } catch (_: IllegalArgumentException) {
            null
        }
    }
}
