/*
 * Models a chart area fill as a solid color with alpha, a start-to-end gradient, or no fill.
 */
package io.jalvolia.core.manager

sealed class ChartFillColor {
    data class Solid(val color: Int, val alpha: Int = 255) : ChartFillColor()
    data class Gradient(val startColor: Int, val endColor: Int) : ChartFillColor()
    object NoFill : ChartFillColor()
}
