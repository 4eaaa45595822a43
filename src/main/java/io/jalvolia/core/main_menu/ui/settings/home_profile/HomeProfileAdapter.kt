/*
 * Backs a RecyclerView of Property rows, each showing a title, an icon and either a formatted
 * value or the add label. onCreateViewHolder inflates the row layout into a ChildViewHolder, which
 * looks up its four views once. onBindViewHolder fills those views through HomeProfileUtility,
 * chooses between value and add label, and stores the Property in the row's tag. One shared click
 * listener reads that tag and hands the Property to the optional listener.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.core.R
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.translation.Translation
import kotlin.math.roundToInt

class HomeProfileAdapter(
    private val child: List<Property>,
    private val addTranslation: String,
    private val translation: Translation,
    private val mListener: OnListActivityInteractionListener?
) :
    RecyclerView.Adapter<HomeProfileAdapter.ChildViewHolder>() {
    /**
     * One instance serves every row, so it needs the row view's tag to hold its Property; both
     * binding paths set the tag before attaching it. With a null mListener a click does nothing.
     */
    private val mOnClickListener: View.OnClickListener =
        View.OnClickListener { view ->
            val item = view.tag as Property
            mListener?.onListActivityInteraction(item)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_profile_list_item, parent, false)
        return ChildViewHolder(view)
    }

    override fun getItemCount(): Int {
        return child.size
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val property = child[position]
        holder.tvTitle.text = HomeProfileUtility.getTitleText(property, translation)
        holder.ivItem.setBackgroundResource(HomeProfileUtility.getIcon(property.key))
        holder.btnAdd.text = addTranslation

        // Nothing set yet: neither a value nor any sub-property with a value, so offer the add button
        if (property.value == null && !property.list.isNullOrEmpty() && property.list.any { it.value != null }.not() || (property.value == null && property.list.isNullOrEmpty())) {
            holder.tvValue.visibility = View.GONE
            holder.btnAdd.visibility = View.VISIBLE
            with(holder.mView) {
                tag = property
                setOnClickListener(mOnClickListener)
            }
            return
        } else {
            holder.tvValue.visibility = View.VISIBLE
            holder.btnAdd.visibility = View.GONE
        }

        // Sub-properties are shown as their translated keys joined with ", ", keeping only those
        // whose value rounds above zero; values that don't parse as numbers count as 0. For
        // example, values 0.4, 2.0 and "yes" keep only the 2.0 entry.
        if (!property.list.isNullOrEmpty()) {
            property.list.filter {
                (try {
                    it.value.toString().toDouble().roundToInt()
                } catch (e: Exception) {
                    0
                }) > 0
            }.also {
                if (it.isNotEmpty()) {
                    // Cleared first because the loop appends to the current text, which a recycled
                    // view may still hold.
                    holder.tvValue.text = ""
                    it.forEachIndexed { index, prop ->
                        holder.tvValue.text =
                            holder.tvValue.text.toString() + HomeProfileUtility.getTranslatedValue(
                                prop.key, translation
                            ) + if (index < it.size - 1) ", " else ""
                    }
                } else {
                    // No sub-property passed the filter, so the row falls back to the add state;
                    // the tag and listener are still set at the end.
                    holder.tvValue.visibility = View.GONE
                    holder.btnAdd.visibility = View.VISIBLE
                }
            }
        } else {
            // Only living_area gets the area unit; trim drops the trailing space when the unit is
            // empty.
            val unit =
                if (property.key == "living_area") holder.mView.resources.getString(R.string.areaUnit)
                else ""
            // For example, 72.6 becomes 73, giving "73" plus the unit; a value that doesn't parse
            // becomes 0.
            val roundedValue = try {
                property.value.toString().toDouble().roundToInt()
            } catch (e: Exception) {
                0
            }
            val value =
                "$roundedValue $unit".trim()
            // The rounded text is used only for Double values; an Int is shown as it is, and any
            // other type leaves the text as it was.
            when (property.value) {
                is String -> holder.tvValue.text = HomeProfileUtility.getValue(property, translation)
                is Double -> holder.tvValue.text = value
                is Int -> holder.tvValue.text = "${property.value}"
                is ArrayList<*> -> holder.tvValue.text = HomeProfileUtility.getArrayValue(
                    property.value as ArrayList<String>,
                    translation
                )
            }
        }
        with(holder.mView) {
            tag = property
            setOnClickListener(mOnClickListener)
        }
    }


    /**
     * tvValue is bound to the tvName id.
     */
    class ChildViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvTitle: MaterialTextView = itemView.findViewById(R.id.tvTitle)
        val tvValue: MaterialTextView = itemView.findViewById(R.id.tvName)
        val ivItem: AppCompatImageView = itemView.findViewById(R.id.ivItem)
        val btnAdd: MaterialTextView = itemView.findViewById(R.id.btnAdd)

    }
}
