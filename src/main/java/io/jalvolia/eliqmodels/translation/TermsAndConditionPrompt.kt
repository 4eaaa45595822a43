package io.jalvolia.eliqmodels.translation

/** This class defines the language used for the terms and condition prompt. */
data class TermsAndConditionPrompt(
        val title: String = "",
        val terms_and_condition: String = "",
        val terms_and_condition_desc: String = "",
        val accept_and_continue: String = "",
        val privacy_policy: String = ""
)
