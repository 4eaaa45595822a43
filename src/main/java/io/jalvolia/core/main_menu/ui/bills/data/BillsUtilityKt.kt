/*
 * Converts a BillingInvoice into an analytics ViewTransaction event, and into the date line shown
 * for it, chosen by invoice kind.
 */
@file:JvmName("BillsUtilityKt")

package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.ViewTransaction
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.translation.MyBills

/**
 * A missing status or due date becomes an empty string in the event.
 */
fun BillingInvoice.toTrackingEvent(from: Screen) =
        ViewTransaction(
                this.type,
                from,
                this.data.status ?: "",
                this.data.due_date ?: "",
                this.created_date
        )

fun BillingInvoice.getExpireText(translation: MyBills): String {
    val formattedDueDate = this.data.due_date?.let { EliqDateTimeFormatter.getFormattedDate(it) } ?: ""
    // data.key takes precedence over type; type decides the branch only when key is null.
    val invoiceKey = this.data.key ?: this.type

    return when {
        invoiceKey == BillType.TOP_UP ->
            translation.top_up_description + " " + EliqDateTimeFormatter.getFormattedDateTime(this.created_date)
        // A bill without a due date falls through to the plain formatted created date.
        invoiceKey == BillType.BILLS && formattedDueDate.isNotNullOrEmpty() ->
            translation.expires + " " + formattedDueDate
        else -> EliqDateTimeFormatter.getFormattedDate(this.created_date)
    }
}
