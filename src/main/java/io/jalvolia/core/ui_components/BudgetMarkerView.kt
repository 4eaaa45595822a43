/*
 * Draws a chart marker bubble that shows the highlighted data set's label and formatted value,
 * styled by data set index. refreshContent first resets colours, margins and the line view, then
 * uses the index to pick decimal fractions and a background (0 solid, 1 dotted, 2 filled with
 * target colours, no margins and a visible line). It then sets the texts and hands control back to
 * MarkerView. getOffset places the bubble centred above the touched point.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.core.R
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class BudgetMarkerView (
    private val mContext: Context,
    private val labels: List<String>,
    private val unit: ConsumptionUnit,
    private val targetFractions: Int? = null,
    private val currentFractions: Int? = null,
    private val forecastFractions: Int? = null
)
    : MarkerView(mContext, R.layout.layout_round_marker_view) {

    /**
     * These views are looked up once, from the layout inflated by the MarkerView constructor, and
     * are reused on every refresh.
     */
    private var tvContent: MaterialTextView = findViewById(io.jalvolia.energyinsights.R.id.tvTitle)
    private var tvValue: MaterialTextView = findViewById(R.id.tvValue)
    private var cardView: LinearLayout = findViewById(io.jalvolia.energyinsights.R.id.cardView)

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // With a null highlight nothing here is updated, so the previous texts and styling stay as
        // they were.
        if (highlight != null) {
            val y = e.y.toDouble()
            // Index 2 uses targetFractions, 1 uses forecastFractions, and any other index uses
            // currentFractions; a null value is passed on unchanged to the formatter.
            val fractions = when (highlight.dataSetIndex) {
                2 -> targetFractions
                1 -> forecastFractions
                else ->  currentFractions
            }
            val value = Utilities.getFormattedValue(y, unit, resources, fractions)
            // labels needs an entry for every data set index that can be highlighted; a missing
            // index throws IndexOutOfBoundsException.
            val title = labels[highlight.dataSetIndex]
            val lineView = findViewById<MaterialTextView>(R.id.line)
            // The line is hidden on every refresh and only shown again for index 2, so a reused
            // marker never keeps it from an earlier target highlight.
            lineView.visibleIf(false)

            // Default colours are reapplied each time because the same marker is reused across
            // highlights; index 2 overrides them below.
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.budgetCurrentText))
            tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.budgetCurrentText))

            val defaultMargin =
                mContext.resources.getDimension(R.dimen.margin_standard).toInt()
            var params: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin)

            var paramsNoMargin: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            paramsNoMargin.setMargins(0, 0, 0, 0)
            // Margined params are applied first; only index 2 swaps them for the zero-margin
            // params.
            cardView.layoutParams = params

            when (highlight.dataSetIndex) {
                0 -> {
                    cardView.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.round_markerview_background_solid
                    )
                }

                1 -> {
                    cardView.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.round_markerview_background_dotted
                    )
                }

                2 -> {
                    cardView.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.round_markerview_background_filled
                    )
                    cardView.setLayoutParams(paramsNoMargin)

                    tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.budgetTargetText))
                    tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.budgetTargetText))

                    val lineView = findViewById<MaterialTextView>(R.id.line)
                    lineView.visibleIf(true)
                }

            }
            tvContent.text = title
            tvValue.text = value
        }

        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // The bubble is shifted left by half its width and up by its full height. For example, a
        // 200x80 marker is drawn from (-100, -80) relative to the point, so it sits centred above
        // it.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
