/*
 * Holds one contact entry: its drawable icon, its label and the key that picks its click action.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

import androidx.annotation.DrawableRes

data class ContactUsItem(
    @DrawableRes val icon: Int,
    val text: String,
    val key: ContactUsKey
)
