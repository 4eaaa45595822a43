/*
 * Robolectric tests of the contact-related settings screens, each built directly with
 * Robolectric.buildActivity after MainMenuTestSupport signs in the demo user. They cover the
 * contact form's labels, field checks and sending, the contact rows and the emergency number's
 * dial intent. They also cover the contract-renewal page, which either loads the backend URL or
 * shows an error and closes once the backend is stopped. The backend is stopped after every test.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import backend.BackendServer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormActivity
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.SettingContractRenewalActivity
import io.jalvolia.core.main_menu.ui.settings.emergency_phone.EmergencyPhoneActivity
import io.jalvolia.core.ui_components.IconTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactScreensTest {

    /**
     * Signs in before each test; every screen reads this session.
     */
    @Before
    fun setUp() = MainMenuTestSupport.startSignedIn()

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun contactFormIsCheckedAndSent() {
        val activity = Robolectric.buildActivity(ContactFormActivity::class.java).setup().get()
        val spinner = activity.findViewById<AppCompatSpinner>(R.id.spRequest)
        // The request types load asynchronously; the spinner has an adapter only once they arrive.
        waitUntil { spinner.adapter != null }
        val email = activity.findViewById<TextInputEditText>(R.id.userEmail)
        val emailLayout = activity.findViewById<TextInputLayout>(R.id.userEmailLayout)
        val message = activity.findViewById<TextInputEditText>(R.id.etDescription)
        val messageLayout = activity.findViewById<TextInputLayout>(R.id.tilDescription)
        // The button and the fields are labelled from the translations, required ones marked.
        val texts = activity.translation.contact_form
        assertEquals(texts["submit_request"], activity.findViewById<TextView>(R.id.btnSubmit).text.toString())
        assertEquals("${texts["email_title"]} *", emailLayout.hint.toString())
        assertEquals("${texts["message_title"]} *", messageLayout.hint.toString())

        // Errors show as soon as the text changes, with no submit needed.
        email.setText("not-an-email")
        assertEquals("Please enter a valid email address", emailLayout.error)
        // The field is edited to "x" and then to a single space, so whitespace-only text counts as
        // empty and triggers the error.
        message.setText("x"); message.setText(" ")
        assertEquals("Please fill in this field", messageLayout.error)

        email.setText("anna@example.com")
        assertNull(emailLayout.error)
        // Index 2 picks a request type; the submit button needs a choice as well as valid fields.
        spinner.setSelection(2)
        message.setText("Please call me")
        // Idling the main looper runs the pending updates before the button's enabled state is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<View>(R.id.btnSubmit).isEnabled)
        activity.findViewById<View>(R.id.btnSubmit).performClick()

        waitUntil { AppHost.dialog()?.isShowing == true }
        assertTrue(AppHost.dialog()!!.findViewById<TextView>(R.id.message)!!.text.contains("your message has been sent"))
        // Confirming the success dialog finishes the form.
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contactUsShowsARowPerConfiguredContact() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val rows = activity.findViewById<LinearLayout>(R.id.llContactInfo)
        assertTrue(rows.childCount > 0)
        // Every row must be an IconTextView and carry a tag.
        assertTrue((0 until rows.childCount).all { rows.getChildAt(it) is IconTextView && rows.getChildAt(it).tag != null })
    }

    @Test
    fun contractRenewalOpensTheBackendPageOrFailsWithoutOne() {
        val activity = Robolectric.buildActivity(SettingContractRenewalActivity::class.java).setup().get()
        val web = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.webView))
        waitUntil { web.lastLoadedUrl != null }
        // The page URL comes from the backend and carries the demo user's id, 103.
        assertEquals("http://127.0.0.1:8089/contract/renew?user_id=103", web.lastLoadedUrl)

        // With the backend gone, a new renewal screen gets no page and must show the error dialog.
        BackendServer.stop()
        val failing = Robolectric.buildActivity(SettingContractRenewalActivity::class.java).setup().get()
        waitUntil { AppHost.dialog()?.isShowing == true }
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        // Confirming the error finishes the failing screen.
        waitUntil { failing.isFinishing }
    }

    @Test
    fun emergencyPhoneShowsTheNumberAndOpensTheDialer() {
        val activity = Robolectric.buildActivity(EmergencyPhoneActivity::class.java).setup().get()
        assertTrue(AppHost.texts(activity.findViewById(R.id.llPhone)).containsAll(listOf("Emergency phone number", "112")))
        activity.findViewById<View>(R.id.llPhone).performClick()
        // The tap starts ACTION_DIAL with a tel: URI, which opens the dialer without placing a
        // call.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:112", dial.dataString)
    }
}
