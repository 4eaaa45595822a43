/*
 * Shows a chart marker popup listing consumption, production, forecast, price and temperature for
 * the highlighted entry. refreshContent reads a MarkerData from the entry, fills each TextView
 * through the format helpers, and hides each row whose value is missing or not above zero. It
 * hides the whole card when no row is left. The title comes from labels indexed by the entry's x.
 * getOffset places the popup above the point.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import io.jalvolia.core.R
import io.jalvolia.core.manager.MarkerData
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * When fractions is given, it fixes the decimal count for consumption, production, forecast and
 * price; when it is null, getFractions picks the count per value.
 */
class CustomMarkerViewAllValues(
    context: Context,
    private val forecastTranslation: String,
    private val labels: List<String>,
    private val unit: ConsumptionUnit,
    private val fractions: Int? = null
) : MarkerView(context, R.layout.graph_marker_view_all_values) {

    private val valueConsumption: TextView = findViewById(R.id.valueConsumption)
    private val valueProduction: TextView = findViewById(R.id.valueProduction)
    private val valueForecast: TextView = findViewById(R.id.valueForecast)
    private val valuePrice: TextView = findViewById(R.id.valuePrice)
    private val valueTemperature: TextView = findViewById(R.id.valueTemperature)
    private val tvForecast: TextView = findViewById(R.id.tvForecast)
    private val tvTemperatureForecast: TextView = findViewById(R.id.tvTemperatureForecast)
    private val tvTitle: TextView = findViewById(R.id.tvTitle)
    private val rowConsumption: View = findViewById(R.id.rowConsumption)
    private val rowProduction: View = findViewById(R.id.rowProduction)
    private val rowForecast: View = findViewById(R.id.rowForecast)
    private val rowPrice: View = findViewById(R.id.rowPrice)
    private val rowTemperature: View = findViewById(R.id.rowTemperature)
    private val cardView: View = findViewById(R.id.cardView)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // A missing or non-MarkerData payload leaves data null, so every text becomes empty and
        // all rows and the card are hidden.
        val data = e.data as? MarkerData

        valueConsumption.text = formatValue(data?.consumption)
        valueProduction.text = formatValue(data?.production)
        valueForecast.text = formatValue(data?.forecast)
        valuePrice.text = formatPrice(data?.price, R.string.priceUnit)
        valueTemperature.text = formatTemperature(data?.temperature, R.string.temperatureUnit)
        tvForecast.text = forecastTranslation
        tvTemperatureForecast.text = forecastTranslation

        // A missing value counts as 0F, and only values strictly above zero show their row.
        val visibleConsumption = (data?.consumption ?: 0F) > 0
        rowConsumption.visibleIf(visibleConsumption)

        val visibleProduction = (data?.production ?: 0F) > 0
        rowProduction.visibleIf(visibleProduction)

        val visibleForecast = (data?.forecast ?: 0F) > 0
        rowForecast.visibleIf(visibleForecast)

        val visiblePrice = (data?.price ?: 0F) > 0
        rowPrice.visibleIf(visiblePrice)

        val visibleTemperature = (data?.temperature ?: 0F) > 0
        rowTemperature.visibleIf(visibleTemperature)

        tvTemperatureForecast.visibleIf(data?.isFuture == true)

        // x is truncated to an Int; an index outside labels, such as -1 or labels.size, gives an
        // empty title.
        tvTitle.text = if (e.x.toInt() in labels.indices) labels[e.x.toInt()] else ""

        val containsUsage = visibleConsumption || visibleProduction || visibleForecast || visiblePrice || visibleTemperature
        cardView.visibleIf(containsUsage)
        // The superclass call runs last so it measures and lays out the marker after the texts and
        // visibilities change.
        super.refreshContent(e, highlight)
    }

    private fun formatValue(value: Float?): String =
        value?.let { Utilities.getFormattedValue(it.toDouble(), unit, resources, fractions ?: getFractions(it)) } ?: ""

    /**
     * The unit parameter is a string resource id that shadows the class property, so price is
     * formatted without the consumption unit.
     */
    private fun formatPrice(value: Float?, unit: Int): String =
        value?.let { "${
                Utilities.getFormattedValue(it.toDouble(), fractions ?: getFractions(it))} ${resources.getString(unit)}"
        } ?: ""

    private fun formatTemperature(value: Float?, unit: Int): String =
        value?.let { "${Utilities.getFormattedValue(it.toDouble(), 0)} ${resources.getString(unit)}" } ?: ""

    /**
     * Half the width to the left and the full height up put the popup's bottom centre on the
     * point.
     */
    override fun getOffset(): MPPointF = MPPointF((-(width / 2)).toFloat(), -height.toFloat())

    /**
     * Values of 7.5 give 2, 42 gives 1 and 250 gives 0; negative values get 2.
     */
    private fun getFractions(value: Float) = when {
        value < 10 -> 2
        value < 100 -> 1
        else -> 0
    }
}
