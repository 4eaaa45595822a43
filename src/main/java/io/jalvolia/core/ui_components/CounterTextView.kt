/*
 * Pairs a title with a CounterView and passes the counter's value changes to a
 * CheckBoxCounterListener, together with a view id. setData sets the title, the limits and the
 * starting value. Changes are reported only after setListener has been called; any change made
 * before that, including the one from setData, is dropped.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import io.jalvolia.core.databinding.MultiSelectCounterViewBinding
import io.jalvolia.core.listener.CheckBoxCounterListener
import io.jalvolia.core.listener.CounterOnChangeListener
import io.jalvolia.eliqmodels.home_profile.Limits

/**
 * A custom view used to include Counter and Text views.
 */
class CounterTextView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private var checkBoxCounterListener: CheckBoxCounterListener? = null

    private val binding = MultiSelectCounterViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.counter.setListener(object : CounterOnChangeListener {
            override fun onChanged(value: Int) {
                // The id is read from the binding root's parent each time a change happens, so it
                // reflects that view's id at the moment of the change.
                checkBoxCounterListener?.onChanged((binding.root.parent as CounterTextView).id, value)
            }
        })
    }

    fun setData(title: String, limits: Limits<Int>, defaultValue: Int?, nullText: String) {
        binding.apply {
            tvTitle.text = title
            // Limits are set before the default so the default is clamped against the new range,
            // not the old one.
            counter.setLimits(limits)
            counter.setDefault(defaultValue, nullText)
        }
    }

    fun setListener(checkBoxCounterListener: CheckBoxCounterListener) {
        this.checkBoxCounterListener = checkBoxCounterListener
    }
}
