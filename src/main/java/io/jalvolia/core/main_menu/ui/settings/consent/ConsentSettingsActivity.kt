/*
 * Shows a screen where the user turns their high-resolution data consent on or off, with an
 * optional description and a learn-more link. The layout binds to a view model scoped to this
 * activity. A collector on the view model's switch-state flow decides what happens on each change.
 * Turning the switch on saves at once. Turning it off asks for confirmation first when some
 * consent is already given.
 */
package io.jalvolia.core.main_menu.ui.settings.consent

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.HighResConsentClicked
import io.jalvolia.analytics.events.HighResLearnMoreClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consent.ui.ConsentLearnMoreActivity
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel
import io.jalvolia.core.databinding.ActivityConsentSettingsBinding
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConsentSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityConsentSettingsBinding

    override val trackableScreen: Screen = Screen.ACCOUNT_CONSENTS

    /**
     * Scoped to this activity by viewModels(), so the layout binding and the flow collector share
     * one instance.
     */
    internal val consentViewModel: HighResDataConsentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.consents)
        initView()
        // Because collectLatest is used, a new switch value cancels any unfinished handling of the
        // previous one. The collector is tied to lifecycleScope, so it stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            consentViewModel.consentSwitchState.collectLatest { isChecked ->
                if (isChecked) {
                    trackEvent(HighResConsentClicked(trackableScreen.remoteName, true))
                    // Enabling needs no confirmation; tracking and saving happen immediately.
                    consentViewModel.saveChanges()
                } else {
                    // Removing an existing consent needs confirmation; cancelling turns the switch back on
                    if (consentViewModel.highResConsent.any { it.givenConsent }) {
                        // If no entry has givenConsent, turning the switch off takes no action in
                        // this block.
                        DialogFactory.buildConfirmDialog(
                            context = this@ConsentSettingsActivity,
                            title = translation.high_resolution_insights_data.remove_consent_title,
                            message = translation.high_resolution_insights_data.remove_consent_description,
                            positiveButtonText = translation.high_resolution_insights_data.yes_remove_consent_title,
                            negativeButtonText = translation.high_resolution_insights_data.no_remove_consent_title,
                            positiveClickListener = {
                                trackEvent(HighResConsentClicked(trackableScreen.remoteName, false))
                                consentViewModel.saveChanges()
                            },
                            negativeClickListener = {
                                binding.switchConsent.isChecked = true
                            }
                        ).show()
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.viewModel = consentViewModel
        // Without a lifecycle owner, bound observable data in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this
        binding.textDescription.visibleIf(consentViewModel.translation.description.isNotNullOrEmpty())
        // The link button and its separator line use the same check, so they always show or hide
        // together.
        binding.buttonLink.visibleIf(consentViewModel.translation.learn_more.isNotNullOrEmpty())
        binding.btnLine.root.visibleIf(consentViewModel.translation.learn_more.isNotNullOrEmpty())
        binding.buttonLink.setOnClickListener {
            trackEvent(HighResLearnMoreClicked(trackableScreen.remoteName))
            navigateToLearnMore()
        }
    }

    private fun navigateToLearnMore() {
        // A plain explicit intent with no extras, so the learn-more screen gets no data from here.
        val activity = Intent(this, ConsentLearnMoreActivity::class.java)
        startActivity(activity)
    }
}
