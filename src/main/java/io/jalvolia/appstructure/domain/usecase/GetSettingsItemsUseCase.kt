/*
 * Contract for building the settings screen list with optional extra or removed items, and for
 * looking up single items or location-specific subsets.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.model.SettingsType

interface GetSettingsItemsUseCase {
    operator fun invoke(
        addMeterHistoryItem: Boolean = false,
        addMultipleLocationItem: Boolean = false,
        removeConsentItem: Boolean = false,
    ): List<SettingsItem>

    fun getSettingItem(type: SettingsType): SettingsItem?

    fun getMultipleLocationItems(): List<SettingsItem>

    fun getMyHomeItems(): List<SettingsItem>
}
