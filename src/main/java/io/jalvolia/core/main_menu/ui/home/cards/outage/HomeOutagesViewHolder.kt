/*
 * Binds the home screen outages card from the supply status in AppData.outages. drawView is the
 * entry point: it shows progress with the data view invisible, then either draws a response
 * already held or starts observing. The observer stores each non-null response in outagesResponse
 * before drawing, so later drawView calls draw at once, and a null emission shows the card without
 * message or map button. The report and view-outages buttons go through onClick, while the supply
 * map button gets its own listener in drawContent.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton

import io.jalvolia.core.R
import io.jalvolia.core.databinding.ActivityOutagesCardBinding
import io.jalvolia.core.main_menu.ui.home.HomeFragment
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.ui_components.ExpandableTextView
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.supply_status.OutagesResponse

class HomeOutagesViewHolder(private val context: HomeFragment, private val binding: ActivityOutagesCardBinding) : BaseViewHolder(binding.root), View.OnClickListener {
    /**
     * Null until the observer delivers a response; drawContent and the map button click read it.
     */
    private var outagesResponse: OutagesResponse? = null
    val view: View = binding.root
    
    /**
     * INVISIBLE keeps the data view's layout space while progress shows; drawContent or
     * hideContentView makes it visible again.
     */
    fun drawView() {
        binding.model = translation.cge_home_outages

        Utilities.showProgress(view)
        view.findViewById<ConstraintLayout>(R.id.dataView).visibility = View.INVISIBLE

        if (outagesResponse != null) drawContent()
        else listenContent()

        initButtons()
    }

    private fun initButtons() {
        view.findViewById<MaterialButton>(R.id.btnReport).setOnClickListener(this)
        view.findViewById<MaterialButton>(R.id.btnViewOutages).setOnClickListener(this)
    }

    /*
        Observe the outages and draw them once they are available
    */
    private fun listenContent() {
        // The observer follows the fragment's view lifecycle, and a null value hides the message,
        // divider and map button.
        AppData.outages.removeObservers(context.viewLifecycleOwner)
        // With this owner's observers removed just above, repeated drawView calls leave one
        // observer instead of stacking several.
        AppData.outages.observe(context.viewLifecycleOwner) {
            if (it != null) {
                outagesResponse = it
                drawContent()
            } else hideContentView()
        }
    }

    /*
        Hide data if anything goes bad/empty
     */
    private fun hideContentView() {
        // The report and view-outages buttons stay as they are; only the message, divider and map
        // button are hidden.
        Utilities.hideProgress(view)
        view.findViewById<ConstraintLayout>(R.id.dataView).visibility = View.VISIBLE

        view.findViewById<LinearLayout>(R.id.llTextView).visibility = View.GONE
        view.findViewById<View>(R.id.line).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.btnSupplyMap).visibility = View.GONE
    }

    /*
        Draw the supply status message if it's not empty and wire up the supply map button
     */
    private fun drawContent() {
        Utilities.hideProgress(view)
        view.findViewById<ConstraintLayout>(R.id.dataView).visibility = View.VISIBLE

        // Both callers reach this only after outagesResponse is set, either through the check in
        // drawView or in the observer.
        val outages = outagesResponse!!

        // The alert icon is only hidden here; when is_ok is false its visibility is left
        // unchanged.
        if (outages.supply_status.is_ok) view.findViewById<AppCompatImageView>(R.id.ivAlert).visibility = View.GONE

        val responseMessage = outages.supply_status.message
        // Both null and "" count as no message, while a blank string such as " " is still shown.
        if (responseMessage.isNullOrEmpty()) {
            view.findViewById<LinearLayout>(R.id.llTextView).visibility = View.GONE
            view.findViewById<View>(R.id.line).visibility = View.GONE
        } else {
            view.findViewById<LinearLayout>(R.id.llTextView).visibility = View.VISIBLE
            view.findViewById<View>(R.id.line).visibility = View.VISIBLE
            view.findViewById<ExpandableTextView>(R.id.expand_text_view).setText(outages.supply_status.message)
        }

        // The map button shows whenever content is drawn, even when there is no message.
        view.findViewById<MaterialButton>(R.id.btnSupplyMap).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.btnSupplyMap).setOnClickListener {
            // The URL is read from the field at click time, so a newer response changes the link.
            Utilities.openWeb(
                context = context.requireContext(),
                url = outagesResponse?.supply_map_url!!,
                title = translation.cge_home_outages.supply_map
            )
        }
    }

    /**
     * Receives clicks from the two buttons registered in initButtons; any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            io.jalvolia.energyinsights.R.id.btnReport -> {
                val intent = Intent(context.requireContext(), ReportOutageActivity::class.java)
                context.startActivity(intent)
            }
            // The "type" extra is the raw power_outage category, which the feed matches against
            // the remote category names.
            io.jalvolia.energyinsights.R.id.btnViewOutages -> {
                val intent = Intent(context.requireContext(), NotificationsActivity::class.java)
                    .putExtra("type", "power_outage")

                context.startActivity(intent)
            }
        }
    }
}
