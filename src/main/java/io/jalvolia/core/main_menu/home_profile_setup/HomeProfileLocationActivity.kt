/*
 * Lets the user pick a home location from a spinner before continuing the home profile setup. The
 * continue button stays disabled until a real entry is chosen. A click stores the main location
 * through HomeProfileViewModel. If the wizard should not be shown, the screen closes at once.
 * Otherwise it shows a loading dialog and waits for the home profile LiveData, then opens the
 * confirmation screen when the profile has the required properties.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityHomeProfileLocationBinding
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.translation.HomeProfilePrompt

@AndroidEntryPoint
class HomeProfileLocationActivity: BindingActivity(), AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityHomeProfileLocationBinding
    override val trackableScreen: Screen = Screen.LOGIN_SETUP
    private val homeProfileViewModel: HomeProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except Android 8.0 (O), where the orientation is
        // left unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityHomeProfileLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val home_profile_prompt = translation.home_profile_prompt

        binding.setTranslation(HomeProfilePrompt(
            btn_continue = home_profile_prompt.getOrKey("btn_continue"),
            choose_home_title = home_profile_prompt.getOrKey("choose_home_title"),
            choose_home_description = home_profile_prompt.getOrKey("choose_home_description")
        ))

        // Starts disabled, so a click cannot store a location while the spinner still shows its
        // hint at position 0.
        binding.btnGetStarted.isEnabled = false

        initLocations(
            binding.spinner.eliqSpinner,
            translation.home_profile_prompt.getOrKey("select_home"),
            this,
            true)

        binding.btnGetStarted.setOnClickListener {

            // Store the selected location as the main location
            setMainLocation()

            // Wait for the home profile only when the wizard should be shown
            if (homeProfileViewModel.shouldShowWizard()) {
                observeAndFinish()
            } else {
                finish()
            }
        }
    }

    /**
     * For example, picking spinner position 3 stores location index 2.
     */
    private fun setMainLocation() {
        // Position 0 is the spinner's hint entry, so locations start at 1
        val selectedLocation = binding.spinner.eliqSpinner.selectedItemPosition - 1
        homeProfileViewModel.setMainLocation(selectedLocation)
    }

    private fun observeAndFinish() {
        showLoadingDialog()

        // The observer is tied to this activity's lifecycle, and a value the LiveData already
        // holds is delivered as soon as the observer is active.
        homeProfileViewModel.homeProfile.observe(this) { homeProfile ->

            dismissLoadingDialog()

            when (homeProfile) {
                is HomeProfile.Data -> {
                    // Without the required properties the activity only finishes and skips the
                    // confirmation screen.
                    if (homeProfileViewModel.hasRequiredProperties()) {
                        startActivity(Intent(this, HomeProfileConfirmationActivity::class.java))
                    }
                    finish()
                }

                is HomeProfile.Error -> {
                    finish()
                }

                // NotInitialized keeps the activity open until a later emission brings Data or
                // Error.
                HomeProfile.NotInitialized -> { }
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the hint at position 0 keeps the button disabled, so every real location enables
        // it.
        binding.btnGetStarted.isEnabled = position != 0
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * The empty override ignores back presses, so the continue button is the only way to leave.
     */
    override fun onBackPressed() {}

}
