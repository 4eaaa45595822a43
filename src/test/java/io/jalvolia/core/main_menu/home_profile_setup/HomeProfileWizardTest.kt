package io.jalvolia.core.main_menu.home_profile_setup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Seed user 101 (anna) has two homes; the summer house (2002) has no profile answers yet. */
@RunWith(RobolectricTestRunner::class)
class HomeProfileWizardTest {

    @Before
    fun setUp() = AccountTestSupport.startSignedIn(101, "anna-access-token")

    @After
    fun tearDown() { AppHost.closeApp(); AccountTestSupport.stop() }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Launches the next start of [cls]; the main screen's request for Anna's high-resolution data consent is left aside. */
    private fun Activity.followTo(cls: Class<out Activity>): Activity {
        var next: Intent? = null
        waitUntil { shadowOf(this).nextStartedActivity?.takeIf { it.component!!.className == cls.name }?.also { next = it } != null }
        return AppHost.launch(next!!)
    }

    private fun property(key: String) = AccountTestSupport.get("locations/2002/homeprofile?country_code=SE").asJsonObject
        .entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }.first { it["key"].asString == key }["value"]

    @Test
    fun wizardAnswersShowOnTheProfileScreen() {
        // A sign-in leaves this mark, which the main screen reads to start the wizard.
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit().putBoolean("freshLogin", true).commit()
        val main = AppHost.launch(Intent(app, TabBarActivity::class.java))
        val location = main.followTo(HomeProfileLocationActivity::class.java) as HomeProfileLocationActivity
        val next = location.findViewById<View>(R.id.btnGetStarted)
        assertFalse(next.isEnabled)
        val spinner = location.findViewById<Spinner>(R.id.spinner)
        waitUntil { (spinner.adapter?.count ?: 0) > 2 }
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString().contains("Summer") })
        waitUntil { next.isEnabled }
        next.performClick()
        val confirmation = location.followTo(HomeProfileConfirmationActivity::class.java)
        confirmation.findViewById<View>(R.id.btnGetStarted).performClick()
        val wizard = confirmation.followTo(HomeProfileWizardActivity::class.java) as HomeProfileWizardActivity
        val pager = wizard.findViewById<ViewPager2>(R.id.viewPager)
        val answers = mapOf("persons" to "4", "heating_type_primary" to "heat_pump")
        for (page in 0 until pager.adapter!!.itemCount) {
            var root: View? = null
            waitUntil { pager.currentItem == page && wizard.supportFragmentManager.findFragmentByTag("f$page")?.view?.also { root = it } != null }
            val property = wizard.homeProfileViewModel.getProperties()[page]
            answers[property.key]?.let { answer ->
                views(root!!).filterIsInstance<EditText>().firstOrNull()?.setText(answer)
                views(root!!).filterIsInstance<RadioGroup>().firstOrNull()?.let { group ->
                    group.getChildAt(property.possible_values.indexOfFirst { it.value == answer }).performClick()
                }
            }
            root!!.findViewById<View>(R.id.btnSave).performClick()
        }
        waitUntil { wizard.isFinishing }
        assertEquals(4, property("persons").asInt)
        assertEquals("heat_pump", property("heating_type_primary").asString)

        val profile = AppHost.launch(Intent(app, HomeProfileActivity::class.java))
        val list = profile.findViewById<RecyclerView>(R.id.rvHomeProfile)
        // The rows are read as they come into sight; the list may be filled more than once.
        val seen = HashMap<Int, String>()
        waitUntil {
            val count = list.adapter?.itemCount ?: 0
            (0 until count).forEach { i -> list.findViewHolderForAdapterPosition(i)?.itemView?.let { seen[i] = AppHost.texts(it).joinToString(" ") } }
            (0 until count).firstOrNull { it !in seen }?.let { list.scrollToPosition(it) }
            seen.values.joinToString(" | ").let { it.contains("4 Residents") && it.contains("Heat pump Main heating") }
        }
    }
}
