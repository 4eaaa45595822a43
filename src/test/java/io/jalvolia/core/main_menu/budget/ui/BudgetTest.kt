/*
 * Exercises the demo user's budgets through the home screen's budget card: viewing the monthly
 * pages, editing then deleting, creating, and validation when creating and editing. Setup comes
 * from AccountTestSupport. Budgets are written and read straight through the backend's HTTP API
 * with the demo access token (put and stored), so a test can set the state before the app loads it
 * and then check what the app saved. The UI is reached by launching TabBarActivity, finding the
 * budget card in the home list by its view type, and following the activities the card starts.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.ui.home.HomeAdapter
import androidx.viewpager2.widget.ViewPager2
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.Date
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import io.jalvolia.eliqmodels.budget.BudgetsItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The demo user's location 2004, from the home budget card. */
@RunWith(RobolectricTestRunner::class)
class BudgetTest {

    @Before
    fun setUp() = AccountTestSupport.startSignedIn()

    @After
    fun tearDown() { AppHost.closeApp(); AccountTestSupport.stop() }

    private fun home(): Activity = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java))

    /**
     * card() waits until the adapter holds a budget item and scrolls to it; callers look the card
     * up again each time, since the view can be rebound.
     */
    private fun budgetCard(main: Activity): View = main.findViewById<RecyclerView>(R.id.rvHome).card(HomeAdapter.TYPE_BUDGET)

    /**
     * The budget for one resolution as the backend stores it; first() throws if the backend has
     * none for that resolution.
     */
    private fun stored(resolution: String) = AccountTestSupport.get("locations/2004/budgets?fuel=elec&unit=cost").asJsonArray
        .map { it.asJsonObject }.first { it["resolution"].asString == resolution }

    /** Another client of the backend sets the budget. */
    private fun put(resolution: String, enabled: Boolean, limit: Double) =
        (URL(AppHost.BACKEND + "locations/2004/budgets?fuel=elec&unit=cost&resolution=$resolution").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true
            setRequestProperty("Authorization", "Bearer demo-access-token"); setRequestProperty("Content-Type", "application/json")
            outputStream.write("{\"enabled\":$enabled,\"limit\":$limit}".toByteArray())
            check(responseCode == 200)
        }

    /** The monthly row of the home card, laid out with its figures, opens the budget's pages. */
    private fun monthlyBudget(main: Activity): BudgetViewPagerActivity {
        // Looked up again on each try: the card may be bound anew while the budgets load.
        waitUntil { budgetCard(main).findViewById<View>(R.id.llMonth).let { it.isShown && it.height > 0 } }
        budgetCard(main).findViewById<View>(R.id.llMonth).performClick()
        // The pages must hold more than one item, so there is a previous month to move back to.
        return (AppHost.follow(main) as BudgetViewPagerActivity).also { pages ->
            waitUntil { (pages.findViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount ?: 0) > 1 }
        }
    }

    @Test
    fun viewMonthlyBudgetPages() {
        put("month", true, 900.0)
        val pages = monthlyBudget(home())
        val pager = pages.findViewById<ViewPager2>(R.id.viewPager)
        val header = pages.findViewById<TextView>(R.id.tvHeaderText)
        // The current month is the last page: back arrow only.
        assertEquals(pager.adapter!!.itemCount - 1, pager.currentItem)
        assertEquals(EliqDateTimeFormatter.getMonthYearName(Date()), header.text.toString())
        assertTrue(pages.findViewById<View>(R.id.ivLeftArrow).isShown)
        assertFalse(pages.findViewById<View>(R.id.ivRightArrow).isShown)
        // Either text passes: which one appears depends on the month's cost compared with the 900
        // limit.
        waitUntil { AppHost.texts(pages.window.decorView).contains(pages.translation.budget.budget_month_below) ||
            AppHost.texts(pages.window.decorView).contains(pages.translation.budget.budget_month_exceeded) }
        pages.findViewById<View>(R.id.ivLeftArrow).performClick()
        // The back arrow moves to the second-to-last page, and the right arrow then appears.
        waitUntil { pager.currentItem == pager.adapter!!.itemCount - 2 && pages.findViewById<View>(R.id.ivRightArrow).isShown }
        assertEquals(EliqDateTimeFormatter.getMonthYearName(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time), header.text.toString())
    }

    @Test
    fun editThenDeleteBudget() {
        put("month", true, 900.0)
        val main = home()
        val pages = monthlyBudget(main)
        waitUntil { pages.findViewById<View>(R.id.btnEdit)?.isShown == true }
        pages.findViewById<View>(R.id.btnEdit).performClick()
        val edit = AppHost.follow(pages) as EditBudgetActivity
        val amount = edit.findViewById<EditText>(R.id.etAmount)
        // A limit of 900.0 is shown in the field as "900".
        assertEquals("900", amount.text.toString())
        amount.setText("750")
        edit.findViewById<View>(R.id.btnSaveBudget).performClick()
        waitUntil { edit.isFinishing }
        // The delta of 0.0 demands the exact value the app sent.
        assertEquals(750.0, stored("month")["limit"].asDouble, 0.0)

        // Opens a second editor with the same serialized item the first one received, to reach the
        // delete button.
        val again = AppHost.launch(Intent(edit, EditBudgetActivity::class.java).putExtra("budgetsItem", edit.intent.getSerializableExtra("budgetsItem")))
        again.findViewById<View>(R.id.btnDeleteBudget).performClick()
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        waitUntil { again.isFinishing }
        // A deleted budget stays on the backend with enabled set to false.
        assertFalse(stored("month")["enabled"].asBoolean)
        // Back on the main screen the card drops the deleted budget and offers a new one.
        AppHost.back(main)
        waitUntil { budgetCard(main).let { it.findViewById<View>(R.id.llNoData).isShown && !it.findViewById<View>(R.id.tvMonthAmount).isShown } }
    }

    @Test
    fun createMonthlyBudgetFromTheHomeCard() {
        val main = home()
        // With no budget seeded, the card shows its empty state, which opens the create screen.
        waitUntil { budgetCard(main).findViewById<View>(R.id.llNoData).isShown }
        budgetCard(main).findViewById<View>(R.id.llNoData).performClick()
        val create = AppHost.follow(main) as CreateBudgetActivity
        val button = create.findViewById<View>(R.id.btnCreateBudget)
        // The create button stays disabled until a period is chosen and an amount entered.
        assertFalse(button.isEnabled)
        create.findViewById<View>(R.id.rbMonth).performClick()
        create.findViewById<EditText>(R.id.etAmount).setText("900")
        waitUntil { button.isEnabled }
        button.performClick()
        waitUntil { create.isFinishing }
        assertTrue(stored("month")["enabled"].asBoolean)
        assertEquals(900.0, stored("month")["limit"].asDouble, 0.0)
        AppHost.back(main)
        // endsWith lets any prefix stand before the amount in the card's text.
        waitUntil { budgetCard(main).findViewById<TextView>(R.id.tvMonthAmount).let { it.isShown && it.text.endsWith("900") } }
    }

    @Test
    fun takenPeriodIsDisabledAndEmptyAmountIsNotSent() {
        put("month", true, 900.0)
        val main = home()
        // Looked up again on each try: the card may be bound anew while the budgets load.
        waitUntil { budgetCard(main).findViewById<View>(R.id.btnCreateBudget).isShown }
        budgetCard(main).findViewById<View>(R.id.btnCreateBudget).performClick()
        val create = AppHost.follow(main)
        // A monthly budget already exists, so the month option is disabled while the week stays
        // free.
        assertFalse(create.findViewById<View>(R.id.rbMonth).isEnabled)
        assertTrue(create.findViewById<View>(R.id.rbWeek).isEnabled)

        // The item is built from the backend's JSON with Gson, in the same form the app passes as
        // the editor's extra.
        val item = Gson().fromJson(stored("month"), BudgetsItem::class.java)
        val edit = AppHost.launch(Intent(main, EditBudgetActivity::class.java).putExtra("budgetsItem", item)) as EditBudgetActivity
        edit.findViewById<EditText>(R.id.etAmount).setText("")
        edit.findViewById<View>(R.id.btnSaveBudget).performClick()
        // The empty-field error is set at once on click, so it is checked without waiting.
        assertEquals(edit.translation.common.field_cannot_not_empty, edit.findViewById<TextInputLayout>(R.id.amountLayout).error)
        // The condition is never true, so this runs the app for a full second; the editor must
        // still be open and the stored limit still 900 afterwards, showing nothing was sent.
        AppHost.runUntil(1000) { false }
        assertFalse(edit.isFinishing)
        assertEquals(900.0, stored("month")["limit"].asDouble, 0.0)
    }
}
