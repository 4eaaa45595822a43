/*
 * Outcome of loading contact forms: either the list of forms or the error that prevented it.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.contact_us.FormsModel
import io.jalvolia.network.service.remote.error.ApiError

sealed class FormsResult {

    data class Success(val result: List<FormsModel>) : FormsResult()
    data class Error(val error: ApiError) : FormsResult()
}
