/*
 * Shows one switch per notification setting, rebuilt from the ViewModel's live data, and records
 * toggles as pending changes. Each switch carries its setting type as its tag, so onCheckedChanged
 * can find the setting, copy it with the new state, track an event and add it to the ViewModel's
 * pending list. saveChanges posts that list when back is pressed.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications

import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.NotificationSettingChanged
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityNotificationSettingsBinding
import io.jalvolia.core.databinding.LayoutNotificationSettingsBinding
import io.jalvolia.core.utilities.extensions.visibleIf

@AndroidEntryPoint
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity(), CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: ActivityNotificationSettingsBinding

    override val trackableScreen: Screen
        get() = Screen.ACCOUNT_NOTIFICATIONS_SETTINGS

    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initLocations(binding.dropdown.eliqSpinner)
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.notifications)
        showLoadingDialog()
        initView()
    }

    private fun initView() {
        viewModel.getSettingsLiveData().observe(this) {
            dismissLoadingDialog()
            // Every emission rebuilds all rows from scratch, so clearing first avoids duplicate
            // switches.
            binding.llData.removeAllViews()
            for (setting in it) {
                val toAdd = LayoutNotificationSettingsBinding.inflate(layoutInflater)
                with(toAdd.switchItem) {
                    text = viewModel.getTranslatedText(setting.type)
                    // This is set before the listener is attached, so filling in a row is not
                    // taken as a user toggle.
                    isChecked = setting.enabled
                    tag = setting.type
                    setOnCheckedChangeListener(this@NotificationSettingsActivity)
                }
                val description = viewModel.getTranslatedText("description_" + setting.type)
                when {
                    // A result equal to the key, such as description_x for type x, means no
                    // description exists; that case and an empty text both hide the row's
                    // description.
                    description == "description_" + setting.type -> {
                        toAdd.tvDescription.visibleIf(false)
                    }
                    description.isNotEmpty() -> {
                        toAdd.tvDescription.text = description
                    }
                    else -> {
                        toAdd.tvDescription.visibleIf(false)
                    }
                }

                binding.llData.addView(toAdd.root)
            }
        }
    }


    override fun onBackPressed() {
        // Hands the pending toggles to the ViewModel for posting before the screen closes.
        viewModel.saveChanges()
        super.onBackPressed()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        //Save changes
        val type = buttonView?.tag as String
        // Looks up the current repository copy by the tag; an unknown type leaves setting null, so
        // nothing is tracked or saved.
        val setting = viewModel.getSettings().firstOrNull {
            it.type == type
        }

        // Enabling a setting clears the remaining flags, disabling sets them
        setting?.copy(
            setting.type, isChecked, !isChecked, !isChecked, !isChecked
        )?.also {
            trackEvent(NotificationSettingChanged(it.type, it.enabled))
            viewModel.saveSetting(it)
        }
    }
}
