/*
 * Shows the emergency phone number screen. onCreate inflates the layout, binds the emergency phone
 * translation to it, and sets up the toolbar back arrow and title. Tapping the phone row first
 * sends an analytics event, then passes the number to Utilities.openPhone.
 */
package io.jalvolia.core.main_menu.ui.settings.emergency_phone

import android.os.Bundle
import io.jalvolia.analytics.events.EmergencyPhoneNumberClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityEmergencyPhoneBinding
import io.jalvolia.core.utilities.Utilities

class EmergencyPhoneActivity : BaseActivity() {
    override val trackableScreen = Screen.ACCOUNT_EMERGENCY_PHONE_NUMBER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEmergencyPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.translation = translation.emergency_phone_number
        hideNotificationIcon()

        setBackArrow()
        setTitle(translation.settings_menu_options.emergency_phone_number)

        binding.llPhone.setOnClickListener {
            analyticsRepository.track(EmergencyPhoneNumberClicked(Screen.ACCOUNT_EMERGENCY_PHONE_NUMBER))
            // Every lowercase "x" is stripped from the string resource before the number is
            // opened, so a value such as "12x34" is passed on as "1234".
            Utilities.openPhone(this, getString(R.string.emergency_phone_number).replace("x", ""))
        }
    }
}
