/*
 * Maps settings items to SettingContent constants by uppercased name; valueOf throws when no
 * constant matches.
 */
@file:JvmName("ContactFormViewModelKt")

package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.appstructure.domain.model.SettingContent
import io.jalvolia.eliqmodels.dep.Item

internal fun List<Item>.toContent() = this.map { item ->
    SettingContent.valueOf(item.name.uppercase())
}
