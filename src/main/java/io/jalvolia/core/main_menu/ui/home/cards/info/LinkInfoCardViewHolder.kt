/*
 * Binds a LinkInfoViewData to a link-info card. Each text view is shown only when its string is
 * non-empty, the icon is shown only when imageRes is not 0, and tapping the card hands the item's
 * url to the caller's callback.
 */
package io.jalvolia.core.main_menu.ui.home.cards.info

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.CardLinkInfoBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.visibleIf

class LinkInfoCardViewHolder(
    private val binding: CardLinkInfoBinding
) : BaseViewHolder(binding.root) {

    fun bindData(linkInfo: LinkInfoViewData, openUrlListener: (url: String) -> Unit) {
        binding.apply {
            tvTitle.visibleIf(linkInfo.title.isNotEmpty())
            // Text is assigned even when empty, so a recycled holder never keeps the previous
            // item's text.
            tvTitle.text = linkInfo.title
            tvDescription.visibleIf(linkInfo.description.isNotEmpty())
            tvDescription.text = linkInfo.description
            tvLink.visibleIf(linkInfo.linkText.isNotEmpty())
            tvLink.text = linkInfo.linkText
            // The listener is replaced on each bind, so a tap always sends the current item's url.
            cardBackground.setOnClickListener {
                openUrlListener.invoke(linkInfo.url)
            }

            icIcon.visibleIf(linkInfo.imageRes != 0)
            // When imageRes is 0 the old drawable is left in place, and only the visibility call
            // above keeps it from showing.
            if (linkInfo.imageRes != 0) {
                icIcon.setImageResource(linkInfo.imageRes)
            }
            // A new top-to-bottom gradient is built from the two colors on every bind and replaces
            // the card's background.
            cardBackground.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    ContextCompat.getColor(root.context, R.color.homeInfoGradientStart),
                    ContextCompat.getColor(root.context, R.color.homeInfoGradientEnd)
                )
            )
        }
    }
}
