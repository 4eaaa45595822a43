/*
 * Shows one checkbox for each possible value of a home-profile property and reports the checked
 * values as a single replace patch on properties/<key>. createRadioButton pre-checks the values
 * already in property.value and seeds patchList with them. After that, onCheckedChanged adds or
 * removes the toggled value, restyles the box and reports with save false, while the save button
 * reports with save true. The host activity must implement HomeProfileSaveListener, and arguments
 * come from newInstance and are read in onCreate before the view is built.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.checkbox.MaterialCheckBox

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentSingleSelectBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileSaveListener
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.PossibleValue
import io.jalvolia.eliqmodels.home_profile.Property

class MultipleSelectFragment : BaseFragment(),
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private var _binding: FragmentSingleSelectBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the values of the checked boxes, taken from possible_values. onCheckedChanged skips a
     * value already present, and saveData removes duplicates again.
     */
    private val patchList = mutableListOf<Any>()

    override var trackableScreen: Screen? = null

    private lateinit var mCallback: HomeProfileSaveListener

    private lateinit var property: Property
    private lateinit var btnText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        property = requireArguments().getSerializable(PROPERTY) as Property
        btnText = requireArguments().getString(BUTTON_TEXT, translation.common.button_save)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSingleSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createRadioButton()

        with(binding.btnSave) {
            text = btnText
        }
        binding.btnSave.setOnClickListener(this)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rethrows with a message naming the activity when it does not implement
        // HomeProfileSaveListener.
        try {
            mCallback = context as HomeProfileSaveListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement MyInterface ")
        }
    }

    private fun createRadioButton() {
        val possibleValues: List<PossibleValue> = property.possible_values

        val checkBoxes = arrayOfNulls<MaterialCheckBox>(possibleValues.size)

        // Pairs with states by index: unchecked boxes are tinted darkPrimaryText and checked ones
        // activeRadioButton.
        val colors = intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.darkPrimaryText),
                ContextCompat.getColor(requireContext(), R.color.activeRadioButton)
        )

        // The minus sign negates state_checked, so the first entry matches any unchecked box, and
        // ColorStateList picks the first state that matches.
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
        )

        for (i in possibleValues.indices) {
            checkBoxes[i] = MaterialCheckBox(requireContext())
            val text =
                    " ${
                        HomeProfileUtility.getValue(possibleValues[i],
                                translation)
                    }"

            with(checkBoxes[i]) {
                this?.text = text
                // The id is the index into possible_values that onCheckedChanged reads back
                // through this.id.
                this?.id = i
                TextViewCompat.setTextAppearance(
                        this!!,
                        R.style.eliqBodyRegularText
                )
                this.buttonTintList =
                        ColorStateList(states, colors)
                // When property.value is not null it must be a List, or the cast throws
                // ClassCastException. An option counts as selected when that list contains its
                // value by equals.
                if (property.value != null && (property.value as List<*>).contains(possibleValues[i].value)) {
                    this?.apply {
                        isChecked = true
                        TextViewCompat.setTextAppearance(
                                this,
                                R.style.eliqLinkText
                        )
                        this.setTextColor(
                                ContextCompat.getColor(requireContext(),
                                        R.color.darkPrimaryText)
                        )
                    }

                    // Seeds patchList so that saving without any toggling still sends the existing
                    // selection. This throws if that possible value is null.
                    patchList.add(property.possible_values[i].value!!)
                }
                // The listener is attached only after isChecked is set, so pre-checking does not
                // call onCheckedChanged or report an update.
                binding.llRadioButton.addView(this)

                // Set Listener for each checkbox
                this?.setOnCheckedChangeListener(this@MultipleSelectFragment)
            }

        }
    }

    override fun onClick(view: View?) {
        saveData(true)
    }

    private fun saveData(save: Boolean) {
        val list = patchList.distinct()

        // Checked values x and y give value [x, y] in check order. With nothing checked the value
        // is null rather than an empty list.
        val patchProposal = PatchHomeProfile(
                op = "replace",
                path = "properties/${property.key}",
                value = list.ifEmpty { null }
        )

        val proposal: List<PatchHomeProfile> = listOf(patchProposal)

        // Always a single patch, however many boxes are checked.
        mCallback.onClick(proposal, save)
    }

    companion object {
        private const val PROPERTY = "property"
        private const val BUTTON_TEXT = "btnText"

        @JvmStatic
        fun newInstance(property: Property, btnText: String): MultipleSelectFragment {
            val fragment = MultipleSelectFragment()

            val args = Bundle()
            args.putSerializable(PROPERTY, property)
            args.putString(BUTTON_TEXT, btnText)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Update checkbox styling
        button?.apply {
            // Checked boxes get the link style and unchecked ones the body style. The text colour
            // is then forced to darkPrimaryText for both states.
            TextViewCompat.setTextAppearance(
                    this,
                    if (isChecked) R.style.eliqLinkText else R.style.eliqBodyRegularText
            )
            this.setTextColor(
                    ContextCompat.getColor(requireContext(),
                            R.color.darkPrimaryText)
            )

            // Add or remove the value of the toggled option
            val choiceValue = property.possible_values[this.id].value
            // Checking adds the value once and unchecking removes its first occurrence, so the
            // list mirrors the checked boxes. Checking a box whose value is null fails the !!.
            if (isChecked) {
                if (!patchList.contains(choiceValue)) {
                    patchList.add(
                            choiceValue!!
                    )
                }
            } else {
                patchList.remove(choiceValue)
            }

            // Report the current selection without saving
            saveData(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}
