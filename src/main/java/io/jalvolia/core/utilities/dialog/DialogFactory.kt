/*
 * Builds the app's AlertDialogs from layouts or view bindings and returns them without showing
 * them, so the caller must call show(). Each builder fills texts, hides optional views for null or
 * blank input, wraps the builder's context in EliqDialogTheme and calls create(). It then attaches
 * click listeners that dismiss the dialog and usually call a caller callback, and gives the window
 * a transparent background. Texts come from arguments or from the translation object returned by
 * getTranslation. Overloads taking a String message wrap it in a SpannableStringBuilder, and the
 * error builders funnel into buildInfoDialog with Type.INFO.
 */
package io.jalvolia.core.utilities.dialog

import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import android.content.Context
import io.jalvolia.core.R
import io.jalvolia.core.databinding.DialogChargePickerBinding
import io.jalvolia.core.databinding.DialogInfoBinding
import io.jalvolia.core.databinding.DialogReadItemBinding
import io.jalvolia.core.databinding.DialogSubmitReadBinding
import io.jalvolia.core.databinding.DialogSubmitReadWarningBinding
import io.jalvolia.core.databinding.DialogTermsAndConditionsBinding
import io.jalvolia.core.databinding.DialogWeatherBinding
import io.jalvolia.core.databinding.TermsDialogLinkItemBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterErrorSeverity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadErrorUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.getTypeTranslation
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.fromHtml
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.meters.PostRegister
import io.jalvolia.eliqmodels.translation.Translation
import kotlin.math.roundToInt

object DialogFactory {
    /**
     * Chooses the header icon in buildInfoDialog: SUCCESS sets popup_success as the icon
     * background, INFO sets popup_fail, and NONE sets the icon's visibility to GONE.
     */
    enum class Type {
        INFO,
        SUCCESS,
        NONE
    }

    /**
     * Confirm dialog built with findViewById on dialog_confirm instead of a binding. Default
     * button texts are read from translations only when the caller omits them. Each button calls
     * its callback and then dismisses.
     */
    fun buildConfirmDialog(
        context: Context,
        title: String? = null,
        message: String,
        positiveButtonText: String = getTranslation(context).common.ok,
        negativeButtonText: String = getTranslation(context).common.button_cancel,
        positiveClickListener: (View) -> Unit = {},
        negativeClickListener: (View) -> Unit = {},
        cancelable: Boolean = true,
    ): AlertDialog {
        // Create view from xml
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
        // A null title sets empty text but leaves the title view in place, unlike buildInfoDialog,
        // which calls remove() on it.
        view.findViewById<AppCompatTextView>(R.id.title).text = title
        view.findViewById<AppCompatTextView>(R.id.message).text = message

        view.findViewById<MaterialButton>(R.id.positiveButton).text = positiveButtonText
        view.findViewById<MaterialButton>(R.id.negativeButton).text = negativeButtonText

        //Create Builder
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
        builder.setView(view).setCancelable(cancelable).setCancelable(false)

        //Create the dialog
        val dialog = builder.create()

        // Listeners are attached after create() because they capture the dialog. Here the callback
        // runs before dismiss(), while every other builder in this object that calls a callback
        // dismisses first.
        view.findViewById<MaterialButton>(R.id.positiveButton).setOnClickListener {
            positiveClickListener(it)
            dialog.dismiss()
        }

        view.findViewById<MaterialButton>(R.id.negativeButton).setOnClickListener {
            negativeClickListener(it)
            dialog.dismiss()
        }
        // ColorDrawable(0) is a fully transparent color, so only the inflated layout's own
        // background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog
    }

