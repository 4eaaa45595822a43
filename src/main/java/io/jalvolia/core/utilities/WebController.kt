/*
 * Sets up a caller-supplied WebView for a fresh browsing session and loads the given url, with an
 * optional progress bar and an optional redirect watch. initWebView clears cache, history and
 * cookies, applies settings, and installs the chrome client. It then loads the url and only after
 * that installs the view client. The chrome client drives the progress bar and tears the view down
 * on window close. The view client destroys the view and calls redirectListener once a started url
 * contains redirectUrl, and reloads an untitled page at most once. Both clients act on the same
 * webView field, and either path can destroy it.
 */
package io.jalvolia.core.utilities

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show

import timber.log.Timber

class WebController(
    private val context: Context,
    private val url: String,
    private val webView: WebView,
    private val progressBarWeb: ProgressBar? = null,
    private val redirectUrl: String? = null,
    private val redirectListener: () -> Unit = {}
) {
    private val USER_AGENT =
        "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"

    fun initWebView() {
        with(webView) {
            clearCache(true)
            clearHistory()
            // CookieManager is a process-wide instance, so this wipes cookies for every WebView in
            // the app, not just this one.
            this@WebController.clearCookies()
            with(settings) {
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                domStorageEnabled = true
                // Combined with clearCache above, every resource is fetched from the network on
                // each load.
                cacheMode = WebSettings.LOAD_NO_CACHE
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
                javaScriptCanOpenWindowsAutomatically = true
                // With multiple windows off, window.open from a page loads into this same view
                // instead of asking for a new one.
                setSupportMultipleWindows(false)
                userAgentString = USER_AGENT

            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }

        initProgressBar()
        webView.loadUrl(url)
        setListener()
    }

    private fun setListener() =
        webView.setWebViewClient(object : WebViewClient() {
            // Returning false keeps every link inside this WebView rather than handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Once the redirect target is reached, close the web view and notify the caller
                redirectUrl?.let {
                    if (!it.isBlank() && url?.isNotEmpty() == true && url.contains(it)) {
                        webView.destroy()
                        redirectListener()
                    }
                }
            }

            // Held per client instance, so only the first untitled page of the session is
            // reloaded; later untitled pages are left as they are.
            private var reloadedUntitled = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A page without a title is treated as not properly loaded and is reloaded once
                if (view?.title.isNullOrBlank() && !reloadedUntitled) {
                    reloadedUntitled = true
                    view?.reload()
                }
            }
        })

    private fun initProgressBar() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBarWeb?.let {
                    // E.g. progress 30 on a GONE bar shows it and sets 30; progress 100 sets 100
                    // and then removes it.
                    if (newProgress < 100 && it.visibility == View.GONE)
                        it.show()

                    it.progress = newProgress

                    if (newProgress == 100)
                        it.remove()
                }
            }

            // WebView calls this when page script asks to close its window.
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                // The view is taken out of the layout first, then destroyed.
                this@WebController.webView.remove()
                (this@WebController.webView.parent as? ViewGroup)?.removeView(this@WebController.webView)
                this@WebController.webView.destroy()
            }
        }
    }


    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        // API 22 and up clears cookies asynchronously with no callback and flushes to storage;
        // older versions wrap the removal in a CookieSyncManager sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Timber.d("Using clearCookies code for API >=%s", Build.VERSION_CODES.LOLLIPOP_MR1)
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        } else {
            Timber.d("Using clearCookies code for API <%s", Build.VERSION_CODES.LOLLIPOP_MR1)
            val cookieSyncMngr = CookieSyncManager.createInstance(context)
            cookieSyncMngr.startSync()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
    }
}
