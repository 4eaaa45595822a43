/*
 * Fills one row from a SettingsItemWrapper: header items show headerText, all others show
 * titleText, and resourceId supplies the row's icon.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import io.jalvolia.core.databinding.MyHomesItemBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsItemWrapper
import io.jalvolia.core.ui_components.BaseViewHolder

class MyHomesDetailItemViewHolder(private val binding: MyHomesItemBinding) : BaseViewHolder(binding.root) {

    fun initBinding(item: SettingsItemWrapper) {
        with(binding) {
            tvName.text = if (item.isHeader) item.headerText else item.titleText
            ivItem.setImageResource(item.resourceId)
        }
    }

}
