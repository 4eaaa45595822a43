/*
 * Four chat options; ordinals follow declaration order, with NONE at zero.
 */
package io.jalvolia.eliqmodels.dep

enum class ChatType {
    NONE,RING_CENTRAL,RING_CENTRAL_FINAL,WEB_BASED
}
