package io.jalvolia.core.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import io.jalvolia.core.R
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part for the app under Robolectric: the backend replacement on 127.0.0.1:8089, the
 * launch of each activity the app starts, and the main looper turned while the app's own
 * background work (network, polling) runs.
 */
object AppHost {
    const val BACKEND = "http://127.0.0.1:8089/"

    /** Starts the backend replacement with its seed state and drops the app's cached singletons. */
    fun startBackend() {
        BackendServer.start(8089)
        // A fresh install (Robolectric keeps the preference file of an earlier test), online.
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit().clear().commit()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        admin("_admin/reset")
        // The device's runtime stops the app on an uncaught exception; here the test fails with it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        // Robolectric keeps statics between tests, where the app caches its repositories and its
        // API client; those of an earlier test's application are dropped (the brand config stays).
        RepositoryFactory::class.java.declaredFields
            .filter { !java.lang.reflect.Modifier.isFinal(it.modifiers) && it.name !in setOf("appStructureRepository", "analyticsRepository") }
            .forEach { it.isAccessible = true; it.set(null, null) }
        Class.forName("io.jalvolia.core.api.ApiFactory").getDeclaredField("eliqApi").apply { isAccessible = true }.set(null, null)
    }

    /** Calls the backend replacement as an outside party would: its admin paths, or a web page's [form]. */
    fun admin(path: String, form: String? = null): String {
        val c = URL(BACKEND + path).openConnection() as HttpURLConnection
        c.requestMethod = if (path == "_admin/tickets" || path == "_admin/outbox") "GET" else "POST"
        form?.let {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.write(it.toByteArray())
        }
        return c.inputStream.bufferedReader().readText()
    }

    /** Turns the main looper, its clock moving with real time, until [done] holds or [timeoutMs] passes. */
    fun runUntil(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()
    private val stopped = HashSet<Activity>()

    /** Launches [intent]'s activity the way the system would, through its full lifecycle to resumed. */
    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()
    }

    /** Brings [below] back to the foreground, as the system does once the activity on top has finished. */
    fun back(below: Activity) {
        stopped.remove(below)
        controllers[below]!!.restart().resume()
    }

    /** The user leaves [a] for another app and comes back to it. */
    fun leaveAndReturn(a: Activity) {
        controllers[a]!!.pause().stop().restart().resume()
    }

    /** Closes every activity the app still has open, as the system does when the app is stopped. */
    fun closeApp() {
        controllers.forEach { (a, c) ->
            if (!a.isDestroyed) { if (a !in stopped) { c.pause(); c.stop() }; c.destroy() }
        }
        controllers.clear()
        stopped.clear()
    }

    /** Starts the app from its launcher activity. */
    fun startApp(): Activity = launch(Intent(Intent.ACTION_MAIN).setClassName("io.jalvolia.energyinsights", SplashActivity::class.java.name))

    /** Waits for [from] to start an activity, then launches it. */
    fun follow(from: Activity, timeoutMs: Long = 20000): Activity {
        var next: Intent? = null
        check(runUntil(timeoutMs) { shadowOf(from).nextStartedActivity?.also { next = it } != null }) {
            "${from.javaClass.simpleName} started no activity"
        }
        // The activity below leaves the foreground, as it does on a device.
        if (stopped.add(from)) controllers[from]?.let { c -> c.pause().stop(); if (from.isFinishing) c.destroy() }
        return launch(next!!)
    }

    fun dialog(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    /** The visible texts under [v], in layout order. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() }) +
            listOfNotNull(v.hint?.toString()?.takeIf { it.isNotBlank() && v.text.isNullOrBlank() }?.let { "[$it]" })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the screen shows: the activity, the fragments on top and their visible texts. */
    fun screen(a: Activity): String {
        val fragments = (a as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.joinToString { it.javaClass.simpleName }
        return "${a.javaClass.simpleName} [$fragments]: " + texts(a.window.decorView).joinToString(" | ")
    }
}
