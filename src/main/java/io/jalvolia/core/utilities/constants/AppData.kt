/*
 * Holds process-wide mutable app state in a singleton: push token, instance id, and observable
 * outage and invoice-delivery values.
 */
package io.jalvolia.core.utilities.constants

import androidx.lifecycle.MutableLiveData

import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.supply_status.OutagesResponse

object AppData {
    var fcmToken: String? = null
    var instanceId: String? = null
    val outages = MutableLiveData<OutagesResponse>()

    object Invoices {
        val email = MutableLiveData<String>()
        val suggestedEmail = MutableLiveData<String>()
        // Starts at NONE, so observers get a value at once, unlike both email fields, which start
        // unset.
        val billingType = MutableLiveData<BillDeliveryType>(BillDeliveryType.NONE)
    }
}
