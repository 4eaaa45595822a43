/*
 * Signs in before each test and opens the home profile screen over the main screen. It then taps
 * one property's row, works that property's editor dialog, and reads the saved value back from the
 * backend's home profile of location 2004. editor drives the screens up to a dialog whose save
 * button exists, and value reads the stored result. The tests cover a plain save, the clamping of
 * a number to its limits, and a number typed digit by digit that passes through values under the
 * minimum.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.TabBarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The demo user's location 2004 (living area 110, limits 10..500), from the settings HOME_PROFILE entry. */
@RunWith(RobolectricTestRunner::class)
class HomeProfileEditTest {

    @Before
    fun setUp() = AccountTestSupport.startSignedIn()

    @After
    fun tearDown() { AppHost.closeApp(); AccountTestSupport.stop() }

    /**
     * Flattens the top-level groups of the profile into one list of properties and takes the first
     * whose key matches. Kotlin's first throws NoSuchElementException if none matches, and
     * properties nested under another property are not searched.
     */
    private fun value(key: String) = AccountTestSupport.get("locations/2004/homeprofile?country_code=SE").asJsonObject
        .entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }.first { it["key"].asString == key }["value"]

    /** The profile screen's row of [key] opens its editor. */
    private fun editor(key: String): Activity {
        // Settings opens it from the main screen, which has loaded the user's homes.
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java))
        val profile = AppHost.launch(Intent(main, HomeProfileActivity::class.java)) as HomeProfileActivity
        val list = profile.findViewById<RecyclerView>(R.id.rvHomeProfile)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The index in the view model's property list is used as the adapter position, so the list
        // is expected to show the properties in that order.
        val position = profile.homeProfileViewModel.getProperties().indexOfFirst { it.key == key }
        var row: View? = null
        // Scrolled on each try: the list is built anew when the profile arrives again.
        waitUntil { list.scrollToPosition(position); row = list.findViewHolderForAdapterPosition(position)?.itemView; row != null }
        row!!.performClick()
        // Returns the activity that the row click started, and only once its save button is in the
        // layout.
        return AppHost.follow(profile).also { d -> waitUntil { d.findViewById<View>(R.id.btnSave) != null } }
    }

    @Test
    fun dialogEditIsSaved() {
        val dialog = editor("persons")
        dialog.findViewById<EditText>(R.id.tvSeekBar).setText("3")
        dialog.findViewById<View>(R.id.btnSave).performClick()
        // The value is read only after the dialog has finished, so the save has reached the
        // backend by then.
        waitUntil { dialog.isFinishing }
        assertEquals(3, value("persons").asInt)
    }

    @Test
    fun numberIsClampedToItsLimits() {
        val dialog = editor("living_area")
        val field = dialog.findViewById<EditText>(R.id.tvSeekBar)
        assertEquals("110", field.text.toString())
        field.setText("900")
        // 900 is above the max of 500 and is replaced by 500; below, an empty field becomes the
        // min of 10.
        assertEquals("500", field.text.toString())
        field.setText("")
        assertEquals("10", field.text.toString())
        dialog.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { dialog.isFinishing }
        assertEquals(10, value("living_area").asInt)
    }

    @Test
    fun aNumberTypedDigitByDigitFromBelowItsMinimumIsSaved() {
        val dialog = editor("living_area")
        val field = dialog.findViewById<EditText>(R.id.tvSeekBar)
        // The user clears the field and types 120 (the minimum is 10).
        field.requestFocus()
        field.setText("")
        "120".forEach { field.append(it.toString()) }
        // Each partial value has to stay as typed. If the partial "1", which is under the minimum
        // of 10, were clamped as in the test above, the appends would give 102 and then 1020,
        // clamped to 500, instead of 120.
        assertEquals("120", field.text.toString())
        dialog.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { dialog.isFinishing }
        assertEquals(120, value("living_area").asInt)
    }
}
