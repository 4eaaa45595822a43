/*
 * Drives the outage and claim home cards end to end under Robolectric, against the backend that
 * the tests start. Each test launches the tab screen and waits until the billing accounts are in
 * the local database. It then clicks a card or one of its buttons, takes the activity that click
 * started and fills in its form. It checks the form's field errors and then the backend's state,
 * which it reads with an authorized HTTP GET. setUp signs a user in before each test, and tearDown
 * closes the app and stops the backend afterwards.
 */
package io.jalvolia.core.main_menu.ui.home.cards

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import io.jalvolia.core.R
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.home.HomeAdapter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric runs the Android activities, views and dialogs on the JVM, so the whole flow works
 * without a device.
 */
@RunWith(RobolectricTestRunner::class)
class OutageAndClaimTest {

    @Before
    fun setUp() = MainMenuTestSupport.startSignedIn()

    /**
     * Closes the app and then stops the backend after every test, so no screen or server carries
     * into the next test's setUp.
     */
    @After
    fun tearDown() { AppHost.closeApp(); BackendServer.stop() }

    /** What the signed-in demo user's account holds on the backend now. */
    private fun backend(path: String) = (URL(AppHost.BACKEND + path).openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer demo-access-token") }.inputStream.bufferedReader().readText()

    /** Opens the home card of [type] and follows its [button] (or the card itself) to the screen it starts. */
    private fun openFromCard(type: Int, button: Int? = null): Activity {
        // The tab activity is launched through AppHost, so that AppHost.follow can later return
        // whatever activity it starts.
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java))
        // As on a device, the home tab has stored the billing accounts before the user taps a card.
        waitUntil { runBlocking(Dispatchers.IO) { EliqDatabase.getInstance(main).billingAccountsDAO().get().isNotEmpty() } }
        // Finds the home list's card of the requested type by its view type in HomeAdapter.
        val card = main.findViewById<RecyclerView>(R.id.rvHome).card(type)
        (button?.let { card.findViewById<android.view.View>(it) } ?: card).performClick()
        // Returns the activity that the click started. Both tests then work on that screen, not on
        // the tab activity.
        return AppHost.follow(main)
    }

    @Test
    fun reportAnOutageFromTheOutagesCard() {
        // Passing btnReport clicks that button inside the outages card, not the card itself.
        val report = openFromCard(HomeAdapter.TYPE_OUTAGES, R.id.btnReport)
        val phone = report.findViewById<EditText>(R.id.etMobileNumber)
        // The form is filled in only after this text is on screen, so the screen has loaded its
        // data before any input is typed.
        waitUntil { AppHost.texts(report.window.decorView).any { it == "1003003" } }
        // Under 9 characters: the field's error, and no outage reaches the backend.
        phone.setText("12345678")
        report.findViewById<android.view.View>(R.id.btnReport).performClick()
        // Eight digits fail the check. The exact error text is set on the TextInputLayout, not on
        // the EditText.
        assertEquals("This field must contain 9 digits", report.findViewById<TextInputLayout>(R.id.inputNumberLayout).error)
        // The supply status of BA-1003 still reads is_ok true, which shows that the rejected form
        // sent nothing.
        assertTrue(backend("clients/cge/supplystatus?account_id=BA-1003").contains("\"is_ok\":true"))

        // Nine digits pass the length check that failed above.
        phone.setText("701234567")
        report.findViewById<android.view.View>(R.id.btnReport).performClick()
        // The dialog only appears once the report has been handled, so the backend read below
        // comes after it.
        waitUntil { AppHost.dialog()?.isShowing == true }
        // The same status now reads is_ok false, which shows that the valid report reached the
        // backend.
        assertTrue(backend("clients/cge/supplystatus?account_id=BA-1003").contains("\"is_ok\":false"))
    }

    @Test
    fun fileAClaimFromTheClaimCardAfterTheFormIsChecked() {
        // No button is given, so the card view itself is clicked.
        val claim = openFromCard(HomeAdapter.TYPE_CLAIM_AND_REQUEST)
        // The claim spinner must hold more than one entry before setSelection(1) below can pick a
        // real item.
        waitUntil { (claim.findViewById<Spinner>(R.id.spClaim).adapter?.count ?: 0) > 1 }
        // An empty form: each check shows its error and nothing is sent.
        claim.findViewById<android.view.View>(R.id.btnReport).performClick()
        MainMenuTestSupport.waitUntil { true }
        // All three layouts must carry an error after the empty submit, not just the first field
        // that failed.
        listOf(R.id.tilEmail, R.id.tilMobile, R.id.tilDescription).forEach {
            assertTrue(claim.findViewById<TextInputLayout>(it).error != null)
        }
        // No dialog is open, so the invalid form was not sent.
        assertNull(AppHost.dialog())

        claim.findViewById<android.view.View>(R.id.btnUseAbove).performClick()
        // Choosing a claim type is what fills the request spinner. The next line waits for that
        // before it selects index 1.
        claim.findViewById<Spinner>(R.id.spClaim).setSelection(1)
        waitUntil { (claim.findViewById<Spinner>(R.id.spRequest).adapter?.count ?: 0) > 1 }
        claim.findViewById<Spinner>(R.id.spRequest).setSelection(1)
        // The seed user has no national id or phone on file: typed in.
        claim.findViewById<EditText>(R.id.etNID).setText("19800101-1234")
        claim.findViewById<EditText>(R.id.etMobile).setText("701234567")
        claim.findViewById<EditText>(R.id.etDescription).setText("The last invoice counts twice.")
        claim.findViewById<android.view.View>(R.id.btnReport).performClick()
        // The dialog marks the end of the submission. Only after it does the test read the
        // backend.
        waitUntil { AppHost.dialog()?.isShowing == true }
        // User 103's recent notifications on the backend must contain this text, which confirms
        // that the claim was stored.
        assertTrue(backend("users/103/notifications?limit=20").contains("Wrong invoice amount"))
    }
}
