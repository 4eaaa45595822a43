/*
 * Read-only text values for a meter-read history view, with a label for each read source and each
 * read status.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Each parameter defaults to an empty string, so a no-argument instance works and absent keys stay
 * empty.
 */
class MeterReadsHistory(
    val id: String = "",
    val info_dialog_description: String = "",
    val info_dialog_title: String = "",
    val no_data: String = "",
    val source_amr: String = "",
    val source_customer: String = "",
    val source_edmi: String = "",
    val source_industry: String = "",
    val source_mmr: String = "",
    val source_secure: String = "",
    val source_smr: String = "",
    val source_system: String = "",
    val source_unknown: String = "",
    val source_user: String = "",
    val status_accepted: String = "",
    val status_error: String = "",
    val status_pending: String = "",
    val status_removed: String = "",
    val status_unknown: String = "",
    val submit_read: String = "",
    val title: String = ""
)
