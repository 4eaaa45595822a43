/*
 * Lists the login screen kinds, each paired with a remote name identical to its constant name, and
 * maps such a name back to a kind.
 */
package io.jalvolia.eliqmodels.dep

enum class LoginScreenType(val remoteName: String) {
    LOGIN_EMAIL("LOGIN_EMAIL"),
    LOGIN_EMAIL_ACCOUNT("LOGIN_EMAIL_ACCOUNT"),
    LOGIN_KEYCLOAK_WEB("LOGIN_KEYCLOAK_WEB"),
    LOGIN_EMAIL_SIGNUP_LINK("LOGIN_EMAIL_SIGNUP_LINK"),
    LOGIN_BANKID("LOGIN_BANKID");

    companion object {
        /**
         * Matching is exact and case-sensitive, so a name like "login_email" or any unknown name
         * falls back to LOGIN_EMAIL instead of throwing.
         */
        fun fromRemote(name: String): LoginScreenType =
            values().firstOrNull { it.remoteName == name } ?: LOGIN_EMAIL
    }
}
