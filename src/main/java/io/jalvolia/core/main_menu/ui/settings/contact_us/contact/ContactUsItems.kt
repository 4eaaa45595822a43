/*
 * Groups contact rows and social media icons, which are shown separately.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

data class ContactUsItems(
    val contactItems: List<ContactUsItem>,
    val socialMediaItems: List<ContactUsItem>
)
