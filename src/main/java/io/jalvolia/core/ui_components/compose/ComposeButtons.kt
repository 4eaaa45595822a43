/*
 * Shared Compose building blocks that turn colour, dimension and font resources into styled
 * buttons and text. The two style factories build a ButtonStyle, and EliqButton and
 * EliqLoadingButton copy its modifier, elevation, border, shape, background and text style onto a
 * Material 3 Button. The factories are @Composable because they read resources and LocalContext,
 * so they must be called during composition. Every font lookup falls back to Typeface.DEFAULT when
 * the resource font comes back null. Each text size takes a dimension's numeric value and treats
 * it as sp.
 */
package io.jalvolia.core.ui_components.compose

import android.graphics.Typeface
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import io.jalvolia.core.R

/**
 * Round button style
 */
@Composable
fun roundButtonStyle() = ButtonStyle(
        background = colorResource(id = R.color.button_color),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius)),
        border = BorderStroke(0.dp, SolidColor(Color.Transparent)),
        elevation = dimensionResource(id = R.dimen.cardElevation),
        modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.buttonHeightNormal))
                .padding(dimensionResource(id = R.dimen.activityMarginXXSmall)),
        textStyle = TextStyle(
                color = colorResource(id = R.color.primaryButtonText),
                fontSize = TextUnit(dimensionResource(id = R.dimen.tvLinkButtonTextSize).value, TextUnitType.Sp),
                fontFamily = FontFamily(ResourcesCompat.getFont(LocalContext.current,
                        R.font.font_bold) ?: Typeface.DEFAULT)
        ))

/**
 * Outline button style
 */
@Composable
fun outlineButtonStyle() = ButtonStyle(
        background = colorResource(R.color.appBackground),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius)),
        border = BorderStroke(1.dp, SolidColor(colorResource(id = R.color.secondaryBorder))),
        elevation = dimensionResource(R.dimen.cardElevation),
        modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.buttonHeightNormal))
                .padding(dimensionResource(id = R.dimen.activityMarginXXSmall)),
        textStyle = TextStyle(
                color = colorResource(id = R.color.secondaryButtonText),
                fontSize = TextUnit(dimensionResource(id = R.dimen.tvLinkButtonTextSize).value, TextUnitType.Sp),
                fontFamily = FontFamily(ResourcesCompat.getFont(LocalContext.current,
                        R.font.font_bold) ?: Typeface.DEFAULT)
        ))

/**
 * Every visual property comes from the given ButtonStyle, so passing roundButtonStyle() or
 * outlineButtonStyle() alone decides the look. The button is always enabled, and onClick is passed
 * through unchanged.
 */
@Composable
fun EliqButton(text: String, style: ButtonStyle, onClick: () -> Unit) {
    // Button returns Unit, so returning its call just ends the function with Unit.
    return Button(
            onClick = onClick,
            modifier = style.modifier,
            elevation = ButtonDefaults.buttonElevation(defaultElevation = style.elevation),
            border = style.border,
            shape = style.shape,
            colors = ButtonDefaults.buttonColors(
                    containerColor = style.background)
            , content = {
        Text(
                text = text,
                style = style.textStyle
        )
    })
}

/**
 * The caller owns the clicked flag and this function never changes it. Typically onClick sets it
 * to true so the spinner appears, and the caller sets it back to false to restore the label.
 */
@Composable
fun EliqLoadingButton(text: String, style: ButtonStyle, clicked: Boolean, onClick: () -> Unit) {
    // With enabled = !clicked, taps are ignored while the spinner shows. Disabled colours come
    // from the ButtonDefaults.buttonColors defaults, not from style.background, so the button may
    // look different while loading.
    return Button(
            onClick = onClick,
            modifier = style.modifier,
            elevation = ButtonDefaults.buttonElevation(defaultElevation = style.elevation),
            border = style.border,
            shape = style.shape,
            colors = ButtonDefaults.buttonColors(
                    containerColor = style.background),
            enabled = !clicked
            , content = {
        if (!clicked) {
            // The label appears only while clicked is false.
            Text(
                    text = text,
                    style = style.textStyle
            )
        } else {
            // The spinner takes its colour from the loading colour resource, not from
            // style.textStyle.
            CircularProgressIndicator(color = colorResource(id = R.color.loading))

        }
    })
}

/**
 * EliqText
 */
@Composable
fun EliqText(text: String, modifier: Modifier) {
    // The plain string is wrapped without spans, so the whole text shares one style.
    val annotatedText = AnnotatedString(text)
    // The dimension's raw number is reused as sp. For example, a 14dp dimension becomes 14.sp, so
    // the text scales with the user's font-size setting as well as screen density.
    return Text(text = annotatedText,
            modifier = modifier,
            style = TextStyle(
                    color = colorResource(id = R.color.darkPrimaryText),
                    fontSize = TextUnit(dimensionResource(id = R.dimen.tvLinkButtonTextSize).value, TextUnitType.Sp),
                    fontFamily = FontFamily(ResourcesCompat.getFont(LocalContext.current,
                            R.font.font_regular) ?: Typeface.DEFAULT)
            )
    )
}

/**
 * EliqClickableText
 */
@Composable
fun EliqClickableText(text: String, modifier: Modifier, onClick: (Int) -> Unit) {
    // The text is wrapped the same way, with no annotations, so onClick cannot tell apart named
    // link ranges.
    val annotatedText = AnnotatedString(text)
    // ClickableText calls onClick with the character offset of the tap within annotatedText. A
    // caller that wants only part of the text to act must compare that offset itself.
    return ClickableText(text = annotatedText,
            modifier = modifier,
            onClick = onClick,
            style = TextStyle(
                    color = colorResource(id = R.color.secondaryButtonText),
                    fontSize = TextUnit(dimensionResource(id = R.dimen.tvLinkButtonTextSize).value, TextUnitType.Sp),
                    fontFamily = FontFamily(ResourcesCompat.getFont(LocalContext.current,
                            R.font.font_regular) ?: Typeface.DEFAULT)
            )
    )
}
