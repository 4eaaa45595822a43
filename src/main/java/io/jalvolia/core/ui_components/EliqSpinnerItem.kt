/*
 * Spinner entry holding its text and an optional drawable icon.
 */
package io.jalvolia.core.ui_components

import androidx.annotation.DrawableRes

data class EliqSpinnerItem(val text: String, @DrawableRes val iconId: Int? = null)
