/*
 * Numeric stepper: decrement and increment buttons step a text input within Limits. Every text
 * change recolours the buttons and, when the text parses as an Int, notifies the listener. Button
 * clicks and setDefault both work only by setting the input text, so the TextWatcher is the single
 * path to the listener. setLimits must come before setDefault, because setDefault clamps against
 * the current limits.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.CounterViewBinding
import io.jalvolia.core.listener.CounterOnChangeListener
import io.jalvolia.eliqmodels.home_profile.Limits
import kotlin.math.max
import kotlin.math.min

class CounterView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private var listener: CounterOnChangeListener? = null
    private val binding = CounterViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val disableColor: Int = ContextCompat.getColor(context, R.color.horizontalSeparator)
    private val enableColor: Int = ContextCompat.getColor(context, R.color.darkPrimaryText)

    private var limits: Limits<Int> = Limits(1000, 0, 1)

    init {
        binding.btnDec.setOnClickListener {
            decrement()
        }
        binding.btnInc.setOnClickListener {
            increment()
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text, such as nullText, gives null; the buttons still
                // recolour but the listener is not called.
                val inputValue = s?.toString()?.toIntOrNull()
                setBtnColor(inputValue)

                if (inputValue != null) listener?.onChanged(inputValue)
            }
        })
    }

    private fun increment() {
        val input = getInput()
        // Example with max 10 and step 3: input 9 becomes min(10, 12) = 10, and at 10 a press does
        // nothing.
        if (input < limits.max) binding.input.setText(min(limits.max, input + limits.step).toString())
    }

    private fun decrement() {
        val input = getInput()
        // Mirrors increment: with min 0 and step 3, input 2 becomes max(0, -1) = 0.
        if (input > limits.min) binding.input.setText(max(limits.min, input - limits.step).toString())
    }

    /**
     * Text that cannot be parsed counts as limits.min, so pressing increment from nullText starts
     * at min plus step.
     */
    private fun getInput(): Int = binding.input.text.toString().toIntOrNull() ?: limits.min

    private fun setBtnColor(it: Int?) {
        binding.apply {
            btnDec.setTextColor(if (it != null && it > limits.min) enableColor else disableColor)
            // With null input, increment stays in the enabled colour while decrement shows as
            // disabled.
            btnInc.setTextColor(if (it != null && it >= limits.max) disableColor else enableColor)
        }
    }

    fun setLimits(limits: Limits<Int>) {
        // Only stores the range; the current text is neither clamped nor recoloured until it next
        // changes.
        this.limits = limits
    }

    fun setDefault(default: Int?, nullText: String) {
        binding.input.setText(
            when {
                // nullText is shown unchanged and, if it does not parse as a number, it notifies
                // nobody.
                default == null -> nullText
                default > limits.max -> limits.max
                default < limits.min -> limits.min
                else -> default
            }.toString()
        )
    }

    fun setListener(counterOnChangeListener: CounterOnChangeListener) {
        listener = counterOnChangeListener
    }
}
