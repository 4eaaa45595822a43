/*
 * Click callbacks for the login view's BankID, magic link and text actions.
 */
package io.jalvolia.core.login.ui.multiple

interface LoginViewClickListener {
    fun onClickBankId()
    fun onClickMagicLink()
    fun onClickText()
}
