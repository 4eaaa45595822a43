/*
 * Shows one counter for each entry in a home-profile property's list and turns each counter change
 * into a replace patch for that entry. The host activity is cast to HomeProfileSaveListener in
 * onAttach and receives every update. onChanged rebuilds patchList and reports it with save false,
 * and the save button reports the same list with save true. Arguments come from newInstance and
 * are read in onCreate, so createView relies on property already being set.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentSingleSelectBinding
import io.jalvolia.core.listener.CheckBoxCounterListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileSaveListener
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.ui_components.CounterTextView
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.home_profile.Limits
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property

import kotlin.math.roundToInt

class MultipleSelectCounterFragment : BaseFragment(), View.OnClickListener, CheckBoxCounterListener {

    private var _binding: FragmentSingleSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails the
     * !! with a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Holds at most one patch per path, because onChanged removes any patch with the same path
     * before adding. Patches are ordered by most recent change: changing A, then B, then A again
     * leaves [B, A].
     */
    private val patchList = mutableListOf<PatchHomeProfile>()

    override var trackableScreen: Screen? = null

    private lateinit var mCallback: HomeProfileSaveListener

    private lateinit var property: Property
    private lateinit var btnText : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        property = requireArguments().getSerializable(PROPERTY) as Property
        // Falls back to the translated save label when the bundle has no button text.
        btnText = requireArguments().getString(BUTTON_TEXT, translation.common.button_save)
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
        setTitle(HomeProfileUtility.getQuestionTranslated(property.key,
        translation.home_profile_prompt))

        createView()

        with(binding.btnSave) {
            text = btnText
            setOnClickListener(this@MultipleSelectCounterFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement HomeProfileSaveListener; otherwise attaching fails with a
        // ClassCastException.
        try {
            mCallback = context as HomeProfileSaveListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement MyInterface ")
        }
    }

    private fun createView() {
        val view = property.list.mapIndexed { i, possibleValue ->
            CounterTextView(requireContext()).apply {
                // Each limit goes through Double and is truncated toward zero by toInt, so a max
                // of 9.7 becomes 9. The current value is rounded to the nearest integer instead,
                // so 2.5 gives 3. A null value stays null, and the counter gets the not_set text
                // for that case.
                setData(
                        title = " ${
                            HomeProfileUtility.getTranslatedValue(possibleValue.key,
                                    translation)
                        }",
                        limits = Limits(
                                max = possibleValue.limits.max.toDouble().toInt(),
                                min = possibleValue.limits.min.toDouble().toInt(),
                                step = possibleValue.limits.step.toDouble().toInt()
                        ),
                        defaultValue = possibleValue.value?.toString()?.toDouble()?.roundToInt(),
                        nullText = translation.home_profile_options.getOrKey("not_set")
                )

                // Ids follow the index in property.list, which is also what onChanged indexes by
                // position.
                id = i
                setListener(this@MultipleSelectCounterFragment)
            }
        }

        view.forEach {
            binding.llRadioButton.addView(it)
        }
    }

    override fun onClick(view: View?) {
        // Reports the current patches with save true; onChanged sends the same list with save
        // false after every change.
        saveData(true)
    }

    private fun saveData(save: Boolean) {
        // Keep only the first patch for each path
        val list : MutableList<PatchHomeProfile> = mutableListOf()
        val set = HashSet<String>()
        // Keeps the first patch for each path, so [a=1, b=2, a=3] would yield [a=1, b=2].
        for (i in patchList) {
            if (set.add(i.path)) {
                list.add(i)
            }
        }
        mCallback.onClick(list, save)
    }

    companion object {
        private const val PROPERTY = "property"
        private const val BUTTON_TEXT = "btnText"

        @JvmStatic
        fun newInstance(property: Property, btnText : String): MultipleSelectCounterFragment {
            val fragment = MultipleSelectCounterFragment()

            val args = Bundle()
            args.putSerializable(PROPERTY, property)
            args.putString(BUTTON_TEXT, btnText)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onChanged(position: Int, value: Int) {
        val possibleVal = property.list[position]
        // Path is the property key and the entry key joined by a slash, so key k with entry e
        // gives k/e.
        val key = "${property.key}/${possibleVal.key}"
        val patchProposal = PatchHomeProfile(
                value = value,
                path = key,
                op = "replace"
        )

        // Replacing rather than appending keeps one patch per path, lets the latest value win and
        // moves the changed path to the end.
        patchList.removeIf { it.path == patchProposal.path }
        patchList.add(patchProposal)

        saveData(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}
