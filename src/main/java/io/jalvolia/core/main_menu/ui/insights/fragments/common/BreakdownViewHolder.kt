/*
 * Binds the insights breakdown card. bindData sets the translation, then fills either category
 * rows on success or an explanatory empty state on error, and finally shows or hides the info
 * icon. On success, categories are sorted by value, those below one percent of the total are
 * dropped, and each remaining one becomes a BreakdownItemView. Both branches can open the home
 * profile screen.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.content.Intent
import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCaseImpl
import io.jalvolia.core.databinding.LayoutBreakdownBinding
import io.jalvolia.core.main_menu.ui.insights.BreakdownResponse
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.Result
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class BreakdownViewHolder(
	val binding: LayoutBreakdownBinding
) : BaseViewHolder(binding.root) {

	/**
	 * Built per holder from the repository factory; its answer decides whether initInfoIcon shows
	 * the info icon.
	 */
	private val shouldShowBreakdownInfoUseCase = ShouldShowBreakdownInfoUseCaseImpl(
		RepositoryFactory.getAppStructureRepository()
	)

	fun bindData(
		breakdownResponse: BreakdownResponse
	) {
		binding.setTranslation(translation.insights_breakdown)
		// Any other response type touches neither section, leaving the views as the previous
		// binding left them.
		if (breakdownResponse is BreakdownResponse.Success) {
			initSuccessData(breakdownResponse.data.result)
		} else if (breakdownResponse is BreakdownResponse.Error) {
			initErrorData(breakdownResponse.error)
		}
		initInfoIcon()
	}

	private fun initInfoIcon() {
		val insightsBreakdownTranslation = translation.insights_breakdown
		if (shouldShowBreakdownInfoUseCase()) {
			binding.ivInfo.show()
			binding.ivInfo.setOnClickListener {
				DialogFactory.buildInfoSimpleDialog(
					binding.root.context,
					insightsBreakdownTranslation.info_dialog_title,
					insightsBreakdownTranslation.info_dialog
				).show()
			}
		} else {
			binding.ivInfo.hide()
		}
	}

	private fun initSuccessData(result: Result) {
		binding.llFullData.show()
		// Rows are cleared first so that rebinding the same holder does not append duplicates.
		binding.llData.removeAllViews()
		binding.tvNoData.remove()
		binding.btnAddProfile.remove()
		binding.ivPreview.remove()

		val breakdownSorted = result.breakdown.sortedByDescending { it.value }
		// The largest value becomes every bar's maximum; an empty breakdown gives 0.0.
		val maxValue = breakdownSorted.firstOrNull()?.value ?: 0.0

		// E.g. with a total of 500, a value of 4 (0.8%) is dropped and a value of 5 (1%) is kept.
		val allRelevantElements = breakdownSorted.filter {
			valueAboveThreshold(it.value, result.total_value)
		}

		allRelevantElements.map {
			BreakdownItemView(
				itemView.context
			).apply {
				initData(
					breakdown = it,
					unit = ConsumptionUnit.fromRemote(result.unit),
					costToEnergyRatio = result.costToEnergyRatio,
					categoryText = translation.breakdown_categories[it.category]
						?: it.category,
					percentage = Utilities.getPercentage(result.total_value, it.value),
					maxValue = maxValue
				)
			}
		}.forEach { breakdownItemView ->
			binding.llData.addView(breakdownItemView)
		}

		binding.tvLink.setOnClickListener { openHomeProfile() }
	}

	private fun valueAboveThreshold(value: Double, total: Double): Boolean {
		val relative = (value / total)
		if (relative.isInfinite() || relative.isNaN()) return false  // dividing by 0 -> not valid data
		return relative >= 0.01
	}

	private fun openHomeProfile() {
		itemView.context.startActivity(
			Intent(itemView.context, HomeProfileActivity::class.java)
		)
	}

	private fun initErrorData(error: BreakdownError) {
		val insightsBreakdownTranslation = translation.insights_breakdown
		binding.llNoData.show()
		binding.llFullData.remove()
		// Every branch hides ivStud; only HOUSE_TYPE_REQUIRED shows the add-profile button and
		// preview.
		when (error) {
			BreakdownError.HOUSE_TYPE_REQUIRED -> {
				binding.ivStud.hide()
				binding.btnAddProfile.show()
				binding.ivPreview.show()
				binding.tvNoData.text = insightsBreakdownTranslation.house_type_required
			}
			BreakdownError.NOT_SUPPORTED_FOR_ONGOING_MONTH -> {
				binding.ivStud.hide()
				binding.btnAddProfile.remove()
				binding.ivPreview.remove()
				binding.tvNoData.text = insightsBreakdownTranslation.not_supported_for_ongoing_month
			}
			else -> {
				binding.ivStud.hide()
				binding.btnAddProfile.remove()
				binding.ivPreview.remove()
				binding.tvNoData.text = insightsBreakdownTranslation.not_enough_data
			}
		}
		// The listener is set for every error, though the button is visible only in the house-type
		// case.
		binding.btnAddProfile.setOnClickListener { openHomeProfile() }
	}
}
