/*
 * Posts a ready comparison wrapper to the view model's similar-homes data.
 */
package io.jalvolia.core.main_menu.ui.insights

class SimilarHomesDataPoster(private val viewModel: UsageViewModel) {

    suspend operator fun invoke(data: ComparisonDataWrapper) {
        viewModel._similarHomesData.postValue(data)
    }

}
