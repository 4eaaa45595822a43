/*
 * Holds eight menu label strings as var fields, each defaulting to empty and reassignable after
 * construction.
 */
package io.jalvolia.eliqmodels.translation

data class MenuOptions(
    var account: String = "",
    var home: String = "",
    var insights: String = "",
    var invoices: String = "",
    var monitors: String = "",
    var reports: String = "",
    var usage: String = "",
    var pv: String = ""
)
