/*
 * Declares a RecyclerView holder that binds one typed item to its view.
 */
package io.jalvolia.core.main_menu.ui.bills

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
}
