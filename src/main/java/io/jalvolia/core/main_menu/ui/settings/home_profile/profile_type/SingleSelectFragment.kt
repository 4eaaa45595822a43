/*
 * Shows one radio button for each possible value of a home-profile property, checks the one that
 * matches the current value, and reports the choice to the host activity as a single "replace"
 * patch. Each button's id is its index into possible_values, and the group listener uses it to map
 * a check back to a value. Every new check updates the property and sends the patch with false
 * straight away, while the save button sends it with true. A separate per-button listener only
 * switches the label style between checked and unchecked.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentSingleSelectBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileSaveListener
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property

class SingleSelectFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private var _binding: FragmentSingleSelectBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from the arguments in onCreate; every later method assumes it is set.
     */
    private lateinit var property: Property
    private lateinit var btnText: String

    private lateinit var mCallback: HomeProfileSaveListener

    override val trackableScreen: Screen? = null

    companion object {
        @JvmStatic
        fun newInstance(property: Property, btnText: String) =
                SingleSelectFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("property", property)
                        putString("btnText", btnText)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        property = requireArguments().getSerializable("property") as Property
        btnText = requireArguments().getString("btnText", getTranslation().common.button_save)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSingleSelectBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createRadioButton()
        binding.btnSave.text = btnText
        binding.btnSave.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            this.mCallback = context as HomeProfileSaveListener
        } catch (e: ClassCastException) {
            throw ClassCastException(this.activity.toString() + " must implement MyInterface ")
        }
    }

    private fun createRadioButton() {
        val valuesText = property.possible_values

        val rbn = arrayOfNulls<MaterialRadioButton>(valuesText.size)
        val radioGroup = RadioGroup(requireContext())
        // Pairs with states by index: the first colour is for unchecked and the second for
        // checked.
        val colorText = intArrayOf(ContextCompat.getColor(requireContext(), R.color.darkPrimaryText), ContextCompat.getColor(requireContext(), R.color.activeRadioButton))
        // A negated attribute id matches when that state is absent, so this entry covers unchecked
        // buttons.
        val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
        radioGroup.orientation = RadioGroup.VERTICAL
        for (i in valuesText.indices) {
            rbn[i] = MaterialRadioButton(requireContext())
            // The leading space puts a gap between the button and its label.
            val value = " " + HomeProfileUtility.getValue(valuesText[i], getTranslation())
            rbn[i]?.apply {
                text = value
                // Ids run from 0 to size-1, so the group's checked id can index possible_values
                // directly.
                id = i
                TextViewCompat.setTextAppearance(this, R.style.eliqBodyRegularText)
                buttonTintList = ColorStateList(states, colorText)
                // The preselected button is checked before either listener is attached, so the
                // starting state sends no patch. That is why its checked style is applied here by
                // hand.
                property.value?.let {
                    if (property.value == valuesText[i].value) {
                        isChecked = true
                        TextViewCompat.setTextAppearance(this, R.style.eliqLinkText)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.darkPrimaryText))
                    }
                }
                setOnCheckedChangeListener(this@SingleSelectFragment)
                radioGroup.addView(this)
            }
        }
        // The group listener is added only after every button is in place, so adding the
        // pre-checked button does not trigger a save.
        binding.llRadioButton.addView(radioGroup)
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, index: Int) {
        // Runs on each new check, so each tap sends a patch at once with false; the save button
        // later sends the same value with true.
        property.value = property.possible_values[index].value
        saveData(false)
    }

    override fun onCheckedChanged(v: CompoundButton?, isChecked: Boolean) {
        if (v != null) {

            // Applying a text appearance also resets the colour, so the colour is set again on the
            // next line.
            TextViewCompat.setTextAppearance(v as TextView, if (isChecked) R.style.eliqLinkText else R.style.eliqBodyRegularText)
            v.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkPrimaryText))
        }
    }

    override fun onClick(view: View?) {
        saveData(true)
    }

    private fun saveData(isSubFragment: Boolean) {
        val patchHomeProfiles = listOf(
                PatchHomeProfile("replace", "properties/" + property.key, property.value))
        // isSubFragment is true only when the save button is clicked.
        mCallback.onClick(patchHomeProfiles, isSubFragment)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
