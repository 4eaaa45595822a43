/*
 * Screen that shows the build version, the FCM token and one control per feature toggle. Switch
 * and spinner edits are only recorded in the view model, and they are applied when Save is
 * pressed, which also closes the screen. Each key label is coloured by comparing the selected
 * value with the feature's original value, so changed toggles stand out. Two buttons clear stored
 * tokens through the view model.
 */
package io.jalvolia.core.debug_settings

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityDebugSettingsBinding
import io.jalvolia.core.databinding.SettingsDebugSpinnerBinding
import io.jalvolia.core.databinding.SettingsSwitchBinding
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.features.EliqBuildInfo
import io.jalvolia.features.toggle.Feature

class DebugSettingsActivity : BaseActivity() {
    override val trackableScreen = Screen.DEBUG_SETTINGS

    private lateinit var binding: ActivityDebugSettingsBinding

    internal val viewModel: DebugSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDebugSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTopBar()
        initView()
    }

    private fun initView() {
        binding.buildText.text =
            "${EliqBuildInfo().versionName} (${EliqBuildInfo().versionCode})"

        binding.deviceTokenText.text = AppData.fcmToken
        binding.deviceTokenText.setTextIsSelectable(true)

        // The runtime type of each value picks its widget: a Boolean gets a switch and an Enum
        // gets a spinner. Any other type maps to null and is dropped by filterNotNull, so it gets
        // no row.
        viewModel.features
            .map {
                when (it.value) {
                    is Boolean -> buildSwitch(it)
                    is Enum<*> -> buildDropDown(it as Feature<out Enum<*>>)
                    else -> null
                }
            }
            .filterNotNull()
            .forEach { binding.debugList.addView(it) }

        // Changes are applied before finishing. Leaving the screen any other way never calls
        // saveFeatures, so the edits recorded in the view model are not written.
        binding.btnSave.setOnClickListener {
            viewModel.saveFeatures()
            finish()
        }

        binding.btnClearAccessToken.setOnClickListener { viewModel.clearAccessToken() }

        binding.btnClearRefreshToken.setOnClickListener { viewModel.clearRefreshToken() }
    }

    private fun initTopBar() {
        setBackArrow()
        hideNotificationIcon()
        setTitle("Debug Settings")
    }

    private fun buildSwitch(feature: Feature<Any>): View {
        // The local binding is not yet in scope inside its own initializer, so binding.debugList
        // here is the activity's list. attachToParent is false because initView adds the row
        // itself.
        val binding =
            SettingsSwitchBinding.inflate(layoutInflater, binding.debugList, false)
        binding.featureSwitch.text = feature.description
        binding.featureSwitch.isChecked = feature.value as Boolean
        binding.featureSwitch.setOnCheckedChangeListener { _, b ->
            viewModel.changeFeatureValue(feature.key, b)
            // The comparison is against originalValue rather than the value when the row was
            // built, so switching back restores the primary colour.
            binding.featureKeyText.setTextColor(
                getKeyTextColor(
                    binding.root,
                    b == feature.originalValue
                )
            )
        }
        binding.featureKeyText.text = "[${feature.key}]"
        binding.featureKeyText.setTextColor(
            getKeyTextColor(
                binding.root,
                feature.value == feature.originalValue
            )
        )
        return binding.root
    }

    private fun buildDropDown(feature: Feature<out Enum<*>>): View {
        val binding =
            SettingsDebugSpinnerBinding.inflate(layoutInflater, binding.debugList, false)
        // Items are the enum's constant names in declaration order, so a list position equals an
        // ordinal. For example, with constants A, B, C and value B, ordinal 1 selects position 1,
        // "B".
        val adapter = ArrayAdapter(
            binding.root.context,
            android.R.layout.simple_spinner_item,
            feature.value.javaClass.enumConstants?.map { it.name } ?: listOf()
        )
        binding.featureSpinner.adapter = adapter
        binding.featureSpinner.setSelection(feature.value.ordinal)

        binding.featureSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The constant's name is passed on as a String, not the enum itself, and the
                // colour check compares names.
                val selectedItem = binding.featureSpinner.adapter.getItem(p2) as String
                viewModel.changeFeatureValue(feature.key, selectedItem)
                binding.featureKeyText.setTextColor(
                    getKeyTextColor(
                        binding.root,
                        selectedItem == feature.originalValue.name
                    )
                )
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
        binding.featureKeyText.text = "[${feature.key}]"
        // Colours the label from the starting value, so a row that begins already changed is
        // highlighted straight away.
        binding.featureKeyText.setTextColor(
            getKeyTextColor(
                binding.root,
                feature.value.ordinal == feature.originalValue.ordinal
            )
        )
        return binding.root
    }

    // Unchanged keys use the primary text colour, changed ones are highlighted
    @ColorInt
    internal fun getKeyTextColor(view: View, unchanged: Boolean) =
        ContextCompat.getColor(
            view.context,
            if (unchanged) R.color.darkPrimaryText else R.color.secondaryButtonText
        )
}
