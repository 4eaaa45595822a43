/*
 * Groups the string codes that name each kind of billing document.
 */
package io.jalvolia.core.main_menu.ui.bills.data

object BillType {
    const val BILLS = "invoice"
    const val CREDITS = "credit"
    const val PAYMENTS = "payment"
    const val TOP_UP = "top_up"
    const val STATEMENT = "statement"
}
