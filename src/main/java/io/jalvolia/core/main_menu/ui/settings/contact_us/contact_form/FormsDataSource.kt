/*
 * Describes the network calls that load the available forms and submit a filled-in form, with each
 * returning an ApiResult.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.contact_us.FormsModel
import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.network.service.ApiResult

interface FormsDataSource {
    suspend fun getForms(): ApiResult<List<FormsModel>>
    suspend fun postForms(form: PostFormModel): ApiResult<Any>
}
