/*
 * Wraps the support-ticket network calls for the claim request feature and reads the stored
 * billing account id from the local database. Both network methods suspend and pass the async
 * service call to getDeferredResult, which returns an ApiResult instead of the raw response.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.data

import android.content.Context
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

class ClaimRequestDataSource(private val context: Context,
                             private val service: EliqApi
) : BaseDataSource() {

    suspend fun fetchSupportTicket(billing_account_id: String): ApiResult<ClaimRequestModel> {
        return getDeferredResult {
            service.getSupportTicketAsync(billing_account_id)
        }
    }

    /**
     * The Void payload means the result carries no body, only success or error.
     */
    suspend fun postSupportTicket(claimRequestModel: ClaimRequestModel): ApiResult<Void> {
        return getDeferredResult {
            service.postSupportTicketAsync(claimRequestModel)
        }
    }

    /**
     * Does a blocking DAO read and keeps only the first billing account; first() throws
     * NoSuchElementException when no account is stored.
     */
    fun getAccountId() = EliqDatabase
        .getInstance(context)
        .billingAccountsDAO()
        .get()
        .first()
        .id

}
