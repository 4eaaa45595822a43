/*
 * Holds one text string per home-profile prompt, as a data class whose properties all default to
 * an empty string.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Because every parameter has a default, the class can be built with no arguments, and any text
 * never set stays empty. Data-class equality and copy() cover all twenty-two properties.
 */
data class HomeProfilePrompt(
    var home_profile: String = "",
    var lets_get_started: String = "",
    var question_bedrooms: String = "",
    var question_heating_type_other: String = "",
    var question_heating_type_primary: String = "",
    var question_hotwater_type: String = "",
    var question_house_type: String = "",
    var question_lightning_type_housing: String = "",
    var question_living_area: String = "",
    var question_persons: String = "",
    var question_appliances: String = "",
    var set_up_home_profile: String = "",
    var skip_for_now: String = "",
    var tell_us_about_your_home: String = "",
    var thanks: String = "",
    var thanks_for_giving_us_details: String = "",
    var saved: String = "",
    var btn_continue: String = "",
    var select_home: String = "",
    var  choose_home_title: String = "",
    var choose_home_description: String= "",
    var progress_saved: String = ""
)
