/*
 * Holds one validity flag per field of the claim request input form. Every flag defaults to false,
 * so a fresh state reports every field as invalid until each one is set.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

data class ClaimRequestInputFormState(
    val isFNameValid: Boolean = false,
    val isLNameValid: Boolean = false,
    val isNICValid: Boolean = false,
    val isStreetValid: Boolean = false,
    val isEmailValid: Boolean = false,
    val isMobileValid: Boolean = false,
    val isCommuneValid: Boolean = false,
    val isRequestValid: Boolean = false,
    val isClaimValid: Boolean = false
)
