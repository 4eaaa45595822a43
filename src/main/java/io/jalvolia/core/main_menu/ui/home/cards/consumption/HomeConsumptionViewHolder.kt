/*
 * Binds a monthly consumption summary card. bindData picks one of four states from the card data:
 * loading, cost plus energy, a single series, or no data. Each state shows or hides views on the
 * same binding. showData fills in the heading, the values, the forecast, the monthly comparison
 * and the similar-homes line through private helpers. Both the data state and the no-data state
 * make the whole card open the insights tab for a month.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import android.view.View
import androidx.core.text.HtmlCompat
import io.jalvolia.core.databinding.ActivityUsageCardBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.fromHtml
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.getCostComparisonTranslation
import io.jalvolia.eliqmodels.translation.getEnergyComparisonTranslation
import io.jalvolia.eliqmodels.translation.getSimilarHomesTranslation
import java.util.Date

class HomeConsumptionViewHolder(
    private val moveTabListener: OnMoveTabListener,
    private val binding: ActivityUsageCardBinding
) : BaseViewHolder(binding.root) {

    /**
     * Holds the card's own strings for the heading, the insights button, the no-data text and the
     * comparison and similar-homes sentences.
     */
    private val translationCard = translation.home_consumption_summary_month

    /**
     * Loading is checked first, so it wins even when data is already present. When both series
     * exist, cost is the primary value and energy the secondary one, paired with the cost change
     * percent and the energy similar-homes percent.
     */
    fun bindData(cardData: ConsumptionCardData) {
        val costData = cardData.costData
        val energyData = cardData.energyData

        with(cardData) {
            if (loading)
                showLoading()
            else if (costData != null && energyData != null)
                showData(
                    costData,
                    costForecast,
                    costChangePercent,
                    energySimilarHomesPercent,
                    energyData,
                    energyForecast
                )
            else if (costData != null)
                // With only cost, no similar-homes percent is passed, so that row is hidden.
                showData(costData, costForecast, costChangePercent, null)
            else if (energyData != null)
                // With only energy, energy's own change percent is used instead of the cost one.
                showData(energyData, energyForecast, energyChangePercent, energySimilarHomesPercent)
            else
                showNoData()
        }
    }

    private fun showData(
        primaryData: ConsumptionData,
        primaryForecast: Double?,
        changePercent: Long?,
        similarHomesPercent: Long?,
        secondaryData: ConsumptionData? = null,
        secondaryForecast: Double? = null
    ) {
        binding.progressBar.root.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        // The secondary line only appears when both series were passed in.
        binding.tvSecondaryConsumption.visibleIf(secondaryData != null)
        binding.dataView.visibility = View.VISIBLE
        binding.llUsage.visibility = View.VISIBLE

        // The bottom row shows if at least one comparison exists. initComparison and
        // initSimilarHomes then set the visibility of their own rows inside it.
        binding.llBottom.visibleIf(similarHomesPercent != null || changePercent != null)

        // The month in the heading comes from the primary data's end date, not from today's date.
        binding.tvHeading.text = translationCard.your_consumption_in_month
            .replace("{{month}}", EliqDateTimeFormatter.getMonthName(primaryData.endDate))
        binding.tvPrimaryConsumption.text = Utilities.getFormattedValue(
            primaryData.consumption, primaryData.unit, itemView.resources
        )

        if (secondaryData != null)
            binding.tvSecondaryConsumption.text = Utilities.getFormattedValue(
                secondaryData.consumption, secondaryData.unit, itemView.resources
            )

        // With no secondary data, the secondary forecast and unit are both null, so only the
        // primary forecast can appear.
        initForecast(primaryForecast, primaryData.unit, secondaryForecast, secondaryData?.unit)
        initComparison(primaryData, changePercent)
        initSimilarHomes(similarHomesPercent)
        initButtonView(primaryData.endDate)
    }

    private fun initSimilarHomes(similarHomesPercent: Long?) {
        binding.llSimilarHomes.visibleIf(similarHomesPercent != null)
        if (similarHomesPercent == null) return
        val similarHomesTranslation =
            translationCard.getSimilarHomesTranslation(similarHomesPercent)
        binding.tvSimilarHome.text =
            HtmlCompat.fromHtml(similarHomesTranslation, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun initComparison(data: ConsumptionData, changePercent: Long?) {
        binding.llCompare.visibleIf(changePercent != null)

        if (changePercent == null) return

        val monthName = EliqDateTimeFormatter.getMonthName(data.endDate)
        // Cost and energy use different comparison sentences.
        val translation: String = if (data.unit == ConsumptionUnit.COST)
            translationCard.getCostComparisonTranslation(changePercent, monthName)
        else
            translationCard.getEnergyComparisonTranslation(changePercent, monthName)

        // The data's period is appended after the translated sentence, and the combined text is
        // parsed as HTML.
        binding.tvUsage.text = (translation + data.period).fromHtml()
    }

    private fun initForecast(
        primary: Double? = null,
        primaryUnit: ConsumptionUnit? = null,
        secondary: Double? = null,
        secondaryUnit: ConsumptionUnit? = null,
    ) {
        // A missing forecast, or one that is zero or negative, counts as absent. For example, a
        // primary of 120.0 with a secondary of 0.0 gives the forecast label, then the formatted
        // 120 and no separator. Two positive values are joined with " | ".
        val primaryFormatted = if (primary == null || primary <= 0.0) ""
        else Utilities.getFormattedValue(primary, primaryUnit ?: ConsumptionUnit.COST, itemView.resources)

        val secondaryFormatted = if (secondary == null || secondary <= 0.0) ""
        else Utilities.getFormattedValue(secondary, secondaryUnit ?: ConsumptionUnit.ENERGY, itemView.resources)

        val separator = if (primaryFormatted.isEmpty() || secondaryFormatted.isEmpty()) ""
        else " | "

        binding.tvForecast.text =
            "${translation.common.forecast} $primaryFormatted$separator$secondaryFormatted"
        // The text is still set when both values are absent, but the view is then hidden.
        binding.tvForecast.visibleIf(primaryFormatted.isNotEmpty() || secondaryFormatted.isNotEmpty())
    }

    private fun showLoading() {
        binding.progressBar.root.visibility = View.VISIBLE
        // INVISIBLE keeps the data view's layout space, unlike GONE.
        binding.dataView.visibility = View.INVISIBLE

        // No data date is known yet, so the heading uses the current month.
        binding.tvHeading.text = translationCard.your_consumption_in_month
            .replace("{{month}}", EliqDateTimeFormatter.getMonthName(Date()))
    }

    private fun showNoData() {
        binding.progressBar.root.visibility = View.GONE
        binding.llBottom.visibility = View.GONE
        binding.llUsage.visibility = View.GONE
        binding.dataView.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.VISIBLE

        // With no data, the insights target and the heading both use the current month.
        initButtonView(Date())

        binding.tvNoData.text = translationCard.not_enough_data
        binding.tvHeading.text = translationCard.your_consumption_in_month
            .replace("{{month}}", EliqDateTimeFormatter.getMonthName(Date()))
    }

    private fun initButtonView(date: Date) {
        binding.btnInsights.text = translationCard.view_monthly_insights

        // The listener goes on the card root, not on btnInsights. Each bind replaces it, so a tap
        // sends the month from the latest bind.
        binding.root.setOnClickListener {
            moveTabListener.onTabMoved(
                MenuScreen.INSIGHTS,
                mapOf("month" to EliqDateTimeFormatter.getMonthYearName(date))
            )
        }
    }
}
