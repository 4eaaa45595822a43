/*
 * Holds eight String values, in paired digital/paper and success/failed variants, as one mutable
 * data class.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Equality, hashing and copy cover all eight fields.
 */
data class CgeBillSettingsVerificationPrompt (
    var by_accepting_description_digital: String = "",
    var by_accepting_description_paper: String = "",
    var changing_to_bill_digital: String = "",
    var changing_to_bill_paper: String = "",
    var description_failed: String = "",
    var description_success: String = "",
    var title_failed: String = "",
    var title_success: String = ""
) {
}
