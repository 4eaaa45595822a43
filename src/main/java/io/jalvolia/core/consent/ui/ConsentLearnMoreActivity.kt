/*
 * Displays the learn more text for the high resolution data consent. onCreate inflates the layout,
 * sets up the toolbar with a back arrow and no notification icon, then fills the title and
 * description from the view model.
 */
package io.jalvolia.core.consent.ui

import android.os.Bundle
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityConsentLearnMoreBinding

/**
 * Shows the "learn more" description for the high resolution data consent.
 */
class ConsentLearnMoreActivity : BaseActivity() {
    private lateinit var binding: ActivityConsentLearnMoreBinding
    override val trackableScreen: Screen = Screen.CONSENT_LEARN_MORE
    /**
     * viewModels() scopes this to this activity, so it is a separate instance from the one
     * HighResConsentActivity holds, and no state passes between the two screens.
     */
    private val viewModel: HighResDataConsentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentLearnMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNotificationIcon()
        setBackArrow()
        setTitle(viewModel.translation.learn_more_title)
        binding.textLearnMoreDescription.setText(viewModel.learnMoreDescription)
    }
}
