/*
 * Serializable pairing of one consumption value with its date and index.
 */
package io.jalvolia.core.main_menu.ui.insights

import java.io.Serializable
import java.util.Date

data class ConsumptionDateMap(
    val consumption: Double,
    val date: Date,
    var index: Int = 0
) : Serializable
