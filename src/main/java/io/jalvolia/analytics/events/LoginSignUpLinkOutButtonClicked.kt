/*
 * Describes the login_sign_up_link_out_button_clicked event, which has an empty parameter Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class LoginSignUpLinkOutButtonClicked : AnalyticsEvent(name = "login_sign_up_link_out_button_clicked", 1) {

    override val customParameters = bundleOf()
}
