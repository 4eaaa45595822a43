/*
 * Shows a contact screen that can hold a request form (email, request-type spinner, message), a
 * chat button and an FAQ button, each shown according to the SettingContent values in the view
 * model's content. When REQUEST_FORM is present, it fetches forms behind a loading dialog and
 * either builds the fields from the filtered contact form or removes the form layout. Every text
 * change and spinner selection passes values to the view model through addPostInput and re-checks
 * whether submit is enabled. Submit posts the form, and a collector shows a success or error
 * dialog. Chat taps fetch chat data, and a second collector opens a RingCentral or web chat
 * through the view model's chat manager.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.ChatButtonClicked
import io.jalvolia.analytics.events.ContactUsClicked
import io.jalvolia.analytics.events.FaqButtonClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.SettingContent
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.chat.ChatResult
import io.jalvolia.core.databinding.ActivityContactFormBinding
import io.jalvolia.core.login.model.FormDataType
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.chat.ChatWebResponse
import io.jalvolia.eliqmodels.chat.RingCentralChatResponse
import io.jalvolia.eliqmodels.contact_us.FormsModel
import io.jalvolia.eliqmodels.contact_us.Input
import io.jalvolia.eliqmodels.translation.SettingsContactForm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Also acts as the selection listener for the request-type spinner, set in initRequestSpinner.
 */
class ContactFormActivity : BaseActivity(), AdapterView.OnItemSelectedListener {
    lateinit var binding: ActivityContactFormBinding
    override val trackableScreen: Screen = Screen.ACCOUNT_CONTACT

    internal val contactViewModel by viewModels<ContactFormViewModel>()
    internal val translationKeys = SettingsContactForm()
    /**
     * Lazy, so the translation is looked up only when the spinner adapter is built.
     */
    private val requestPlaceholder by lazy { contactViewModel.getText(translationKeys.request_placeholder) }

    /**
     * Empty until initRequestSpinner replaces it with the form's request input; onItemSelected
     * indexes its items list.
     */
    private var requestInput = Input(false, false, listOf(), "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(translation.settings_menu_options.contact_form)
        setBackArrow()
        hideNotificationIcon()
        initView()
    }

    private fun initView() {
        binding.setViewModel(contactViewModel)
        binding.setTranslationKeys(translationKeys)
        // The texts are bound now: the form below marks the required ones in them.
        binding.executePendingBindings()
        // Without REQUEST_FORM no forms are fetched and none of the form fields are set up; only
        // the chat and FAQ parts run.
        if (contactViewModel.content.contains(SettingContent.REQUEST_FORM)) {
            showLoadingDialog()
            lifecycleScope.launch {
                // Each emission dismisses the loading dialog. The form is built only for a
                // non-empty success that contains a contact form; any other result removes llForm.
                contactViewModel.result.collectLatest {
                    dismissLoadingDialog()
                    if (it is FormsResult.Success && it.result.isNotEmpty() && contactViewModel.filterContactForm(it.result) != null) {
                        initFormData(it.result)
                    } else {
                        binding.llForm.remove()
                    }
                }
            }
            contactViewModel.fetchForms()
        }
        initDEPView()
    }

    internal fun initFormData(result: List<FormsModel>) {
        val formModel = contactViewModel.filterContactForm(result)
        if (formModel != null) {
            // Each of the three inputs may be null; the form stays visible if at least one exists,
            // and each init method hides its own field when its input is null.
            val (emailInput, typeRequest, messageInput) = contactViewModel.getInputTypes(formModel.inputs)
            binding.llForm.visibleIf(emailInput.isNotNull() || typeRequest.isNotNull() || messageInput.isNotNull())
            initRequestSpinner(typeRequest)
            initMessage(messageInput)
            initEmail(emailInput)
            initSubmitButton()
        } else {
            binding.llForm.remove()
        }
    }

    private fun initSubmitButton() {
        // The post-result collector is started before the click listener, so the result of a post
        // started by a click has a collector waiting.
        collectPostResult()

        binding.btnSubmit.setOnClickListener {
            showLoadingDialog()
            contactViewModel.postForm()
            analyticsRepository.track(ContactUsClicked())
        }
    }

