/*
 * Builds a row of dot views inside the given LinearLayout, one per page, and keeps them in step
 * with a ViewPager2. The constructor registers a page-change callback, empties the container and
 * adds pageCount views using the given background drawable. On each page selection the dot at that
 * index becomes selected and fully opaque while all others are deselected and dimmed.
 */
package io.jalvolia.eliqui.on_boarding

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2

class PageIndicator(context: Context,
            viewPager: ViewPager2,
            mDrawable: Int,
            pageCount: Int,
            private val container: LinearLayout,
            private val sizeInDp: Int = 12,
            private val marginInDp: Int = 12) {

    init {
        viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                container.children.forEachIndexed { index: Int, view: View ->
                    val isSelected = index == position
                    view.isSelected = isSelected
                    // Dots start at the default alpha of 1, so the dimming only appears once
                    // onPageSelected has run.
                    view.alpha = if(isSelected) { 1f } else { 0.3f }
                }
            }
        })
        // Clearing first means reusing a container does not stack a second set of dots.
        container.removeAllViews()

        val indicatorViews = (0 until pageCount).map { pageIndex ->
            View(context).apply {
                layoutParams = createLayoutParams(context.resources, pageIndex == 0)
                setBackgroundResource(mDrawable)
                isSelected = pageIndex == 0
            }
        }

        indicatorViews.forEach(container::addView)

    }

    private fun createLayoutParams(res: Resources, firstIndicator: Boolean): LinearLayout.LayoutParams {
        val sizeInPx = (sizeInDp * res.displayMetrics.density).toInt()
        // Only the first dot has no left margin, so gaps appear between dots; e.g. at density 2
        // the defaults give 24px dots with 24px gaps.
        val marginInPx = if(firstIndicator) { 0 } else { (marginInDp * res.displayMetrics.density).toInt() }

        return LinearLayout.LayoutParams(sizeInPx, sizeInPx).apply {
                setMargins(marginInPx, 0, 0, 0)
            }
    }
}
