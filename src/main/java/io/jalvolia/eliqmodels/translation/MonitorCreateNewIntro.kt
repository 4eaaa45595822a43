/*
 * Groups three mutable string properties, each defaulting to empty, so construction needs no
 * arguments.
 */
package io.jalvolia.eliqmodels.translation

data class MonitorCreateNewIntro (
        var create_new_monitor: String = "",
        var description_why_to_create_monitors: String = "",
        var your_personal_monitors: String = ""
)
