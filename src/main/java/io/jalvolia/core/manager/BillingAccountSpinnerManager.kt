/*
 * Contract for filling a billing-account spinner within a coroutine scope. Only the scope and
 * spinner are required; the title view, hint and extra selection listener default to null and the
 * alignment to text start.
 */
package io.jalvolia.core.manager

import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView

import kotlinx.coroutines.CoroutineScope

interface BillingAccountSpinnerManager {

    fun initData(
        scope: CoroutineScope,
        billAccountSpinner: AppCompatSpinner,
        titleView: AppCompatTextView? = null,
        hint: String? = null,
        visibleTextAlignment: Int = View.TEXT_ALIGNMENT_TEXT_START,
        itemSelectedListener: AdapterView.OnItemSelectedListener? = null,
    )

}
