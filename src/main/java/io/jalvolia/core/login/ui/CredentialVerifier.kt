/*
 * Contract for objects that observe login verification and logged-in status on behalf of an
 * activity.
 */
package io.jalvolia.core.login.ui

import androidx.appcompat.app.AppCompatActivity

interface CredentialVerifier {

    fun observeVerification(activity: AppCompatActivity)

    fun observeUserLoggedInStatus(activity: AppCompatActivity)

}
