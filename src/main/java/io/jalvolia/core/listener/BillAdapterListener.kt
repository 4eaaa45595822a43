/*
 * Callbacks for user actions on bill items and payment controls.
 */
package io.jalvolia.core.listener

import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingInvoice

interface BillAdapterListener {
    fun onDownloadBillClicked(item: BillingInvoice)
    /**
     * Passes the delivery type that the settings screen should open with preselected.
     */
    fun onOpenSettingsClicked(preselectedType : BillDeliveryType)
    fun onClickPaymentButton()
    fun onClickPaymentMethod()
    fun onTabMoveToBills()
}
