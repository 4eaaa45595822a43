/*
 * Presents the high resolution data consent and records the answer. onCreate fills every label
 * from the view model's translation and wires three buttons. The link opens
 * ConsentLearnMoreActivity on top of this screen. Accept and decline each call the view model
 * inside lifecycleScope and only then finish the activity.
 */
package io.jalvolia.core.consent.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityConsentBinding
import kotlinx.coroutines.launch

/**
 * Asks the user to accept or decline the high resolution data consent.
 */
class HighResConsentActivity : BaseActivity() {
    private lateinit var binding: ActivityConsentBinding
    override val trackableScreen: Screen = Screen.CONSENT
    internal val viewModel: HighResDataConsentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNotificationIcon()
        // Blanks the toolbar title, since the header text view carries the heading.
        setTitle("")
        val layout = binding.layout
        val translation = viewModel.translation
        layout.textHeader.setText(translation.title)
        layout.textDescription.setText(translation.description)
        layout.buttonLink.setText(translation.learn_more)
        layout.buttonYes.setText(translation.accept)
        layout.buttonNo.setText(translation.decline)
        binding.textBottomInfo.setText(translation.additional_info)
        layout.buttonLink.setOnClickListener { navigateToLearnMore() }
        // Store the user's choice, then close the screen.
        layout.buttonYes.setOnClickListener { lifecycleScope.launch { viewModel.accept(); finish() } }
        // finish() runs only after decline() returns. If the activity is destroyed first,
        // lifecycleScope cancels the coroutine and finish() is skipped.
        layout.buttonNo.setOnClickListener { lifecycleScope.launch { viewModel.decline(); finish() } }
    }

    private fun navigateToLearnMore() {
        // No extras are sent; the learn more screen reads its texts from its own view model.
        startActivity(Intent(this, ConsentLearnMoreActivity::class.java))
    }
}
