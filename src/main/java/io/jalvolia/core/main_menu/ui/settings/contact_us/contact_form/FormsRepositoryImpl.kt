/*
 * Fetches contact forms from the data source and publishes each outcome on a shared flow, with an
 * empty response reported as an error. Posting a form skips the flow and returns the data source's
 * result directly to the caller.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FormsRepositoryImpl @Inject constructor(
    private val dataSource: FormsDataSource
) : FormsRepository {

    /**
     * This flow has no replay or buffer, so a result emitted while nobody collects is dropped.
     * Collectors must subscribe before getForms runs.
     */
    private val forms = MutableSharedFlow<FormsResult>()

    override val formsResult: SharedFlow<FormsResult> = forms

    override suspend fun getForms() {
        when (val result = dataSource.getForms()) {
            is ApiResult.Success -> forms.emit(FormsResult.Success(result.data))
            is ApiResult.Error -> forms.emit(FormsResult.Error(result.error))
            is ApiResult.SuccessEmpty -> forms.emit(FormsResult.Error(ApiError("Empty response")))
        }
    }

    override suspend fun postForms(
        form: PostFormModel
    ): ApiResult<Any> = dataSource.postForms(form)
}
