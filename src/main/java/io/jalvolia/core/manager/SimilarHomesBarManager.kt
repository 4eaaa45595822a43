/*
 * Sizes the llYourHome and llSimilarHome bars in proportion to their consumption and gives the
 * similar-homes bar a gradient; setGraph runs both steps on an inflated view.
 */
package io.jalvolia.core.manager

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import io.jalvolia.core.R

import kotlin.math.roundToInt

class SimilarHomesBarManager (
        private val context: Context,
        private val view: View,
        private val yourHomeConsumption: Double = 0.0,
        private val similarHomeConsumption: Double = 0.0
) {

    /**
     * Converts the bar-height dimension from pixels to dp, rounds and doubles it; for example,
     * 90px at density 3.0 gives 30, so 60.
     */
    private val maxHeight = (
            context.resources.getDimension(R.dimen.comparisonBarHeight) /
                    context.resources.displayMetrics.density
            ).roundToInt() * 2

    fun setGraph() {
        setHeight()
        setBackground()
    }

    private fun setHeight() {
        val max = yourHomeConsumption.coerceAtLeast(similarHomeConsumption)
        // The larger value gets the full height; on a tie both bars do, including when both are
        // zero.
        if (max == yourHomeConsumption) {
            view.findViewById<LinearLayoutCompat>(R.id.llYourHome).minimumHeight = maxHeight
        }
        if (max == similarHomeConsumption) {
            view.findViewById<LinearLayoutCompat>(R.id.llSimilarHome).minimumHeight = maxHeight
        }

        if (yourHomeConsumption < max) {
            // With max 200, your home 50 and maxHeight 60: 60 / (200 / 50) = 15; a zero value
            // divides to infinity and gives 0.
            val newYourHomeHeight = (maxHeight / (max / yourHomeConsumption)).roundToInt()
            view.findViewById<LinearLayoutCompat>(R.id.llYourHome).minimumHeight = newYourHomeHeight
        }
        if (similarHomeConsumption < max) {
            val newSimilarHomeHeight = (maxHeight / (max / similarHomeConsumption)).roundToInt()
            view.findViewById<LinearLayoutCompat>(R.id.llSimilarHome).minimumHeight = newSimilarHomeHeight
        }
    }

    private fun setBackground() {
        // Copying via mutate and constantState keeps setColors from changing other users of the
        // shared drawable resource.
        val backgroundDrawable = ContextCompat.getDrawable(
            context, R.drawable.left_bar_shape_top_rounded
        )?.mutate()?.constantState?.newDrawable() as GradientDrawable

        backgroundDrawable.setColors(
            intArrayOf(
                ContextCompat.getColor(context, R.color.similarHomesComparisonGradientStart),
                ContextCompat.getColor(context, R.color.similarHomesComparisonGradientEnd)
            )
        )
        view.findViewById<LinearLayoutCompat>(R.id.llSimilarHome).background = backgroundDrawable
    }
}