    private fun collectPostResult() {
        lifecycleScope.launch {
            contactViewModel.postResult.collectLatest {
                dismissLoadingDialog()
                // True shows an info dialog whose positive button closes the activity. False shows
                // a general error dialog with the failed-submit text, and the form stays open for
                // another try.
                if (it) {
                    DialogFactory.buildInfoDialog(
                        context = this@ContactFormActivity,
                        type = DialogFactory.Type.NONE,
                        message = contactViewModel.getText(translationKeys.success_submit_message),
                        positiveClickListener = { finish() }
                    ).show()
                } else {
                    DialogFactory.buildGeneralErrorDialog(
                        context = this@ContactFormActivity,
                        message = contactViewModel.getText(translationKeys.failed_submit_message)
                    ).show()
                }
            }
        }
    }

    private fun initMessage(input: Input?) {
        binding.tilDescription.visibleIf(input.isNotNull())
        input?.let {
            if (it.is_required) {
                // Wraps the hint already bound from the translations in the R.string.mandatory
                // format, which is why executePendingBindings runs first in initView.
                binding.tilDescription.hint = getString(R.string.mandatory, binding.tilDescription.hint)
            }

            binding.etDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // A required message with blank text shows the empty-field error and makes no
                // addPostInput call. An optional message is sent only when non-blank. In both
                // cases the submit state is re-checked first.
                override fun afterTextChanged(s: Editable?) {
                    checkRequiredFields()
                    if (it.is_required) {
                        if (s.toString().isNotBlank()) {
                            binding.tilDescription.isErrorEnabled = false
                            binding.tilDescription.error = null
                            contactViewModel.addPostInput(s.toString(), FormDataType.MESSAGE.name.lowercase())
                        } else {
                            binding.tilDescription.error = contactViewModel.getText(translationKeys.empty_field)
                        }
                    } else {
                        if (s.toString().isNotBlank()) {
                            contactViewModel.addPostInput(s.toString(), FormDataType.MESSAGE.name.lowercase())
                        }
                    }
                }
            })
            // A non-editable message input stays visible but cannot be typed into.
            binding.etDescription.isEnabled = it.is_editable
        }
    }

    private fun initRequestSpinner(typeRequest: Input?) {
        binding.llRequest.visibleIf(typeRequest.isNotNull())
        typeRequest?.let {
            requestInput = it
            if (it.is_required) {
                binding.titleRequest.text = getString(R.string.mandatory, binding.titleRequest.text)
            }

            with(binding.spRequest) {
                adapter = EliqSpinnerAdapter(
                    this@ContactFormActivity,
                    R.layout.simple_spinner_item,
                    it.items.map { item -> EliqSpinnerItem(contactViewModel.getText("${it.key}_items_${item}")) },
                    EliqSpinnerItem(requestPlaceholder)
                )

                // Uses the same standard margin dimension on all four sides.
                val padding = resources.getDimension(R.dimen.margin_standard).toInt()
                setPadding(padding, padding, padding, padding)
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                onItemSelectedListener = this@ContactFormActivity
            }
        }
    }

    private fun initEmail(input: Input?) {
        binding.userEmailLayout.visibleIf(input.isNotNull())
        input?.let {
            val isRequired = it.is_required
            if (isRequired) {
                binding.userEmailLayout.hint = getString(R.string.mandatory, binding.userEmailLayout.hint.toString())
            }

            binding.userEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    checkRequiredFields()
                    if (it.is_required) {
                        // A valid address is stored under "email". An invalid one shows the
                        // invalid-email error only when the input is required; an optional invalid
                        // address is silently not stored.
                        if (Utilities.isEmailValid(s.toString())) {
                            binding.userEmailLayout.isErrorEnabled = false
                            binding.userEmailLayout.error = null
                            contactViewModel.addPostInput(s.toString(), "email")
                        } else {
                            binding.userEmailLayout.error = contactViewModel.getText(translationKeys.invalid_email)
                        }
                    } else {
                        if (Utilities.isEmailValid(s.toString())) {
                            contactViewModel.addPostInput(s.toString(), "email")
                        }
                    }
                }
            })

            // Set after the watcher is attached, so the prefilled email goes through
            // afterTextChanged. That stores it when valid and re-checks the submit button.
            binding.userEmail.setText(contactViewModel.userEmail)
            binding.userEmail.isEnabled = it.is_editable
        }
    }

    private fun checkRequiredFields() {
        // All conditions must hold, whatever is_required says. The email field is visible with a
        // valid address, the spinner is off the placeholder at position 0, and the message field
        // is visible with non-blank text.
        binding.btnSubmit.isEnabled = (binding.userEmailLayout.visibility == View.VISIBLE && Utilities.isEmailValid(
            binding.userEmail.text.toString()
        ) && binding.spRequest.selectedItemPosition != 0 && binding.tilDescription.visibility == View.VISIBLE && binding.etDescription.text.toString()
            .isNotBlank())
    }

    private fun initDEPView() {
        val content = contactViewModel.content
        // Visibility and click setup both follow the same content list, so a button is only wired
        // when it is shown.
        binding.llChat.visibleIf(content.contains(SettingContent.CHAT))
        binding.llFaq.visibleIf(content.contains(SettingContent.FAQ))
        content.forEach {
            when (it) {
                SettingContent.CHAT -> initChat()
                SettingContent.FAQ -> initFAQ()
                else -> {}
            }
        }
    }

    private fun initFAQ() {
        binding.btnFAQ.setOnClickListener {
            analyticsRepository.track(FaqButtonClicked())
            Utilities.openWebBrowser(this, getString(R.string.faq_link))
        }
    }

    private fun initChat() {
        // The chat response collector starts before any click, so it is already collecting when a
        // chat fetch finishes.
        observeChat()
        binding.btnChat.setOnClickListener {
            analyticsRepository.track(ChatButtonClicked())
            fetchChatData()
        }
    }

    private fun fetchChatData() {
        // The observeChat collector dismisses this dialog when a chat result arrives.
        showLoadingDialog()
        lifecycleScope.launch {
            contactViewModel.fetchChatData()
        }
    }

    private fun observeChat() {
        lifecycleScope.launch {
            contactViewModel.chatResponse.collectLatest {
                dismissLoadingDialog()
                // A RingCentral result opens the chat with its token, a web result opens its URL,
                // and an error shows a general error dialog.
                when (it) {
                    is ChatResult.RingCentralChat -> openRingCentral(it.data)
                    is ChatResult.WebChat -> openWebChat(it.data)
                    is ChatResult.Error -> DialogFactory.buildGeneralErrorDialog(this@ContactFormActivity).show()
                }
            }
        }
    }

    internal fun openRingCentral(result: RingCentralChatResponse) {
        contactViewModel.chatManager.apply {
            // The token is set on the chat manager before show is called.
            setJwtToken(result.token)
            show(this@ContactFormActivity)
        }
    }

    internal fun openWebChat(result: ChatWebResponse) {
        contactViewModel.chatManager.show(
            context = this@ContactFormActivity,
            url = result.url,
            title = contactViewModel.getText(translationKeys.chat_button)
        )
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // selectedItemPosition already reflects the new selection here, so the submit check sees
        // it even though the value is stored afterwards.
        checkRequiredFields()
        parent?.let {
            val spinnerText = view as? TextView
            // Position 0 is the placeholder item
            if (position == 0) {
                spinnerText?.setTextColor(Color.LTGRAY)
            } else {
                spinnerText?.setTextColor(ContextCompat.getColor(this@ContactFormActivity, R.color.darkPrimaryText))
                // The adapter position is shifted by one past the placeholder, so position 2
                // stores requestInput.items[1] under "type_of_request". Selecting the placeholder
                // stores nothing.
                contactViewModel.addPostInput(requestInput.items[position - 1], "type_of_request")
            }
        }
    }

    /**
     * Nothing to do; the submit check already treats position 0 as no selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
