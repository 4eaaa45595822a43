/*
 * Backs the contact form screen. fetchForms asks FormsRepository to load forms, and their results
 * reach `result` only through the repository's shared flow. The screen picks the contact form and
 * splits its inputs by key, then passes each user entry to addPostInput, which builds up
 * postFormInput. postForm sends whatever has been collected so far and emits a success flag, so
 * all inputs must be added before it is called. The same class also forwards chat data and
 * translated labels.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.appstructure.domain.model.SettingContent
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.chat.ChatManager
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.chat.ChatResult
import io.jalvolia.core.login.model.FormDataType
import io.jalvolia.core.login.model.FormType
import io.jalvolia.core.main_menu.ui.settings.usecase.UserEmailUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.eliqmodels.contact_us.Data
import io.jalvolia.eliqmodels.contact_us.FormsModel
import io.jalvolia.eliqmodels.contact_us.Input
import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ContactFormViewModel @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val getUserEmailUseCase: UserEmailUseCase,
    private val formsRepository: FormsRepository,
    private val chatRepository: ChatRepository,
    private val getTranslationUseCase: GetTranslationUseCase
) : ViewModel() {

    /**
     * Loads only the contact_form section of the translations, on the first getText call.
     */
    private val translation: LinkedHashMap<String, String> by lazy {
        getTranslationUseCase().contact_form
    }


    val result: SharedFlow<FormsResult> = formsRepository.formsResult

    /**
     * Default MutableSharedFlow has no replay, so a post result emitted while nothing collects
     * postResult is dropped.
     */
    private val _postResult = MutableSharedFlow<Boolean>()
    val postResult: SharedFlow<Boolean> = _postResult

    /**
     * Starts empty under the contact form key; postForm does not reset it, so entries carry over
     * to later posts.
     */
    private var postFormInput: PostFormModel = buildEmptyPostForm()

    fun fetchForms() {
        viewModelScope.launch {
            formsRepository.getForms()
        }
    }

    /**
     * Falls back to an empty list when no contact form setting exists.
     */
    private fun getItems(): List<Item> {
        val settingItem = getSettingsItemsUseCase.getSettingItem(SettingsType.CONTACT_FORM)
        return settingItem?.content ?: emptyList()
    }

    /**
     * Rebuilt from the settings on every read.
     */
    val content: List<SettingContent> get() = getItems().toContent()

    val userEmail get() = getUserEmailUseCase()

    /**
     * Matches on the lowercased enum name, so CONTACT_FORM becomes "contact_form"; the first match
     * wins, or null if none matches.
     */
    fun filterContactForm(result: List<FormsModel>) =
        result.firstOrNull { it.key == FormType.CONTACT_FORM.name.lowercase() }

    /**
     * Returns email, type of request and message in that order, and each slot is null when no
     * input has that lowercased key.
     */
    fun getInputTypes(inputs: List<Input>): Triple<Input?, Input?, Input?> {
        val email = inputs.find { it.key == FormDataType.EMAIL.name.lowercase() }
        val typeOfRequest =
            inputs.find { it.key == FormDataType.TYPE_OF_REQUEST.name.lowercase() }
        val message = inputs.find { it.key == FormDataType.MESSAGE.name.lowercase() }
        return Triple(email, typeOfRequest, message)
    }

    fun postForm() {
        viewModelScope.launch {
            val result = formsRepository.postForms(postFormInput)
            // Both a normal success and an empty success count as true; every other ApiResult
            // gives false.
            val success = result is ApiResult.Success || result is ApiResult.SuccessEmpty
            _postResult.emit(success)
        }
    }

    private fun buildEmptyPostForm() =
        PostFormModel(inputs = listOf(), key = FormType.CONTACT_FORM.name.lowercase())


    private fun getDataKey() = postFormInput.inputs to postFormInput.key

    /**
     * Keeps one entry per key: adding ("a", "email") and then ("b", "email") leaves a single email
     * entry with "b", moved to the end.
     */
    fun addPostInput(input: String, key: String) {
        val (inputs, postKey) = getDataKey()
        val data = Data(key, input)
        postFormInput = postFormInput.copy(
            inputs = inputs.toMutableList().apply {
                // Removing before adding stops a key from showing up twice in the posted inputs.
                removeIf { it.key == key }
                add(data)
            },
            key = postKey
        )
    }

    fun fetchChatData() {
        viewModelScope.launch {
            chatRepository.fetchChatData()
        }
    }

    /**
     * Each read asks the repository again rather than caching the value.
     */
    val chatResponse: Flow<ChatResult> get() = chatRepository.getResult()
    val chatManager: ChatManager get() = chatRepository.getChatManager()

    /**
     * An unknown key is returned as is, so a missing translation shows the raw key.
     */
    fun getText(key: String) = translation.getOrElse(key) { key }

}
