/*
 * Builds a ClaimRequestViewModel from a Context and a Translation. The context also supplies the
 * Eliq API used by the repository. Asking for any class that ClaimRequestViewModel cannot be
 * assigned to throws IllegalArgumentException.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.jalvolia.core.api.ApiFactory
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestDataSource
import io.jalvolia.eliqmodels.translation.Translation

class ClaimRequestViewModelFactory(
    val context: Context,
    val translations: Translation
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ClaimRequestViewModel itself or any of its supertypes.
        if (modelClass.isAssignableFrom(ClaimRequestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ClaimRequestViewModel(
                ClaimRequestDataSource(context, ApiFactory.getEliqApi(context)),
                translations
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
