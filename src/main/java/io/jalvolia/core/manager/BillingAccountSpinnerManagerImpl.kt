/*
 * Fills a spinner with billing-account user references from a use case and passes selection events
 * on to a caller's listener. initData stores that listener and whether a non-empty hint exists. It
 * then collects accounts on the main dispatcher, builds the adapter once, and chooses between
 * showing the spinner or the title. The instance registers itself as the spinner's listener, so
 * its callbacks run first and then forward. Both stored fields are replaced on each initData call.
 */
package io.jalvolia.core.manager

import android.graphics.Color
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.textview.MaterialTextView

import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.extensions.alignDropDownWidth
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BillingAccountSpinnerManagerImpl @Inject constructor(
    private val getBillingAccountUseCase: GetBillingAccountUseCase,
) : BillingAccountSpinnerManager, AdapterView.OnItemSelectedListener {

    /**
     * Receives each event after this class handles it; null means events stop here.
     */
    private var itemSelectedListener: AdapterView.OnItemSelectedListener? = null

    /**
     * Flag to determine if hint option is available.
     */
    private var hintAvailable: Boolean = false

    override fun initData(
        scope: CoroutineScope,
        billAccountSpinner: AppCompatSpinner,
        titleView: AppCompatTextView?,
        hint: String?,
        visibleTextAlignment: Int,
        itemSelectedListener: AdapterView.OnItemSelectedListener?,
    ) {
        this.itemSelectedListener = itemSelectedListener
        // Read by onItemSelected; a null or empty hint leaves position 0 coloured normally.
        this.hintAvailable = hint.isNotNullOrEmpty()

        scope.launch(Dispatchers.Main) {
            // Setup only runs while the spinner has no adapter and the list is non-empty, so later
            // emissions leave the items unchanged and only realign the dropdown width.
            getBillingAccountUseCase.getBillingAccounts().collectLatest { billingAccounts ->
                if (billAccountSpinner.adapter == null && billingAccounts.isNotEmpty()) {
                    billAccountSpinner.setSpinnerFocusable()

                    val context = billAccountSpinner.context
                    // Each account becomes one item labelled with its user_ref, in emission order.
                    val spinnerData: List<EliqSpinnerItem> = billingAccounts.map { bullsEyeAccount ->
                        EliqSpinnerItem(bullsEyeAccount.user_ref)
                    }
                    val hintItem =  if (hint != null) EliqSpinnerItem(hint) else null
                    billAccountSpinner.adapter = EliqSpinnerAdapter(
                        ctx = context,
                        layout = R.layout.simple_spinner_item,
                        list = spinnerData,
                        hintText = hintItem,
                    )
                    billAccountSpinner.textAlignment = visibleTextAlignment
                    // Registers this instance, not the caller's listener, so hint colouring runs
                    // before forwarding.
                    billAccountSpinner.onItemSelectedListener = this@BillingAccountSpinnerManagerImpl

                    // Two or more accounts show the spinner and remove the title; exactly one
                    // removes the spinner and shows the title.
                    if (billingAccounts.size > 1) {
                        billAccountSpinner.show()

                        if (titleView != null) {
                            titleView.remove()
                        }
                    } else {
                        billAccountSpinner.remove()

                        if (titleView != null) {
                            titleView.show()
                        }
                    }

                    // Selects the first row whether the spinner is shown or removed.
                    billAccountSpinner.setSelection(0, true)
                }

                // align dropdown width with spinner
                billAccountSpinner.alignDropDownWidth()
            }
        }
    }

    /**
     * Position 0 is tinted light grey only when a non-empty hint exists and the view is a
     * MaterialTextView.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // show hint as grey
        if (hintAvailable && position == 0) {
            (view as? MaterialTextView)?.setTextColor(Color.LTGRAY)
        }

        // pass callback
        itemSelectedListener?.onItemSelected(parent, view, position, id)
    }

    /**
     * Does nothing when no caller listener was given.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // pass callback
        itemSelectedListener?.onNothingSelected(parent)
    }

}
