/*
 * Builds the view_transaction event from five constructor values, copying the four strings as
 * given and replacing the screen with its remoteName.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class ViewTransaction(
    val transaction_type: String,
    val from: Screen,
    val status: String,
    val expiration_date: String,
    val creation_date: String,
    ) : AnalyticsEvent("view_transaction", 2) {

    /**
     * The keys are string literals, so renaming a property leaves the reported key names
     * unchanged.
     */
    override val customParameters: Bundle = bundleOf(
        "transaction_type" to transaction_type,
        "from" to from.remoteName,
        "status" to status,
        "expiration_date" to expiration_date,
        "creation_date" to creation_date,
    )
}
