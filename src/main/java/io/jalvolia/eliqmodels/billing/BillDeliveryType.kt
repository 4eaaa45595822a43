/*
 * Ways a bill can be delivered, including NONE for no delivery type.
 */
package io.jalvolia.eliqmodels.billing

enum class BillDeliveryType {
    DIGITAL,
    PAPER,
    NONE
}
