/*
 * Binds one location to a My Homes list row by putting its name in the row's name text view.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import io.jalvolia.core.databinding.MyHomesItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.location.Location

class MyHomesItemViewHolder(private val binding: MyHomesItemBinding) : BaseViewHolder(binding.root) {

    fun initBinding(location: Location) {
        binding.tvName.text = location.name
    }
}
