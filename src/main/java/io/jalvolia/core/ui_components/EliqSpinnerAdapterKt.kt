/*
 * Merges the lists as hint, then items, then info; a null hint or info is left out.
 */
@file:JvmName("EliqSpinnerAdapterKt")

package io.jalvolia.core.ui_components

internal fun List<EliqSpinnerItem>.createList(hintText: EliqSpinnerItem?, infoText: EliqSpinnerItem?): List<EliqSpinnerItem> =
    this.let {
        if (hintText != null) listOf(hintText).plus(it) else it
    }.let {
        if (infoText != null) it.plus(listOf(infoText)) else it
    }
