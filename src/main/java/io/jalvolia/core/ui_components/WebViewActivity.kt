/*
 * Shows a web page in a WebView whose address, title, share link and file name come from the
 * launching intent, and adds a share button when a share link is given. A share link ending in
 * .pdf asks for storage write access first, and the answer lands in permissionGranted. When access
 * is granted, the file is downloaded to the public Downloads folder and shared as a file. A denial
 * or a failed download shares the link as text instead. The WebView clients drive the progress
 * bar, close the screen when a page matching the payment_url string starts, and reload an untitled
 * page once.
 */
package io.jalvolia.core.ui_components

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import com.downloader.OnDownloadListener
import com.downloader.PRDownloader

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityWebViewBinding
import io.jalvolia.core.utilities.observeOnce

import java.io.File

class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebViewBinding
    override val trackableScreen: Screen? = null
    /**
     * Holds the outcome of the storage permission check: null until a check finishes, then true or
     * false, posted from checkPermission or onRequestPermissionsResult.
     */
    private val permissionGranted = MutableLiveData<Boolean?>(null)
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only the answer
     * to this request can count as granted.
     */
    private val permissionCode = 123

    /**
     * Replaces the WebView's default user agent on every request made by this screen.
     */
    private val USER_AGENT =
        "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) " +
                "AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to empty strings, except shareUrl, whose absence means no share
        // button is set up.
        val url = intent.getStringExtra("url") ?: ""
        val shareUrl = intent.getStringExtra("shareUrl")
        val title = intent.getStringExtra("title") ?: ""
        val fileName = intent.getStringExtra("fileName") ?: ""

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBackArrow()
        hideNotificationIcon()
        setTitle(title)

        shareUrl?.let {
            setShareButton {
                // Case-insensitive check, so both .pdf and .PDF take the download path.
                if (shareUrl.endsWith(".pdf", true)) {
                    // The result is posted rather than set, so the observer registered on the next
                    // line still receives it on the main thread.
                    checkPermission()
                    permissionGranted.observeOnce(this) {
                        // Skips the initial unset value, so only a real permission outcome chooses
                        // between sharing the file and sharing the link.
                        if (it == null) return@observeOnce

                        if (it) {
                            openShareChooser(shareUrl, fileName)
                        } else {
                            shareUrl(shareUrl)
                        }
                    }
                } else {
                    shareUrl(shareUrl)
                }
            }
        }

        val settings = binding.webView.settings

        settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            // Every load goes to the network instead of using the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            // Together with useWideViewPort, pages are laid out at their viewport width and zoomed
            // out to fit the screen.
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            displayZoomControls = false
            setSupportMultipleWindows(false)
            userAgentString = USER_AGENT
        }

        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Read on each page start; an empty string resource turns the check off.
                val paymentUrl = getString(R.string.payment_url)

                // Close the screen once the payment page is reached
                if (paymentUrl.isNotEmpty()) {
                    if (!url.isNullOrEmpty()) {
                        // Case-sensitive substring match, so any URL that merely contains the
                        // configured payment address also closes the screen.
                        if (url.contains(paymentUrl, false)) {
                            finish()
                        }
                    }
                }
            }

            // Never reset, so an untitled page is reloaded at most once over the life of this
            // client, not once per page.
            private var reloadedUntitled = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // A page without a title is treated as not loaded and reloaded once
                val pageTitle = view?.title
                if (pageTitle.isNullOrBlank() && !reloadedUntitled) {
                    reloadedUntitled = true
                    view?.reload()
                }
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                // Shows the bar again when a new load starts after an earlier load finished and
                // hid it.
                if (progress < 100 && binding.progressBarWeb.visibility == View.GONE) {
                    binding.progressBarWeb.visibility = View.VISIBLE
                }

                // Progress arrives as 0 to 100 and is passed straight to the bar.
                binding.progressBarWeb.progress = progress

                if (progress == 100) {
                    binding.progressBarWeb.visibility = View.GONE
                }
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)

                // A script closing the window is handled like the back key: step back in history
                // if possible, otherwise leave the screen.
                onBackPressed()
            }
        }
        // Loaded only after both clients are attached, so the first page already reports its
        // progress and page events.
        binding.webView.loadUrl(url)
    }

    private fun openShareChooser(url: String, pdfFileName: String?) {
        showLoadingDialog()

        PRDownloader.initialize(applicationContext)

        // Without a given name, the last URL segment is used, so an address ending in
        // /docs/report.pdf gives report.pdf; a given name such as Invoice becomes Invoice.pdf.
        val fileName = if (pdfFileName.isNullOrEmpty()) {
            url.substring(url.lastIndexOf("/") + 1)
        } else {
            "$pdfFileName.pdf"
        }
        // This is the shared public Downloads folder, which is why write permission is checked
        // before this download runs.
        val pathToFile = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).absolutePath

        PRDownloader.download(url, pathToFile, fileName).build().start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                dismissLoadingDialog()
                sharePdf(pathToFile, fileName)
            }

            // A failed download still lets the user share, by falling back to sending the link as
            // text.
            override fun onError(error: com.downloader.Error) {
                dismissLoadingDialog()
                shareUrl(url)
            }
        })
    }

    /**
     * Attaches the downloaded file as a stream for the chosen app; the grant flags let that app
     * open the URI from uriFromFile.
     */
    private fun sharePdf(pathToFile: String, fileName: String) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.action = Intent.ACTION_SEND

        val file = File(pathToFile, fileName)
        intent.type = "application/*"
        intent.putExtra(Intent.EXTRA_STREAM, uriFromFile(this, file))
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * From Android N on, a FileProvider content URI is used because plain file URIs cannot be
     * handed to other apps there; older versions pass the file URI directly.
     */
    private fun uriFromFile(context: Context, file: File): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
            context,
            "io.jalvolia.energyinsights.provider",
            file
        ) else Uri.fromFile(file)

    /**
     * Shares the address itself as plain text, the fallback whenever no file can be shared.
     */
    private fun shareUrl(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array, as with an interrupted request, counts as denied, so the share
        // falls back to the link.
        if (requestCode == permissionCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            permissionGranted.postValue(true)
        } else permissionGranted.postValue(false)
    }

    private fun checkPermission() {
        // Below Android M permissions come with installation, and an existing grant needs no
        // dialog, so both cases post true at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                permissionCode)
        } else permissionGranted.postValue(true)
    }

    override fun onBackPressed() {
        // An index above 0 means an earlier page exists in this WebView's history; on the first
        // page the activity handles back normally.
        if (binding.webView.copyBackForwardList().currentIndex > 0) {
            binding.webView.goBack()
        } else super.onBackPressed()
    }
}
