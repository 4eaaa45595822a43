/*
 * Groups the visual settings for a Compose button: background colour, shape, optional border,
 * elevation, modifier, text style and an optional ripple colour.
 */
package io.jalvolia.core.ui_components.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ButtonStyle(
    val background: Color,
    val shape: Shape,
    val border: BorderStroke? = null,
    val elevation: Dp = 0.dp,
    val modifier: Modifier = Modifier,
    val textStyle: TextStyle,
    val rippleColor: Color? = null
)
