package io.jalvolia.core.main_menu.ui.bills

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.EliqApplication
import io.jalvolia.core.R
import io.jalvolia.core.base.FragmentActivity
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The demo user's billing account BA-1003 (bills by email to demo@example.com). */
@RunWith(RobolectricTestRunner::class)
@Config(application = EliqApplication::class)
class BillsTest {

    @Before
    fun setUp() = AccountTestSupport.startSignedIn()

    @After
    fun tearDown() = AccountTestSupport.stop()

    /** Settings' BILLS_AND_PAYMENTS entry. */
    private fun billsScreen(): FragmentActivity =
        (AppHost.launch(FragmentActivity.newBillsIntent(RuntimeEnvironment.getApplication())) as FragmentActivity).also {
            waitUntil { (it.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount ?: 0) > 1 }
        }

    private fun Activity.visible(id: Int): View {
        var found: View? = null
        waitUntil { found = views(window.decorView).firstOrNull { it.id == id && it.isShown }; found != null }
        return found!!
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun Activity.started(): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun payOpensThePayLink() {
        val bills = billsScreen()
        bills.visible(R.id.btnPayment).performClick()
        val link = AccountTestSupport.get("billingaccounts/BA-1003/paylink").asJsonObject["url"].asString
        assertEquals(link.substringBefore("?"), bills.started().data.toString().substringBefore("?"))
    }

}
