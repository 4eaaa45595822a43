package io.jalvolia.core.main_menu.ui.bills

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.EliqApplication
import io.jalvolia.core.R
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.base.FragmentActivity
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.Utilities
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
// A phone-sized screen: the header views leave the list no room on Robolectric's default 470dp.
@Config(application = EliqApplication::class, qualifiers = "w411dp-h891dp")
class BillsTest {

    @Before
    fun setUp() = AccountTestSupport.startSignedIn()

    @After
    fun tearDown() = AccountTestSupport.stop()

    /** Settings' BILLS_AND_PAYMENTS entry. */
    private fun billsScreen(): FragmentActivity =
        (AccountTestSupport.openSetting(SettingsType.BILLS_AND_PAYMENTS) as FragmentActivity).also {
            waitUntil { (it.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount ?: 0) > 1 }
        }

    private fun Activity.visible(id: Int): View {
        var found: View? = null
        waitUntil { found = views(window.decorView).firstOrNull { it.id == id && it.isShown }; found != null }
        return found!!
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The next activity started (with [action]; the main screen may start others first). */
    private fun Activity.started(action: String? = null): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(this).nextStartedActivity?.takeIf { action == null || it.action == action }?.also { next = it } != null }
        return next!!
    }

    @Test
    fun billsTabListsTheInvoicesAndOpensOnesPdf() {
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java)) as TabBarActivity
        main.onTabMoved(MenuScreen.BILLS, emptyMap())
        val list = main.visible(R.id.list) as RecyclerView
        val invoices = AccountTestSupport.get("billingaccounts/BA-1003/transactions").asJsonArray
        waitUntil { list.adapter!!.itemCount == invoices.size() + 1 }
        val row = list.card(3) // the first invoice row
        assertTrue(AppHost.texts(row).contains(Utilities.getCurrencyFormattedValue(invoices[0].asJsonObject["data"].asJsonObject["amount"].asDouble, 2)))

        assertTrue(row.findViewById<View>(R.id.llItem).height > 0) // the row's content lies in what a tap reaches
        row.findViewById<View>(R.id.llDownload).performClick()
        val pdf = main.started(Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", pdf.type)
        val text = main.contentResolver.openInputStream(pdf.data!!)!!.reader(Charsets.ISO_8859_1).readText()
        assertTrue(text.contains("(Invoice ${invoices[0].asJsonObject["transaction_number"].asString})"))
    }

    /** Erik's Bills tab marks each invoice by its status; the row of an unpaid one offers Pay. */
    @Test
    fun billsTabMarksUnpaidAndPaidInvoices() {
        AccountTestSupport.startSignedIn(102, "erik-access-token")
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java)) as TabBarActivity
        main.onTabMoved(MenuScreen.BILLS, emptyMap())
        val list = main.visible(R.id.list) as RecyclerView
        val statuses = AccountTestSupport.get("billingaccounts/BA-1002/transactions").asJsonArray.map { it.asJsonObject["data"].asJsonObject["status"].asString }
        waitUntil { list.adapter!!.itemCount == statuses.size + 1 }
        val texts = RepositoryFactory.getTranslationRepository(main).getTranslation().my_bills
        for ((status, text) in listOf("not_paid" to texts.not_paid, "paid" to texts.paid)) {
            val position = statuses.indexOf(status) + 1 // below the header
            list.scrollToPosition(position)
            var row: View? = null
            waitUntil { row = list.findViewHolderForAdapterPosition(position)?.itemView; row != null }
            assertEquals(text, row!!.findViewById<TextView>(R.id.tvStatus).text.toString())
            assertEquals(status == "not_paid", row!!.findViewById<View>(R.id.btnPayment).isShown)
        }
    }

    @Test
    fun payOpensThePayLink() {
        val bills = billsScreen()
        bills.visible(R.id.btnPayment).performClick()
        val link = AccountTestSupport.get("billingaccounts/BA-1003/paylink").asJsonObject["url"].asString
        assertEquals(link.substringBefore("?"), bills.started(Intent.ACTION_VIEW).data.toString().substringBefore("?"))
    }

    private fun delivery() = AccountTestSupport.get("clients/cge/billdeliverystatus?account_id=BA-1003").asJsonObject

    /** The bill-delivery header of the bills screen opens the settings with the type it offers. */
    private fun billSettings(button: Int): Activity {
        val bills = billsScreen()
        val list = bills.findViewById<RecyclerView>(R.id.list)
        var header: View? = null
        waitUntil { header = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(button); header != null }
        header!!.performClick()
        return AppHost.follow(bills)
    }

    @Test
    fun switchingToPaperIsConfirmedAndSaved() {
        val settings = billSettings(R.id.btnSettings)
        val save = settings.findViewById<Button>(R.id.button_save)
        waitUntil { settings.findViewById<android.widget.RadioButton>(R.id.radio_button_digital).isChecked }
        assertFalse(save.isEnabled)
        settings.findViewById<View>(R.id.radio_button_paper).performClick()
        waitUntil { save.isEnabled }
        save.performClick()
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        waitUntil { delivery()["bill_delivery_type"].asString == "paper" }
        waitUntil { AppHost.dialog()?.isShowing == true && AppHost.dialog()!!.findViewById<View>(R.id.positiveButton) != null }
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun digitalBillsNeedAValidChangedEmail() {
        AccountTestSupport.get("clients/cge/billdeliverystatus", "POST", """{"account_id":"BA-1003","bill_delivery_type":"paper"}""")
        val settings = billSettings(R.id.cb_change_to_digital)
        val save = settings.findViewById<Button>(R.id.button_save)
        val email = settings.findViewById<EditText>(R.id.textEmail)
        waitUntil { email.isShown && email.text.toString() == "demo@example.com" }
        assertTrue(save.isEnabled) // the type changed
        email.setText("not-an-email")
        waitUntil { !save.isEnabled }
        email.setText("bills@example.com")
        waitUntil { save.isEnabled }
        save.performClick()
        waitUntil { delivery()["email_address"].asString == "bills@example.com" }
        assertEquals("email", delivery()["bill_delivery_type"].asString)
    }
}
