/*
 * Holds, as immutable strings, the text for a meter-read submission flow: screen labels, labels
 * for the day, standard and night register reads, and the titles, descriptions and buttons of its
 * info, confirmation, success, exit and error dialogs.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every property defaults to an empty string, so a no-argument constructor exists and any text not
 * passed in stays empty rather than null; readers see a blank label, not a crash. Being a data
 * class, equals, hashCode, toString and copy cover every property, so copy can override just one
 * text, for example copy(submit = value), and keep the rest.
 */
data class SubmitMeterRead(
    val title: String = "",
    val available_dates_message: String = "",
    val no_available_dates_message: String = "",
    val supply_start_date_message: String = "",
    val supply_end_date_in_past_message: String = "",
    val supply_end_date_in_future_message: String = "",
    val info_dialog_title: String = "",
    val info_dialog_description: String = "",
    val submit: String = "",
    val view_read_history: String = "",
    val id: String = "",
    val day_register_read: String = "",
    val standard_register_read: String = "",
    val night_register_read: String = "",
    val last_read: String = "",
    val already_submitted: String = "",
    val select_date: String = "",
    val confirmation_dialog_title: String = "",
    val confirmation_dialog_description: String = "",
    val confirmation_dialog_update_button: String = "",
    val confirmation_dialog_confirm_button: String = "",
    val local_validation_message: String = "",
    val success_dialog_title: String = "",
    val success_dialog_description: String = "",
    val exit_dialog_title: String = "",
    val exit_dialog_description: String = "",
    val exit_dialog_back_button: String = "",
    val exit_dialog_exit_button: String = "",
    val no_previous_read: String = "",
    val error_dialog_cancel: String = "",
    val error_dialog_retry: String = "",
    val error_dialog_title: String = "",
    val error_dialog_input_title: String = "",
    // Read by key: the warning dialog's titles and the texts of the codes the backend answers a read with.
    val multiple_error_dialog_title: String = "",
    val error_code_title: String = "",
    val invalid_date_title: String = "",
    val invalid_date_description: String = "",
    val date_before_previous_read_title: String = "",
    val date_before_previous_read_description: String = "",
    val missing_register_title: String = "",
    val missing_register_description: String = "",
    val invalid_value_title: String = "",
    val invalid_value_description: String = "",
    val read_too_low_title: String = "",
    val read_too_low_description: String = "",
    val read_too_high_title: String = "",
    val read_too_high_description: String = ""
)
