/*
 * Shows one meter register as a titled numeric entry field and passes each entered reading, with
 * its RegisterUI, to an OnMeterTextCompleteListener. initData must run first, because it sets the
 * lateinit register and listener that both input paths read. It picks the field style from the
 * digit count, prefills leading zeros, and fills the title and last-read info from the
 * translation. Short registers use the boxed InputField, which reports through onTextComplete;
 * longer ones use a plain field whose watcher reports each change.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.MeterRegisterItemBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.RegisterUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.getTypeTranslation
import io.jalvolia.core.ui_components.InputField
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.setMaxLength
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.translation.SubmitMeterRead

class MeterRegisterItemView
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs), InputField.OnTextCompleteListener {

    private val binding: MeterRegisterItemBinding = MeterRegisterItemBinding
        .inflate(LayoutInflater.from(context), this, true)
    private lateinit var onTextCompleteListener: OnMeterTextCompleteListener
    private lateinit var register: RegisterUI

    fun initData(
        item: RegisterUI,
        translation: SubmitMeterRead,
        onTextCompleteListener: OnMeterTextCompleteListener,
    ) {
        register = item
        this.onTextCompleteListener = onTextCompleteListener

        // A missing or zero digit count falls back to 50
        val inputLength = item.digits?.takeIf { it != 0 } ?: 50
        // For digits 6 this gives a six-box field; for null or 0 the length becomes 50, which
        // selects the plain field.
        initInputField(inputLength, getPrefix(item.previous_read, inputLength))
        binding.tvInputTitle.text = getTypeTranslation(translation, item.registerType)
        // Both the date and the previous value are needed; if either is null, the no-previous-read
        // text is shown instead.
        if (item.previous_read_date != null && item.previous_read != null) {
            binding.tvInputInfo.text = translation.getOrKey("last_read")
                .replace("{{date}}", EliqDateTimeFormatter.getFormattedDate(item.previous_read_date))
                .replace("{{id}}", item.previous_read)
        } else {
            binding.tvInputInfo.text = translation.getOrKey("no_previous_read")
        }
    }

    private fun initInputField(inputLength: Int, prefill: Editable) {
        // Up to seven digits get one box per digit; eight or more switch to the single-line field
        // capped at that length.
        if (inputLength <= 7) {
            binding.inputLayout.hide()
            binding.inputBox.show()

            val ctx = binding.inputBox.context
            binding.inputBox.run {
                fieldBgColor = ContextCompat.getColor(ctx, R.color.inputFieldColor)
                fieldColor = ContextCompat.getColor(ctx, R.color.inputFieldColor)
                highlightPaintColor = ContextCompat.getColor(ctx, R.color.textFieldActiveBorder)

                setDistanceInBetweenBox(resources.getDimension(R.dimen.margin_extra_short))
                inputType = InputType.TYPE_CLASS_NUMBER
                isCursorEnabled = true
                numberOfFields = inputLength
                text = prefill

                setOnTextCompleteListener(this@MeterRegisterItemView)
            }
        } else {
            binding.inputBox.hide()
            binding.inputLayout.show()
            binding.inputStraight.setMaxLength(inputLength)
            binding.inputStraight.text = prefill
            // The watcher is attached after the prefill is set, so the prefill itself is not
            // reported; each later edit, including partial ones, is sent with the current
            // register.
            binding.inputStraight.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onTextCompleteListener.onTextComplete(s.toString(), register)
                }

                override fun afterTextChanged(s: Editable?) {
                    // Do nothing
                }
            })
        }
    }

    private fun getPrefix(
        previousRead: String?,
        inputLength: Int
    ) : Editable {
        // Produces only the padding zeros, not the previous reading: for previous "123" and length
        // 5 the result is "00"; a null reading, or one at least inputLength long, gives an empty
        // Editable.
        val prefix = previousRead?.let {
            if (it.length < inputLength) {
                ("0".repeat(inputLength - it.length))
            } else {
                ""
            }
        } ?: ""
        return Editable.Factory.getInstance().newEditable(prefix)
    }

    // Forwards the boxed field's completed text with the stored register and always returns true.
    override fun onTextComplete(enteredText: String): Boolean {
        onTextCompleteListener.onTextComplete(enteredText, register)
        return true
    }
}
