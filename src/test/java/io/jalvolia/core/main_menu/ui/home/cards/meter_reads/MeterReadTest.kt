package io.jalvolia.core.main_menu.ui.home.cards.meter_reads

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.R
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.ui.home.HomeAdapter
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.ui_components.InputField
import io.jalvolia.core.consent.ui.HighResConsentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Seed user 101 (anna): billing account BA-1001 with meter M-2001, registers R1 (day) and R2 (night), last read 14100 / 7200. */
@RunWith(RobolectricTestRunner::class)
class MeterReadTest {

    @Before
    fun setUp() = AccountTestSupport.startSignedIn(101, "anna-access-token")

    @After
    fun tearDown() { AppHost.closeApp(); AccountTestSupport.stop() }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The meter's row on the home meter-read card opens the submit screen. */
    private fun submitScreen(): SubmitMeterReadActivity {
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java))
        // Anna has not answered the high-resolution data consent, which the main screen asks first.
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == HighResConsentActivity::class.java.name }
        shadowOf(main).nextStartedActivity
        val list = main.findViewById<RecyclerView>(R.id.rvHome)
        var row: View? = null
        // The card is looked up again on each try: it may be bound anew as data arrives.
        waitUntil { row = (list.card(HomeAdapter.TYPE_METER_READ).findViewById<ViewGroup>(R.id.llData)?.takeIf { it.childCount > 0 }?.getChildAt(0) as? ViewGroup)?.getChildAt(0); row != null }
        // As on a device, the home tab has stored the billing accounts, which the submit screen reads, before the user taps the row.
        waitUntil { runBlocking(Dispatchers.IO) { EliqDatabase.getInstance(main).billingAccountsDAO().get().isNotEmpty() } }
        row!!.performClick()
        return (AppHost.follow(main) as SubmitMeterReadActivity).also { s -> check(AppHost.runUntil(120000) { inputs(s).size == 2 }) { AppHost.screen(s) } }
    }

    private fun inputs(a: Activity) = views(a.window.decorView).filterIsInstance<InputField>().filter { it.isShown }

    private fun reads() = AccountTestSupport.get("billingaccounts/BA-1001/smr/meters/M-2001/reads").asJsonArray.map { it.asJsonObject }

    @Test
    fun submitReadAndSeeItInTheHistory() {
        val submit = submitScreen()
        val button = submit.findViewById<View>(R.id.btnSubmit)
        assertFalse(button.isEnabled)
        inputs(submit)[0].setText("014500")
        inputs(submit)[1].setText("007400")
        waitUntil { button.isEnabled }
        button.performClick()
        waitUntil { AppHost.dialog()?.findViewById<View>(R.id.btnConfirm)?.isShown == true }
        AppHost.dialog()!!.findViewById<View>(R.id.btnConfirm)!!.performClick()
        waitUntil { AppHost.dialog()?.findViewById<View>(R.id.positiveButton)?.isShown == true }
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        val history = AppHost.follow(submit) as MeterReadHistoryActivity
        assertEquals(14500.0, reads().first()["values"].asJsonArray[0].asJsonObject["value"].asDouble, 0.0)
        waitUntil { AppHost.texts(history.window.decorView).any { it.contains("14500") } }
    }

    @Test
    fun shortValueKeepsSubmitDisabledAndLowerValueIsWarned() {
        val submit = submitScreen()
        val button = submit.findViewById<View>(R.id.btnSubmit)
        inputs(submit)[0].setText("01450")
        inputs(submit)[1].setText("007300")
        AppHost.runUntil(1000) { false }
        assertFalse(button.isEnabled)
        inputs(submit)[0].setText("014500")
        inputs(submit)[1].setText("007000")
        waitUntil { button.isEnabled }
        button.performClick()
        // The backend checks the read in the validate-only step, so the warning comes before any confirmation.
        waitUntil { AppHost.dialog()?.findViewById<View>(R.id.llDescription)?.isShown == true }
        val warning = AppHost.texts(AppHost.dialog()!!.window!!.decorView)
        assertTrue(warning.toString(), "read_too_low" in warning && "007000" in warning)
        assertTrue(AppHost.dialog()!!.findViewById<View>(R.id.btnConfirm)!!.isShown)
        assertEquals(1, reads().size)
    }
}
