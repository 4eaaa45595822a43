/*
 * Turns a list of SettingsItemWrapper into rows drawn by MyHomesDetailItemViewHolder. Each bound
 * row stores its item in the view tag, and one shared click listener reads that tag back and hands
 * the item to the OnListInteractionListener.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.databinding.MyHomesItemBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsItemWrapper
import io.jalvolia.core.ui_components.BaseViewHolder

class MyHomeDetailAdapter(
    private val mValues: List<SettingsItemWrapper>,
    private val mListener: OnListInteractionListener
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The cast relies on onBindViewHolder having set the tag; a view without a SettingsItemWrapper
     * tag would make it throw.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { view ->
        val item = view.tag as SettingsItemWrapper
        mListener.onListInteraction(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = MyHomesItemBinding.inflate(LayoutInflater.from(parent.context))
        return MyHomesDetailItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = mValues[position]

        (holder as MyHomesDetailItemViewHolder).apply {
            initBinding(item)
            with(itemView) {
                // Reset on every bind so a recycled view reports its current item, not one bound
                // earlier.
                tag = item
                setOnClickListener(mOnClickListener)
            }
        }
    }

    override fun getItemCount() = mValues.size
}
