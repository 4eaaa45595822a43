/*
 * Declares the history-reading contract and the mapping from remote MeterHistory records to
 * display models. Each record's date is formatted, its source and each value's type and status are
 * matched as upper-case remote keys, and day and night registers get an icon.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryUI
import kotlinx.coroutines.flow.Flow
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterSource
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterStatus
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterType
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterValues
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.meters.MeterHistory
import io.jalvolia.eliqmodels.meters.Values

interface GetMeterHistoryUseCase {
    operator fun invoke(): Flow<MeterHistoryUI>
    fun getFirstBillingAccountId(): String?
}

/**
 * The source is matched upper-cased, while invalidSourceKey keeps the remote text unchanged.
 */
internal fun MeterHistory.toHistoryItemUI(): MeterHistoryData = MeterHistoryData(
    date = EliqDateTimeFormatter.getFormattedDate(date),
    source = MeterSource.fromRemote(source.uppercase()),
    invalidSourceKey = source,
    meterValues = values.toMeterValues()
)

/**
 * Each Values entry keeps its value as is; the type is converted twice from the upper-cased text,
 * once for the field and once for the icon.
 */
private fun List<Values>.toMeterValues() = this.map { meterValues ->
    MeterValues(
        type = MeterType.fromRemote(meterValues.type.uppercase()),
        status = MeterStatus.fromRemote(meterValues.status.uppercase()),
        value = meterValues.value,
        icon = getTypeIcon(MeterType.fromRemote(meterValues.type.uppercase()))
    )
}

/**
 * Only DAY and NIGHT map to a drawable; any other type yields null, so callers must allow a
 * missing icon.
 */
fun getTypeIcon(type: MeterType): Int? {
    return when (type) {
        MeterType.DAY -> R.drawable.day_register_read
        MeterType.NIGHT -> R.drawable.night_register_read
        else -> null
    }
}
