/*
 * Builds settings lists from repo.settingsItems, adding or removing items according to the
 * caller's flags. invoke puts the optional meter-read pair first, then either the
 * multiple-location variant or the stored list, and finally may drop the consent item.
 * getMultipleLocationItems and getMyHomeItems split the stored list between them: the first drops
 * ADDRESS and HOME_PROFILE and gains a HOME_DETAILS entry, while the second keeps only those two
 * types.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetSettingsItemsUseCaseImpl(
    private val repo: AppStructureRepository,
) : GetSettingsItemsUseCase {
    override fun invoke(
        addMeterHistoryItem: Boolean,
        addMultipleLocationItem: Boolean,
        removeConsentItem: Boolean,
    ): List<SettingsItem> {
        // Example: all three flags true, METER_READ_CARD in homeCards and stored [MY_HOME,
        // ADDRESS, HALF_HOUR_CONSENT] give [METER_READS, METER_READS_HISTORY, MY_HOME,
        // HOME_DETAILS].
        val meterReadItems = createMeterHistoryItem(addMeterHistoryItem)
        return (
            meterReadItems +
                (
                    if (addMultipleLocationItem) {
                        getMultipleLocationItems()
                    } else {
                        repo.settingsItems
                    }
                )
        ).let {
            if (removeConsentItem) {
                removeConsent(it)
            } else {
                it
            }
        }
    }

    /**
     * Searches only the stored list, so items that invoke adds, such as HOME_DETAILS or
     * METER_READS_HISTORY, return null; the first match wins.
     */
    override fun getSettingItem(type: SettingsType): SettingsItem? = repo.settingsItems.find { it.type == type }

    override fun getMultipleLocationItems(): List<SettingsItem> {
        val settingsItems = repo.settingsItems.filter {
            it.type != SettingsType.ADDRESS && it.type != SettingsType.HOME_PROFILE
        }.toMutableList() // Exclude the address and home profile items if we have multiple locations

        val index = settingsItems.indexOfFirst { it.type == SettingsType.MY_HOME }
        // With no MY_HOME item, the filtered list is returned without a HOME_DETAILS entry.
        if (index > -1) {
            settingsItems.add(
                index + 1,
                SettingsItem(
                    type = SettingsType.HOME_DETAILS,
                    isHeader = false,
                    resourceName = "account_home_profile",
                    emptyList(),
                ),
            )
        }
        return settingsItems
    }

    override fun getMyHomeItems(): List<SettingsItem> = repo.settingsItems.filter {
        it.type == SettingsType.ADDRESS || it.type == SettingsType.HOME_PROFILE
    }

    private fun createMeterHistoryItem(addMeterHistoryItem: Boolean): List<SettingsItem> {
        if (addMeterHistoryItem) {
            // Both the caller's flag and a METER_READ_CARD home card are needed; otherwise no
            // items are added.
            return if (repo.homeCards.contains(HomeCard.METER_READ_CARD)) {
                listOf(
                    SettingsItem(
                        type = SettingsType.METER_READS,
                        isHeader = true,
                        resourceName = "",
                        emptyList(),
                    ),
                    SettingsItem(
                        type = SettingsType.METER_READS_HISTORY,
                        isHeader = false,
                        resourceName = "account_meter_reads_history",
                        emptyList(),
                    ),
                )
            } else {
                listOf()
            }
        }
        return listOf()
    }

    private fun removeConsent(settingsItems: List<SettingsItem>): List<SettingsItem> {
        val settingsItem = settingsItems.firstOrNull { it.type == SettingsType.HALF_HOUR_CONSENT }
        // Works on a copy and removes only the first HALF_HOUR_CONSENT; when none is found, the
        // copy equals the input.
        return settingsItems.toMutableList().also { it.remove(settingsItem) }
    }
}
