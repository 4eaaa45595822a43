/*
 * Shows a one-time prompt that invites the user to set up their home profile, using translated
 * texts bound into the layout. onCreate inflates the binding, builds a HomeProfilePrompt from the
 * translation entries, wires both buttons to this activity's onClick, and then calls
 * clearFreshLogin on the view model. "Get started" opens HomeProfileWizardActivity and closes this
 * screen. "Skip" only closes it, and the back button does nothing.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityHomeProfileConfirmationBinding
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.translation.HomeProfilePrompt

class HomeProfileConfirmationActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHomeProfileConfirmationBinding
    override val trackableScreen = Screen.LOGIN_SETUP
    private val homeProfileViewModel: HomeProfileViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except Build.VERSION_CODES.O, which is API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityHomeProfileConfirmationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val translations = translation

        // Each text is looked up with getOrKey under its own key. The resulting prompt object is
        // then assigned to the binding's translation variable.
        val homeProfilePrompt = translations.home_profile_prompt.run {
            HomeProfilePrompt(
                set_up_home_profile =  getOrKey("set_up_home_profile"),
                tell_us_about_your_home = getOrKey("tell_us_about_your_home"),
                lets_get_started = getOrKey("lets_get_started"),
                skip_for_now = getOrKey("skip_for_now")
            )
        }

        binding.translation = homeProfilePrompt

        initView()

        // This runs on every onCreate, including when the activity is recreated, and only after
        // the click listeners are set.
        homeProfileViewModel.clearFreshLogin()
    }

    private fun initView() {
        binding.btnSkip.setOnClickListener(this)
        binding.btnGetStarted.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    override fun onClick(view: View?) {

        // A null view or any other id falls through, so the click does nothing.
        when (view?.id) {
            R.id.btnGetStarted -> {
                val intent = Intent(this, HomeProfileWizardActivity::class.java)
                startActivity(intent)
                // Finishing after starting the wizard means that backing out of the wizard does
                // not return here.
                finish()
            }
            R.id.btnSkip -> finish()
        }
    }

}
