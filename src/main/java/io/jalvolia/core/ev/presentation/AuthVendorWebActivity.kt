/*
 * Shows a vendor authorization page in a web view and closes once the vendor flow finishes.
 * Callers build the launch intent with newIntent, which carries the page URL and a ticket id as
 * extras. onCreate inflates the layout, then openWeb hands the URL, web view, progress bar, a path
 * string and a callback to WebController. That callback runs onRedirect, which saves the ticket id
 * in preferences and finishes the activity.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityAuthVendorWebBinding
import io.jalvolia.core.utilities.WebController

/**
 * Extra key for the page URL; openWeb throws if it is absent.
 */
private const val INTENT_URL = "auth_url"

/**
 * Extra key for the ticket id that onRedirect saves.
 */
private const val INTENT_TICKET_ID = "ticket_id"

class AuthVendorWebActivity : BaseActivity() {

    override val trackableScreen = Screen.METER_HISTORY

    private lateinit var binding: ActivityAuthVendorWebBinding

    companion object {

        /**
         * This is the only shown place that sets both extras, so launching the activity any other
         * way leaves openWeb without a URL.
         */
        fun newIntent(ctx: Context, url: String, tickedId: String): Intent {
            val intent = Intent(ctx, AuthVendorWebActivity::class.java)
            intent.putExtra(INTENT_URL, url)
            intent.putExtra(INTENT_TICKET_ID, tickedId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthVendorWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNotificationIcon()
        setBackArrow()
        // Runs last because it reads binding.webView and binding.progressBarWeb, which exist only
        // after inflate.
        openWeb()
    }

    private fun openWeb() {

        // A missing URL throws during onCreate instead of opening an empty page.
        val url = intent.getStringExtra(INTENT_URL)
            ?: throw IllegalArgumentException("No auth_url provided for VendorAuthWebActivity")
        val webView = binding.webView
        val progressBar = binding.progressBarWeb

        WebController(
            this,
            url,
            webView,
            progressBar,
            "/vehicle/add_oauth_vendor_connection"
        ) {
            onRedirect()
        }.initWebView()
    }

    private fun onRedirect() {
        // A missing ticket id is stored as "", so the key is written on every redirect before the
        // activity closes.
        prefsManager.save("resolved_ticket_id", intent.getStringExtra(INTENT_TICKET_ID) ?: "")
        finish()
    }
}
