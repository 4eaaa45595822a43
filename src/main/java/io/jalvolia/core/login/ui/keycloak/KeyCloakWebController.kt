/*
 * Prepares a WebView for a login page and loads it. `initWebView` is the entry point. It first
 * wipes the cache, history and cookies, then configures the settings and attaches a chrome client,
 * and only then calls `loadUrl`. This order means the first request goes out with no stored
 * session state, and progress updates reach the bar from the start. The same chrome client also
 * tears the WebView down when page script closes the window.
 */
package io.jalvolia.core.login.ui.keycloak

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import timber.log.Timber

/**
 * JavaScript is enabled deliberately in `initWebView`, so the lint warning is suppressed.
 */
@SuppressLint("SetJavaScriptEnabled")
class KeyCloakWebController(
    private val context: Context,
    private val url: String,
    private val webView: WebView,
    private val progressBarWeb: ProgressBar
) {

    /**
     * Sent instead of the WebView's default user agent on every request from this view.
     */
    private val USER_AGENT =
            "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"

    /**
     * Call once after construction, because the clearing steps must finish before `loadUrl` runs.
     */
    fun initWebView() {
        webView.clearCache(true)
        webView.clearHistory()
        clearCookies()
        webView.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            // Together with `clearCache(true)`, this makes every resource come from the network
            // rather than the local cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            setJavaScriptCanOpenWindowsAutomatically(true)
            // With multiple windows unsupported, pages that open a new window have it load into
            // this same WebView.
            setSupportMultipleWindows(false)
            userAgentString = USER_AGENT
        }
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        initProgressBar()
        webView.loadUrl(url)
    }

    private fun initProgressBar() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                // A load in progress reveals the bar only when it is currently `GONE`, so repeated
                // updates below 100 don't call `show` again.
                if (progress < 100 && progressBarWeb.visibility == View.GONE) { // Loading
                    progressBarWeb.show()
                }
                // The value is set before the 100 check, so a finished load fills the bar before
                // it is removed.
                progressBarWeb.progress = progress
                if (progress == 100) { // Loaded
                    progressBarWeb.remove()
                }
            }

            // Runs when page script closes the window. The WebView is detached from its parent and
            // destroyed, so this controller's `webView` can't be used again afterwards.
            override fun onCloseWindow(window: WebView) {
                super.onCloseWindow(window)
                webView.remove()
                (webView.parent as? ViewGroup)?.removeView(webView)
                webView.destroy()
            }
        }
    }

    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        // From API 22 on, cookies are removed asynchronously, with no completion callback, and
        // `flush` persists the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Timber.d("Using clearCookies code for API >=${Build.VERSION_CODES.LOLLIPOP_MR1}")
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        } else {
            Timber.d("Using clearCookies code for API <${Build.VERSION_CODES.LOLLIPOP_MR1}")
            // Older levels need `CookieSyncManager` around the removal, and the final `sync`
            // writes the cleared state to storage.
            val cookieSyncMngr = CookieSyncManager.createInstance(context)
            cookieSyncMngr.startSync()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
    }
}
