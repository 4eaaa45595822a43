/*
 * Renders one card that compares the user's consumption with that of similar homes, and switches
 * it between a data view and a no-data view. bindData picks the branch from the subtype of
 * ComparisonDataWrapper. The data branch restyles the card, sets the titles, lets
 * SimilarHomesBarManager draw the two bars and then fills in the values and a description chosen
 * from the percent change. The no-data branch gives the card a flat, stroked look and lets the
 * error status choose the description and whether the add-profile button shows. Both branches read
 * their texts from one lazily cached translation object.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.core.databinding.ComparisonSimilrHomesBinding
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.manager.SimilarHomesBarManager
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.getComparisonTranslation

class SimilarHomesViewHolder(
    private val periodName: String,
    private val binding: ComparisonSimilrHomesBinding
) : BaseViewHolder(binding.root) {

    /**
     * The translation is read on the first bind and then reused for as long as this holder lives,
     * so it is not read again on later binds.
     */
    private val insightTranslation by lazy { translation.insights_comparison_similar_homes }

    fun bindData(data: ComparisonDataWrapper) {
        when (data) {
            is ComparisonDataWrapper.Data -> showData(data)
            is ComparisonDataWrapper.NoData -> showError(data)
        }
    }

    private fun showData(data: ComparisonDataWrapper.Data) {
        binding.cardView.apply {
            // Each branch sets its own card colours and elevation because holders are recycled,
            // and a card last shown as no-data must be restyled here.
            setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.appBackground))
            strokeColor = ContextCompat.getColor(binding.root.context, R.color.cardBackground)
            cardElevation = binding.root.resources.getDimension(R.dimen.cardElevation)
        }
        binding.llNoData.remove()
        binding.dataLayout.show()
        // This button sits inside the no-data layout and showError may have made it visible, so it
        // is removed again here.
        binding.noData.btnAddProfile.remove()

        // The comparison value is passed as the similar-homes consumption and the user's own value
        // second, and updateUsageView receives them in the reverse order.
        drawBar(data.unit, data.comparisonConsumption, data.consumption)
    }

    private fun showError(data: ComparisonDataWrapper.NoData) {
        val noDataTranslation = insightTranslation

        binding.cardView.apply {
            setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.noDataBackground))
            strokeColor = ContextCompat.getColor(binding.root.context, R.color.shadow)
            // MaterialCardView takes the stroke width in pixels.
            strokeWidth = 3
            cardElevation = 0f
        }
        binding.llNoData.show()
        binding.dataLayout.remove()
        binding.noData.apply {
            tvHeading.setText(noDataTranslation.comparison_with_similar_homes)
            // The button is shown only for an insufficient home profile; for every other status it
            // is hidden, although its text and click listener are still set.
            btnAddProfile.visibleIf(data.errorStatus == SimilarHomesErrorStatus.HOME_PROFILE_INSUFFICIENT)
            btnAddProfile.setText(noDataTranslation.add_home_profile)
            btnAddProfile.setOnClickListener { root.context.startActivity(Intent(root.context, HomeProfileActivity::class.java)) }
            tvDescription.setText(
                when (data.errorStatus) {
                    SimilarHomesErrorStatus.HOME_PROFILE_INSUFFICIENT -> noDataTranslation.sh_home_profile_insufficent
                    // These statuses share one text with {{period}} replaced by periodName. This
                    // when is an expression over the enum, so a new status fails to compile until
                    // it is mapped here.
                    SimilarHomesErrorStatus.NO_ERROR, SimilarHomesErrorStatus.NO_MATCHING_GROUP, SimilarHomesErrorStatus.NOT_ENOUGH_CONTRIBUTORS -> noDataTranslation.sh_not_enough_contributers.replace(
                        "{{period}}", periodName
                    )
                }
            )
        }
    }

    private fun drawBar(unit: ConsumptionUnit, shConsumption: Double, consumption: Double) {
        val translations = insightTranslation

        binding.apply {
            graph.tvYourHomeTitle.setText(translations.your_home)
            graph.tvSimilarHomeTitle.setText(translations.similar_homes)

            tvTitleCard.setText(translations.comparison_with_similar_homes)
            btnHomeProfile.setText(translations.update_home_profile)
        }

        // Receives the user's consumption before the similar-homes consumption, in that order;
        // setGraph draws the bars from these two values.
        SimilarHomesBarManager(
            binding.root.context,
            binding.root,
            consumption,
            shConsumption
        ).setGraph()

        updateUsageView(unit, consumption, shConsumption)
    }

    private fun updateUsageView(unit: ConsumptionUnit, consumption: Double, shConsumption: Double) {
        // The similar-homes value goes first and the user's value second; the resulting
        // whole-number percent picks the comparison sentence.
        val percentChange: Long = Utilities.getPercentChange(shConsumption, consumption)
        val comparisonTranslation: String = insightTranslation.getComparisonTranslation(percentChange)

        binding.apply {
            graph.tvYourHomeValue.setText(Utilities.getFormattedValue(consumption, unit, root.resources))
            graph.tvSimilarHomeValue.setText(Utilities.getFormattedValue(shConsumption, unit, root.resources))
            // The translation is parsed as HTML, so any markup in it shows as styled text.
            tvDescriptionCard.setText(HtmlCompat.fromHtml(comparisonTranslation, HtmlCompat.FROM_HTML_MODE_COMPACT))
            // This is the update-profile button of the data view, and it opens the profile through
            // Utilities rather than starting the activity directly.
            btnHomeProfile.setOnClickListener { Utilities.openHomeProfile(binding.root.context) }
        }
    }
}
