/*
 * Holds a user's account data, where only client_id and id are non-null.
 */
package io.jalvolia.eliqmodels.login

/**
 * terms_accepted is the only var, so it alone can change after construction.
 */
data class UserModel(
    val client_id: Long,
    val created_date: String?,
    val email: String?,
    val ext_ref: String?,
    val forname: String?,
    val id: Int,
    val language_code: String?,
    val phone: String?,
    val surname: String?,
    var terms_accepted: String?,
    val name: String?
)