    /**
     * Build info dialog using styled message view.
     *
     * @param context Context used to build the dialog
     * @param type Type of dialog
     * @param title Text of title textView
     * @param message Message to be displayed in message textView
     * @return [AlertDialog]
     */
    fun buildInfoDialog(
        context: Context,
        type: Type,
        title: String? = null,
        message: String,
        link: Pair<String, String>? = null,
        positiveButtonText: String? = getTranslation(context).common.ok,
        positiveClickListener: (View) -> Unit = { },
    ): AlertDialog {
        // Lets a plain String reuse the Spannable overload, which is picked because the static
        // type of message is now SpannableStringBuilder.
        return buildInfoDialog(
            context,
            type,
            title,
            SpannableStringBuilder(message),
            link,
            positiveButtonText,
            positiveClickListener
        )
    }

    /**
     * Info dialog built with DialogInfoBinding and an optional link button. It is made
     * non-cancelable after creation, so only the positive button closes it.
     */
    fun buildInfoDialog(
        context: Context,
        type: Type,
        title: String? = null,
        message: SpannableStringBuilder,
        link: Pair<String, String>? = null,
        positiveButtonText: String? = getTranslation(context).common.ok,
        positiveClickListener: (View) -> Unit = { },
    ): AlertDialog {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
        val binding = DialogInfoBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)

        // apply returns its non-null receiver, so the elvis branch runs only when title is null,
        // and then the title view gets remove().
        title?.apply {
            binding.title.text = this
        } ?: binding.title.remove()

        binding.message.text = message
        // A null positiveButtonText gives the button empty text; the button is not hidden.
        binding.positiveButton.text = positiveButtonText
        // The link pair holds the button label first and the URL second. The label also becomes
        // the title passed to openWeb.
        binding.dialogLinkButton.visibleIf(link != null)
        link?.let {
            binding.dialogLinkButton.text = it.first
            // The click parameter is named _ so that it inside the lambda still refers to the link
            // pair and not the clicked view.
            binding.dialogLinkButton.setOnClickListener { _ ->
                Utilities.openWeb(context, it.second, title = it.first)
            }
        }

        // Type
        when (type) {
            // Only the icon background changes for SUCCESS and INFO. For NONE the icon view is
            // hidden altogether.
            Type.SUCCESS -> binding.ivIcon.setBackgroundResource(R.drawable.popup_success)
            Type.INFO -> binding.ivIcon.setBackgroundResource(R.drawable.popup_fail)
            Type.NONE -> binding.ivIcon.visibility = View.GONE
        }

        val dialog = builder.create()
        // Turning off cancelability makes back press and outside touches do nothing, so the
        // positive button is the only exit.
        dialog.setCancelable(false)

        // dismiss() runs before the callback, so a callback that opens another dialog does so
        // after this one is closed.
        binding.positiveButton.setOnClickListener {
            dialog.dismiss()
            positiveClickListener.invoke(it)
        }


