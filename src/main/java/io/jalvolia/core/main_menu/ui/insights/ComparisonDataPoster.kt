/*
 * Posts a ready comparison wrapper to the view model's comparison data.
 */
package io.jalvolia.core.main_menu.ui.insights

class ComparisonDataPoster(private val viewModel: UsageViewModel) {

    suspend operator fun invoke(data: ComparisonDataWrapper) {
        viewModel._comparisonData.postValue(data)
    }

}
