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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The demo user's location 2004, from the home budget card. */
@RunWith(RobolectricTestRunner::class)
class BudgetTest {

    @Before
    fun setUp() = AccountTestSupport.startSignedIn()

    @After
    fun tearDown() { AppHost.closeApp(); AccountTestSupport.stop() }

    private fun home(): Activity = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java))

    private fun budgetCard(main: Activity): View = main.findViewById<RecyclerView>(R.id.rvHome).card(HomeAdapter.TYPE_BUDGET)

    /** The activity below comes back to the foreground once the one on top has finished. */
    @Suppress("UNCHECKED_CAST")
    private fun back(below: Activity) {
        fun <T> field(name: String) = AppHost::class.java.getDeclaredField(name).apply { isAccessible = true }.get(AppHost) as T
        field<HashSet<Activity>>("stopped").remove(below)
        field<Map<Activity, ActivityController<*>>>("controllers")[below]!!.restart().resume()
    }

    private fun stored(resolution: String) = AccountTestSupport.get("locations/2004/budgets?fuel=elec&unit=cost").asJsonArray
        .map { it.asJsonObject }.first { it["resolution"].asString == resolution }

    @Test
    fun createMonthlyBudgetFromTheHomeCard() {
        val main = home()
        val card = budgetCard(main)
        waitUntil { card.findViewById<View>(R.id.llNoData).isShown }
        card.findViewById<View>(R.id.llNoData).performClick()
        val create = AppHost.follow(main) as CreateBudgetActivity
        val button = create.findViewById<View>(R.id.btnCreateBudget)
        assertFalse(button.isEnabled)
        create.findViewById<View>(R.id.rbMonth).performClick()
        create.findViewById<EditText>(R.id.etAmount).setText("900")
        waitUntil { button.isEnabled }
        button.performClick()
        waitUntil { create.isFinishing }
        assertTrue(stored("month")["enabled"].asBoolean)
        assertEquals(900.0, stored("month")["limit"].asDouble, 0.0)
        back(main)
        waitUntil { budgetCard(main).findViewById<TextView>(R.id.tvMonthAmount).let { it.isShown && it.text.endsWith("900") } }
    }
}
