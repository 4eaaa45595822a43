/*
 * Puts a translated label into the card's data-binding model and makes the whole card root
 * clickable. A tap builds an intent with no extras and starts the claim request screen from the
 * item's context.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request

import android.content.Intent
import android.view.View
import io.jalvolia.core.databinding.ClaimRequestCardBinding
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestActivity
import io.jalvolia.core.ui_components.BaseViewHolder

/**
 * Home card that shows the claim request entry and opens
 * [ClaimRequestActivity] when tapped.
 */
@Suppress("UNCHECKED_CAST")
class ClaimRequestViewHolder(private val binding: ClaimRequestCardBinding) :
    BaseViewHolder(binding.root), View.OnClickListener {

    val view = binding.root

    /**
     * Taps do nothing until this runs, because the click listener is only attached here.
     */
    fun drawView() {
        binding.model = translation.cge_home_claim_request
        view.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val intent = Intent(itemView.context, ClaimRequestActivity::class.java)
        itemView.context.startActivity(intent)

    }
}
