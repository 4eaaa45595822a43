/*
 * Renders a flat list of settings rows in a RecyclerView, picking one of four layouts per row from
 * each item's header flag and settings type. getItemViewType decides the row kind,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills that
 * holder from the same list entry. Regular and logout rows store their item in the row view's tag
 * and share one click listener, which reads the tag back and passes the item to mListener.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.R
import io.jalvolia.core.utilities.extensions.visibleIf

class MySettingsRecyclerViewAdapter(
    private val mValues: List<SettingsItemWrapper>,
    private val mListener: OnListFragmentInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One listener instance serves every clickable row and learns which item was clicked only from
     * the view tag, so the tag must be set before this listener is attached.
     */
    private val mOnClickListener: View.OnClickListener

    init {
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as SettingsItemWrapper
            // Notify the listener that an item has been selected.
            mListener.onListFragmentInteraction(item)
        }
    }

    /**
     * Type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct from each other.
     */
    private val headerType = 1
    private val childType = 2
    private val logoutType = 3
    private val infoType = 4

    /**
     * Regular and logout rows share ChildViewHolder but inflate different layouts, so both layouts
     * must contain tvName, ivItem and ivArrow for the lookups in ChildViewHolder to succeed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {

        return if(viewType == headerType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_title_item, parent, false)
            HeaderViewHolder(view)
        }
        else if(viewType == childType){
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_settings_item, parent, false)
            ChildViewHolder(view)
        }
        else if(viewType == logoutType){
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_logout_item, parent, false)
            ChildViewHolder(view)
        }
        else if(viewType == infoType){
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_info_item, parent, false)
            InfoItemViewHolder(view)
        }
        else {
            //place holder
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_title_item, parent, false)
            HeaderViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mValues[position]
        // The row type is recomputed from the item instead of read from the holder, so the casts
        // below rely on getItemViewType giving the same value it gave when this holder was
        // created.
        val viewType = getItemViewType(position)

        // Header and info rows get no tag or click listener, so tapping them never reaches
        // mListener.
        if(viewType == headerType){
            val headerHolder = (holder as HeaderViewHolder)
            headerHolder.textView.text = item.headerText
        }
        else if(viewType == childType) {
            val childHolder = (holder as ChildViewHolder)
            childHolder.textView.text = item.titleText
            childHolder.ivItem.setImageResource(item.resourceId)

            //view
            with(holder.mView) {
                tag = item
                setOnClickListener(mOnClickListener)
            }
            childHolder.ivArrow.setImageResource(item.secondaryResId)
            childHolder.ivArrow.visibleIf(item.settingsType != SettingsType.LOGOUT)
        }
        else if(viewType == logoutType){
            val childHolder = (holder as ChildViewHolder)
            childHolder.textView.text = item.titleText
            childHolder.ivItem.setImageResource(item.resourceId)
            //view
            with(holder.mView) {
                tag = item
                setOnClickListener(mOnClickListener)
            }
            childHolder.ivArrow.setImageResource(item.secondaryResId)
            // Only non-header LOGOUT items reach this branch, so the condition here is always
            // false.
            childHolder.ivArrow.visibleIf(item.settingsType != SettingsType.LOGOUT)
        }
        else if(viewType == infoType){
            val informationViewHolder = (holder as InfoItemViewHolder)
            informationViewHolder.textView.text = item.titleText
        }
    }

    /**
     * Checks run in order, so isHeader wins: a header item whose type is LOGOUT still yields
     * headerType (1). Any type other than LOGOUT or APP_VERSION becomes childType (2).
     */
    override fun getItemViewType(position: Int): Int {
        return when{
            mValues[position].isHeader -> headerType
            mValues[position].settingsType == SettingsType.LOGOUT -> logoutType
            mValues[position].settingsType == SettingsType.APP_VERSION -> infoType
            else -> childType
        }
    }

    override fun getItemCount(): Int = mValues.size


    class HeaderViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val textView: AppCompatTextView = mView.findViewById<MaterialTextView>(R.id.tvTitle)
    }

    class InfoItemViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val textView: AppCompatTextView = mView.findViewById(R.id.tvName)
    }

    class ChildViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        val textView: AppCompatTextView = mView.findViewById(R.id.tvName)
        val ivItem: AppCompatImageView = mView.findViewById(R.id.ivItem)
        val ivArrow: AppCompatImageView = mView.findViewById(R.id.ivArrow)
    }
}
