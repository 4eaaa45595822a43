/*
 * Implements FormsDataSource on top of EliqApi. Each call is passed to the inherited getResult
 * helper, which gives back the ApiResult the interface requires.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class FormsDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(),
    FormsDataSource {
    override suspend fun getForms() = getResult { service.getForms() }

    override suspend fun postForms(form: PostFormModel) = getResult { service.postForm(form) }
}
