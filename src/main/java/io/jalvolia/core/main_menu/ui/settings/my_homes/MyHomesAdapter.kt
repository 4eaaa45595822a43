/*
 * Turns a list of Location into rows drawn by MyHomesItemViewHolder. Each bound row keeps its
 * Location in the view tag, and one shared click listener reads it back and passes it to the
 * OnListActivityInteractionListener.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.databinding.MyHomesItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.location.Location

class MyHomesAdapter(
    private val items: List<Location>,
    private val mListener: OnListActivityInteractionListener
) : RecyclerView.Adapter<BaseViewHolder>() {

    private val mOnClickListener: View.OnClickListener = View.OnClickListener { view ->
        val item = view.tag as Location
        mListener.onListActivityInteraction(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = MyHomesItemBinding.inflate(LayoutInflater.from(parent.context))
        return MyHomesItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        (holder as MyHomesItemViewHolder).apply {
            initBinding(item)
            with(itemView) {
                // Set on every bind so recycled rows report the Location they now show.
                tag = item
                setOnClickListener(mOnClickListener)
            }
        }
    }

    override fun getItemCount() = items.size
}
