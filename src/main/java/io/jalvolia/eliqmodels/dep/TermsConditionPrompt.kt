/*
 * Holds one flag for the terms prompt, which defaults to false when omitted.
 */
package io.jalvolia.eliqmodels.dep

data class TermsConditionPrompt(val showPrivacyPolicy: Boolean = false)
