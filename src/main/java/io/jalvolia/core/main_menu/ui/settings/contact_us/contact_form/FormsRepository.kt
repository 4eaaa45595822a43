/*
 * Loads forms and publishes them on formsResult instead of returning them, while postForms returns
 * its ApiResult directly.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.SharedFlow

interface FormsRepository {
    suspend fun getForms()
    val formsResult: SharedFlow<FormsResult>
    suspend fun postForms(form: PostFormModel): ApiResult<Any>
}
