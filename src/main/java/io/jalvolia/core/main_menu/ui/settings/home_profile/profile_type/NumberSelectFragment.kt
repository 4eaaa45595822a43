/*
 * Lets the user pick a whole number for one home-profile property through a seek bar and an
 * editable text field that mirror each other, then hands the result to the host activity as a
 * single "replace" patch. The property and the button label come from the fragment arguments and
 * are read in onCreate. The view is set up in onViewCreated from the property's limits. Typing
 * writes the property and moves the bar, while dragging writes digits into the field and, on
 * release, sends the patch with false. The save button sends the same patch with true.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.google.android.material.button.MaterialButton
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentNumberSelectBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileSaveListener
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import kotlin.math.roundToInt

class NumberSelectFragment : BaseFragment(), View.OnClickListener {

    private var _binding: FragmentNumberSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!


    private var property: Property? = null
    /**
     * Suffixes for the unit field. They keep these defaults unless initUnitField gets a non-empty
     * unit, and unitTextMaxValue is shown once the value reaches max.
     */
    private var unitText: String = ""
    private var unitTextMaxValue: String = "+"

    /**
     * Assigned in onAttach, which runs before onCreate, so saveData can rely on it.
     */
    private lateinit var mCallback: HomeProfileSaveListener
    private lateinit var btnText: String

    override val trackableScreen: Screen? = null

    companion object {
        @JvmStatic
        fun newInstance(property: Property, btnText: String) =
                NumberSelectFragment().apply {
                    // Arguments are kept when the fragment is recreated, which is why onCreate
                    // reads both values back from here.
                    arguments = Bundle().apply {
                        putSerializable("property", property)
                        putString("btnText", btnText)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        property = requireArguments().getSerializable("property") as Property
        // The translated save label is used only when the key is missing from the arguments.
        btnText = requireArguments().getString("btnText", getTranslation().common.button_save)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentNumberSelectBinding.inflate(inflater, container, false)

        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        property?.key?.let {
            setTitle(HomeProfileUtility.getQuestionTranslated(it, getTranslation().home_profile_prompt))
        }
        var unit = ""
        // Only this key gets a unit suffix; any other key leaves unit empty, so initUnitField
        // changes nothing.
        if (property?.key == "living_area") {
            unit = view.resources.getString(R.string.areaUnit)
        }
        // With no limits, initView never runs, so neither widget gets a value or a listener.
        property?.limits?.let {
            initView(unit, it.min.toInt(), it.max.toInt(), it.step.toInt())
        }
        requireView().findViewById<MaterialButton>(R.id.btnSave).text = btnText
        requireView().findViewById<MaterialButton>(R.id.btnSave).setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement HomeProfileSaveListener, otherwise attaching rethrows a
        // ClassCastException.
        try {
            this.mCallback = context as HomeProfileSaveListener
        } catch (e: ClassCastException) {
            throw ClassCastException(this.activity.toString() + " must implement MyInterface ")
        }
    }

    private fun initView(unit: String, min: Int, max: Int, step: Int) {
        // The value goes through a string and a double before rounding, so a stored 120.6 starts
        // as 121; a null value starts at 0.
        val propertyValue = property?.value?.toString()?.toDouble()?.roundToInt() ?: 0
        // initTextField sets the starting text before it adds its watcher, so this first value
        // does not write the property or send anything.
        initSeekBar(max, step, propertyValue)
        initTextField(propertyValue, min, max)
        initUnitField(unit, propertyValue, max)
    }

    private fun initUnitField(unit: String, propertyValue: Int, max: Int) {
        // An empty unit leaves tvUnit untouched and keeps the default suffixes.
        if (unit.isNotEmpty()) {
            unitText = " $unit"
            unitTextMaxValue = "+ $unit"
            setUnitField(propertyValue, max)
        }
    }

    private fun initTextField(propertyValue: Int, min: Int, max: Int) {
        binding.tvSeekBar.setText(propertyValue.toString())
        binding.tvSeekBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(sb: Editable?) {
                // Parsed before clamping, so setUnitField below sees the typed value. Replacing
                // inside afterTextChanged fires this watcher again with the clamped text, which
                // needs no further change, so it stops. For example, with max 500, "600" becomes
                // "500". While the user types in the field, a value below min or an empty field
                // is left, so more digits can follow ("1" may become "120" with min 10); the
                // property and the bar take min meanwhile.
                val value = sb.toIntValue(min)
                if (value > max) {
                    sb?.replace(0, sb.length, max.toString())
                } else if ((value < min || sb?.length == 0) && !binding.tvSeekBar.hasFocus()) {
                    sb?.replace(0, sb.length, min.toString())
                }
                // Strips leading zeros, for example "007" becomes "7", while a lone "0" stays. The
                // replace fires this watcher again with "7".
                sb?.toString()?.let {
                    if (it.startsWith("0") && it.length >= 2) {
                        sb.replace(0, sb.length, it.toInt().toString())
                    }
                }

                setUnitField(value, max)

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs before afterTextChanged, so the property and the bar get the raw typed
                // number raised to min. With min 10, typing "1" stores 10. A value above max is
                // stored until the clamp in afterTextChanged fires this again with max.
                val value = sequence.toIntValue(min).coerceAtLeast(min)
                property?.value = value
                // Animated setProgress is available only from API 24.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.seekBar.setProgress(value, true)
                } else {
                    binding.seekBar.progress = value
                }
            }
        })
    }

    private fun initSeekBar(max: Int, step: Int, propertyValue: Int) {
        binding.seekBar.apply {
            // The bar always starts at 0, whatever min is; min is enforced only through the text
            // field.
            this.max = max
            incrementProgressBy(step)
            progress = propertyValue
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Last step-aligned progress. It starts at the initial value and is what gets stored
            // when the drag ends.
            var progressChangedValue = propertyValue
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress that is not a multiple of step is ignored, so with step 10, passing 37
                // keeps 30. A step below 1 accepts every value and also avoids a modulo by zero.
                if (step < 1 || progress % step == 0) {
                    progressChangedValue = progress
                    // Only user drags write the field, so a programmatic setProgress from
                    // onTextChanged does not echo back into the text.
                    if (fromUser) {
                        binding.tvSeekBar.setText(progressChangedValue.toString())
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // On release, the property takes the last aligned value and the patch is sent with
                // false. A drag that only passed unaligned positions re-sends the previous value.
                property?.value = progressChangedValue
                this@NumberSelectFragment.saveData(false)
            }
        })
    }

    private fun setUnitField(seekBarProgress: Int, max: Int) {
        // At or above max the suffix gains a leading "+", so with max 200 a value of 200 shows "+"
        // and then the unit.
        binding.tvUnit.setText(if (seekBarProgress >= max) unitTextMaxValue else unitText)
    }

    override fun onClick(view: View?) {
        saveData(true)
    }

    private fun saveData(save: Boolean) {
        val patchHomeProfiles = listOf(
                PatchHomeProfile("replace", "properties/" + property?.key, property?.value)
        )
        // The flag is true only from the save button and false after a seek bar drag.
        mCallback.onClick(patchHomeProfiles, save)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}

/**
 * Returns default for null, empty or non-integer text, including numbers too large for Int; for
 * example "12a" gives default.
 */
private fun CharSequence?.toIntValue(default: Int): Int {
    var result = default
    try {
        this?.let { result = it.toString().toInt() }
    } catch (ex: NumberFormatException) {
    }
    return result
}

/**
 * Same parsing for Editable receivers; this overload is picked inside afterTextChanged.
 */
private fun Editable?.toIntValue(default: Int): Int {
    var result = default
    try {
        this?.let { result = it.toString().toInt() }
    } catch (ex: NumberFormatException) {
    }
    return result
}