        // This line is used to remove the white corners of the alert dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        return dialog
    }

    fun buildInfoSimpleDialog(
        context: Context,
        title: String,
        message: String,
    ): AlertDialog {
        // Wraps the String so both simple-dialog overloads share one body.
        return buildInfoSimpleDialog(context, title, SpannableStringBuilder(message))
    }

    /**
     * Minimal dialog with a close cross and no buttons. Cancelability is left at the builder
     * default, so back press can also close it.
     */
    fun buildInfoSimpleDialog(
        context: Context,
        title: String,
        message: Spanned,
    ): AlertDialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_info_simple, null)
        val tvTitle = dialogView.findViewById<MaterialTextView>(R.id.tvTitle)
        tvTitle.text = title
        dialogView.findViewById<MaterialTextView>(R.id.tvDescription).text = message

        // An empty title string hides the title view through visibleIf. Any non-empty text, even
        // spaces, keeps it.
        tvTitle.visibleIf(title.isNotEmpty())

        //Create Builder
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
        builder.setView(dialogView)

        //Create the dialog
        val dialog = builder.create()

        // Set listener to close button
        val ivCross = dialogView.findViewById<AppCompatImageView>(R.id.ivCross)
        ivCross.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        return dialog
    }

    /**
     * Error variant of buildInfoDialog. It always uses Type.INFO, so it shows the popup_fail icon,
     * and each omitted text falls back to a common translation.
     */
    fun buildGeneralErrorDialog(
        context: Context,
        title: String = getTranslation(context).common.error,
        message: String = getTranslation(context).common.general_error,
        link: Pair<String, String>? = null,
        positiveButtonText: String? = getTranslation(context).common.ok,
        positiveClickListener: (View) -> Unit = { },
    ): AlertDialog {
        return buildInfoDialog(
            context,
            Type.INFO,
            title,
            message,
            link,
            positiveButtonText,
            positiveClickListener
        )
    }

    /**
     * Narrower error entry point: the title is always common.error, and a null errorMessage
     * becomes common.general_error. Link and button text keep buildGeneralErrorDialog's defaults.
     */
    fun buildErrorDialog(
        context: Context,
        errorMessage: String? = null,
        positiveClickListener: (View) -> Unit = { },
    ): AlertDialog {
        return buildGeneralErrorDialog(
            context,
            getTranslation(context).common.error,
            errorMessage ?: getTranslation(context).common.general_error,
            positiveClickListener = positiveClickListener
        )
    }

    /**
     * Reuses buildConfirmDialog with sign-out texts. The negative button keeps its no-op callback,
     * so cancelling only dismisses.
     */
    fun buildLogoutDialog(context: Context, onLogoutListener: (View) -> Unit): AlertDialog {
        val dialog = buildConfirmDialog(context,
            title = getTranslation(context).common.button_logout,
            message = getTranslation(context).sign_out_prompt.are_you_sure_you_want_to_logout,
            positiveButtonText = getTranslation(context).sign_out_prompt.yes_logout,
            negativeButtonText = getTranslation(context).sign_out_prompt.cancel,
            positiveClickListener = onLogoutListener
        )
        // The window exists once create() has run, so this animation style is in place before the
        // caller shows the dialog.
        dialog.window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation
        return dialog
    }

    /**
     * Consent dialog. isUpdated picks between the "_updated" and "_first_time" title and
     * description keys. Each termsUrl pair is a translation key prefix and a URL. For example
     * ("privacy", url) gives a link labelled with the key "privacy_title" that opens url with that
     * label as its title.
     */
    fun buildTermsAndConditionsDialog(
        context: Context,
        isUpdated: Boolean,
        termsUrl: List<Pair<String, String>>,
        acceptListener: (View) -> Unit,
        cancelListener: (View) -> Unit,
    ): AlertDialog {
        val binding = DialogTermsAndConditionsBinding.inflate(LayoutInflater.from(context))
        val translations = getTranslation(context).user_consents

        binding.title.text =
            if (isUpdated) translations.getOrKey("title_updated") else translations.getOrKey("title_first_time")
        binding.message.text =
            if (isUpdated) translations.getOrKey("description_updated") else translations.getOrKey("description_first_time")

        // Clears the container before adding one link item per pair, so the links match termsUrl
        // exactly. An empty list leaves no links.
        binding.llLinks.removeAllViews()
        termsUrl.forEach { pair ->
            val bindingLinkItem = TermsDialogLinkItemBinding.inflate(LayoutInflater.from(context))
            binding.llLinks.addView(bindingLinkItem.root)

            bindingLinkItem.root.apply {
                // The same key, prefix plus "_title", is used for the visible label and the web
                // page title.
                text = translations.getOrKey(pair.first + "_title")
                setOnClickListener {
                    Utilities.openWeb(context,
                        pair.second,
                        title = translations.getOrKey(pair.first + "_title"))
                }
            }
        }
        binding.positiveButton.text = translations.getOrKey("accept_button")

        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))

        // Non-cancelable: only the accept button or the close button, each with its own callback,
        // ends the dialog.
        builder.setView(binding.root).setCancelable(false)
        val dialog = builder.create()

        binding.positiveButton.setOnClickListener {
            dialog.dismiss()
            acceptListener(it)
        }
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
            cancelListener(it)
        }
        // This line is used to remove the white corners of the alert dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog
    }

    /**
     * Help dialog on the dialog_help layout. The link row is always removed, and email and phone,
     * when given, become tappable rows that open the mail or phone action. The OK button only
     * dismisses, with no callback.
     */
    fun buildHelpDialog(
        context: Context,
        dialogTitle: String,
        description: String?,
        email: String?,
        phoneNumber: String?,
        additionalInfo: String?,
        buttonText: String,
    ): AlertDialog {
        // Create view from xml
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_help, null)
        view.findViewById<AppCompatTextView>(R.id.title).text = dialogTitle

        // Hide the link
        view.findViewById<AppCompatTextView>(R.id.tvLink).remove()

        // A null description removes the message view. An empty string is still shown as empty
        // text.
        if (description != null) {
            view.findViewById<AppCompatTextView>(R.id.message).text = description
            view.findViewById<AppCompatTextView>(R.id.message).show()
        } else {
            view.findViewById<AppCompatTextView>(R.id.message).remove()
        }

        email?.let {
            view.findViewById<AppCompatTextView>(R.id.tvMail).text = it
            view.findViewById<AppCompatTextView>(R.id.tvMail).setOnClickListener { _ ->
                Utilities.openEmail(it, context)
            }
            view.findViewById<AppCompatTextView>(R.id.tvMail).show()
        } ?: view.findViewById<AppCompatTextView>(R.id.tvMail).remove()

        phoneNumber?.let {
            view.findViewById<AppCompatTextView>(R.id.tvPhone).text = it
            view.findViewById<AppCompatTextView>(R.id.tvPhone).setOnClickListener { _ ->
                Utilities.openPhone(context, it)
            }
            view.findViewById<AppCompatTextView>(R.id.tvPhone).show()
        } ?: view.findViewById<AppCompatTextView>(R.id.tvPhone).remove()

        additionalInfo?.let {
            // A blank additionalInfo, for example "  ", is treated like null and the end text is
            // removed.
            if (!it.isBlank()) {
                view.findViewById<AppCompatTextView>(R.id.tvEndDescription).text = it
                view.findViewById<AppCompatTextView>(R.id.tvEndDescription).show()
            } else {
                view.findViewById<AppCompatTextView>(R.id.tvEndDescription).remove()
            }
        } ?: view.findViewById<AppCompatTextView>(R.id.tvEndDescription).remove()

        view.findViewById<MaterialButton>(R.id.okButton).text = buttonText

        //Create Builder
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
        builder.setView(view).setCancelable(false)

        //Create the dialog
        val dialog = builder.create()

        // Set listener to close button
        view.findViewById<MaterialButton>(R.id.okButton).setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog
    }

    /**
     * Same dialog_help layout as buildHelpDialog, but contact and link arguments are pairs of
     * display text first and target second, and visibility is set directly to VISIBLE or GONE.
     * Unlike buildHelpDialog, the link row can show, and a blank additionalInfo is still
     * displayed.
     */
    fun buildLoginErrorDialog(
        context: Context,
        dialogTitle: String,
        description: String?,
        email: Pair<String, String>?,
        phoneNumber: Pair<String, String>?,
        link: Pair<String, String>?,
        additionalInfo: String?,
        buttonText: String,
        positiveClickListener: (View) -> Unit = { },
    ): AlertDialog {
        // Create view from xml
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_help, null)
        view.findViewById<AppCompatTextView>(R.id.title).text = dialogTitle

        if (description != null) {
            view.findViewById<AppCompatTextView>(R.id.message).text = description
            view.findViewById<AppCompatTextView>(R.id.message).visibility = View.VISIBLE
        } else {
            view.findViewById<AppCompatTextView>(R.id.message).visibility = View.GONE
        }

        // The let block ends in an assignment, so it yields Unit and never null. The run branch
        // therefore fires only when email itself is null.
        email?.let {
            view.findViewById<AppCompatTextView>(R.id.tvMail).text = it.first
            view.findViewById<AppCompatTextView>(R.id.tvMail).setOnClickListener { _ ->
                Utilities.openEmail(it.second, context)
            }
            view.findViewById<AppCompatTextView>(R.id.tvMail).visibility = View.VISIBLE
        } ?: run { view.findViewById<AppCompatTextView>(R.id.tvMail).visibility = View.GONE }

        phoneNumber?.let {
            view.findViewById<AppCompatTextView>(R.id.tvPhone).text = it.first
            view.findViewById<AppCompatTextView>(R.id.tvPhone).setOnClickListener { _ ->
                Utilities.openPhone(context, it.second)
            }
            view.findViewById<AppCompatTextView>(R.id.tvPhone).visibility = View.VISIBLE
        } ?: run { view.findViewById<AppCompatTextView>(R.id.tvPhone).visibility = View.GONE }

        // The link opens through openWebBrowser, not openWeb, and only the URL, not the label, is
        // passed.
        link?.let {
            view.findViewById<AppCompatTextView>(R.id.tvLink).text = it.first
            view.findViewById<AppCompatTextView>(R.id.tvLink).setOnClickListener { _ ->
                Utilities.openWebBrowser(context, it.second)
            }
            view.findViewById<AppCompatTextView>(R.id.tvLink).visibility = View.VISIBLE
        } ?: run { view.findViewById<AppCompatTextView>(R.id.tvLink).visibility = View.GONE }

        additionalInfo?.let {
            view.findViewById<AppCompatTextView>(R.id.tvEndDescription).text = it
            view.findViewById<AppCompatTextView>(R.id.tvEndDescription).visibility = View.VISIBLE
        } ?: run { view.findViewById<AppCompatTextView>(R.id.tvEndDescription).visibility = View.GONE }

        view.findViewById<MaterialButton>(R.id.okButton).text = buttonText

        //Create Builder
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
        builder.setView(view).setCancelable(false)

        //Create the dialog
        val dialog = builder.create()

        // Set listener to close button
        view.findViewById<MaterialButton>(R.id.okButton).setOnClickListener {
            // dismiss() runs before the callback, matching buildInfoDialog's order.
            dialog.dismiss()
            positiveClickListener.invoke(it)
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog
    }

    /**
     * Same shape as buildInfoSimpleDialog on the dialog_info_solar layout, except the title is
     * never hidden.
     */
    fun buildSolarInfoDialog(
        context: Context,
        title: String,
        message: Spanned,
    ): AlertDialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_info_solar, null)
        dialogView.findViewById<MaterialTextView>(R.id.tvMessageSolar).text = message
        dialogView.findViewById<MaterialTextView>(R.id.tvTitleSolar).text = title

        //Create Builder
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
        builder.setView(dialogView)

        //Create the dialog
        val dialog = builder.create()

        // Set listener to close button
        val ivCross = dialogView.findViewById<AppCompatImageView>(R.id.ivCross)
        ivCross.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        return dialog
    }

    /**
     * Shows the registers about to be submitted and offers confirm, update or close. Each button
     * dismisses and then calls its own callback, with update and close defaulting to no-ops.
     */
    fun buildSubmitMeterReadConfirmationDialog(
        context: Context,
        registers: List<PostRegister>,
        confirmListener: (View) -> Unit,
        updateListener: (View) -> Unit = { },
        cancelListener: (View) -> Unit = {},
    ): AlertDialog {
        val binding = DialogSubmitReadBinding.inflate(LayoutInflater.from(context))
        val translations = getTranslation(context).submit_meter_read

        // Texts set
        binding.title.text = translations.getOrKey("confirmation_dialog_title")

        // The description is built as HTML, one pair of paragraphs per register. For a register
        // whose type translates to "Day" with value "123", the fragment is <p>Day</p>, a newline,
        // then <p><strong>123</strong></p>, and the read appears in bold under its type.
        var description = ""
        registers.forEach {
            // A separator is added only once description already holds text, so none precedes the
            // first register. An empty register list leaves the description empty.
            if (description.isNotBlank()) { description += System.lineSeparator() }
            description +=
                    // Tags
                    "<p>{type}</p>\n<p><strong>{read}</strong></p>"
                        // Replaces
                        .replace(
                            "{type}",
                            getTypeTranslation(translations, it.type)
                        ).replace("{read}", it.value)
        }

        // COMPACT mode separates block elements such as <p> with single newlines. Raw newlines and
        // separators in the source collapse like any HTML whitespace.
        binding.txtDescriptionTitle.text = HtmlCompat.fromHtml(
            description,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        binding.txtSubDescription.text = translations.getOrKey("confirmation_dialog_description")
        binding.btnConfirm.text = translations.getOrKey("confirmation_dialog_confirm_button")
        binding.btnUpdate.text = translations.getOrKey("confirmation_dialog_update_button")

        // Build Dialog
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))

        // Non-cancelable, so one of the three buttons must be used to leave.
        builder.setView(binding.root).setCancelable(false)
        val dialog = builder.create()

        // Button listener
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            confirmListener(it)
        }
        binding.btnUpdate.setOnClickListener {
            dialog.dismiss()
            updateListener(it)
        }

        binding.closeButton.setOnClickListener {
            dialog.dismiss()
            cancelListener(it)
        }

        // This line is used to remove the white corners of the alert dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog
    }

    /**
     * Lists meter-read warnings and errors returned for a submission. With more than one entry the
     * title uses a shared key. Otherwise the title key is the first entry's code plus "_title", so
     * warningList must not be empty, because first() throws on an empty list.
     */
    fun buildSubmitMeterReadWarningDialog(
        context: Context,
        warningList: List<PostMeterReadErrorUI>,
        confirmListener: (View) -> Unit,
        updateListener: (View) -> Unit = { },
        supportListener: (View) -> Unit = { },
    ): AlertDialog {
        // Create View
        val binding = DialogSubmitReadWarningBinding.inflate(LayoutInflater.from(context))
        val translations = getTranslation(context).submit_meter_read

        // Texts set
        binding.title.text =
            if (warningList.size > 1) translations.getOrKey("multiple_error_dialog_title") else translations.getOrKey(warningList.first().code + "_title")

        // Inflate Dynamic Description
        binding.llDescription.removeAllViews()
        // Each warning gets its own inflated row in llDescription. The row's description key is
        // the code plus "_description", and the raw code is shown under a translated label.
        warningList.forEachIndexed { _, warning ->
            val bindingDescription =
                DialogReadItemBinding.inflate(LayoutInflater.from(context))

            // When type is null neither the register type nor the input is set, so those views
            // keep the text from the row layout.
            warning.type?.let {
                bindingDescription.tvRegisterType.text = getTypeTranslation(translations, it)
                bindingDescription.tvRead.text = warning.input
            }

            bindingDescription.tvDescription.text =
                translations.getOrKey(warning.code + "_description")

            bindingDescription.tvErrorCodeTitle.text = translations.getOrKey("error_code_title")
            bindingDescription.tvErrorCode.text = warning.code
            binding.llDescription.addView(bindingDescription.root)
        }

        // Set button text
        binding.btnUpdate.text = translations.getOrKey("confirmation_dialog_update_button")

        // Hide button based on errors
        val hasError = warningList.any { it.severity == MeterErrorSeverity.ERROR }
        // Any entry with severity ERROR hides the update button. For example [non-ERROR, ERROR]
        // hides it, while a list with no ERROR entries keeps it visible.
        binding.btnUpdate.visibleIf(hasError.not())

        binding.btnConfirm.text = translations.getOrKey("confirmation_dialog_confirm_button")
        // The support button label comes from a string resource, not from the submit_meter_read
        // translations.
        binding.btnSupport.text = context.getString(R.string.mail)

        // Build Dialog
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
        // Non-cancelable. Confirm, update and support each dismiss first and then call their
        // callback.
        builder.setView(binding.root).setCancelable(false)
        val dialog = builder.create()

        // Button listener
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            confirmListener(it)
        }
        binding.btnUpdate.setOnClickListener {
            dialog.dismiss()
            updateListener(it)
        }

        binding.btnSupport.setOnClickListener {
            dialog.dismiss()
            supportListener(it)
        }

        // This line is used to remove the white corners of the alert dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog
    }

    /**
     * Build weather information dialog
     *
     * @param context Activity context
     * @param titleText Text for the title
     * @param temperatureText Text for the temperature
     * @param conditionText Text for the condition
     * @param positiveButtonText Text of positive button text
     * @return [AlertDialog]
     */
    fun buildWeatherDialog(
        context: Context,
        titleText: String,
        temperatureText: String?,
        conditionText: String?,
        providerText: String,
        positiveButtonText: String? = getTranslation(context).common.ok,
    ): AlertDialog {
        // The builder gets the binding root before texts are filled, which is fine because
        // create() reads the view only later. Cancelability stays at the builder default, so back
        // press closes it as well as the button.
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
        val binding = DialogWeatherBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)

        binding.title.text = titleText
        // Temperature and condition are optional and rendered through fromHtml. A null value calls
        // remove() on that view.
        temperatureText?.apply {
            binding.temperatureMessage.text = this.fromHtml()
        } ?: binding.temperatureMessage.remove()

        conditionText?.apply {
            binding.conditionMessage.text = this.fromHtml()
        } ?: binding.conditionMessage.remove()

        // The provider line is not nullable but is treated as absent when blank, for example "" or
        // "  ".
        if (providerText.isNotBlank()) {
            binding.providerMessage.text = providerText.fromHtml()
        } else {
            binding.providerMessage.remove()
        }

        binding.positiveButton.text = positiveButtonText
        val dialog = builder.create()

        binding.positiveButton.setOnClickListener {
            dialog.dismiss()
        }

        // This line is used to remove the white corners of the alert dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        return dialog
    }

    /**
     * Range picker for two charge levels. The slider starts with thumbs at safetyLevel and
     * maxLevel, which must lie within the slider's range from the layout. Confirm passes the
     * rounded first and last slider values to confirmListener in that order.
     */
    fun buildChargePickerDialog(
        context: Context,
        // safety battery level, max battery level
        confirmListener: (View, Int,Int) -> Unit,
        safetyLevel: Int,
        maxLevel: Int
    ): AlertDialog {
        val binding = DialogChargePickerBinding.inflate(LayoutInflater.from(context))

        // Texts set
        binding.title.text = "Charge...?"

        binding.txtDescription.text = "safety <-- to --> max"
        binding.btnConfirm.text = "update"

        // Build Dialog
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))

        builder.setView(binding.root).setCancelable(false)
        val dialog = builder.create()

        // Converts the two Int levels to the Float values the slider works with. The label
        // formatter turns each thumb's value back into a whole percent for the string resource.
        binding.sliderBattery.setValues(safetyLevel.toFloat(), maxLevel.toFloat());
        binding.sliderBattery.setLabelFormatter { value: Float ->
            context.getString(R.string.percentValue, value.roundToInt())
        }

        // Button listener
        binding.btnConfirm.setOnClickListener {
            // The values are read at click time, after dismiss(). For example, values 20.4 and
            // 79.6 arrive as 20 and 80 through roundToInt.
            dialog.dismiss()
            confirmListener(
                it,
                binding.sliderBattery.values.first().roundToInt(),
                binding.sliderBattery.values.last().roundToInt()
            )
        }

        // The close button only dismisses; confirmListener is not called.
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }

        // This line is used to remove the white corners of the alert dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog
    }

    /**
     * Builds a new GetTranslationUseCaseImpl on every call and returns its result.
     * buildLogoutDialog alone calls it four times.
     */
    private fun getTranslation(context: Context): Translation {
        return GetTranslationUseCaseImpl(
            RepositoryFactory.getTranslationRepository(context)
        ).invoke()
    }
}
