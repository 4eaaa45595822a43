/*
 * Holds three mutable text fields, each empty until assigned; no equality by value.
 */
package io.jalvolia.eliqmodels.translation

class TemperatureDialog {
    var header: String = ""
    var description: String = ""
    var provider: String = ""
}
