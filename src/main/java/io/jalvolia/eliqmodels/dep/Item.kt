/*
 * Serializable recursive node made of a name, an untyped value and child items.
 */
package io.jalvolia.eliqmodels.dep

import java.io.Serializable

data class Item(val name:String, val value: Any, val items:List<Item>) : Serializable {
    /**
     * The no-argument constructor yields an empty name, an empty-string value and no children.
     */
    constructor():this("", "", listOf())
}
