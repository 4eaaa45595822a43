/*
 * Describes the tariff_download_contract_clicked event, which has no custom parameters, only an
 * empty Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class TariffDownloadContractClicked : AnalyticsEvent(name = "tariff_download_contract_clicked", 1) {

    override val customParameters = bundleOf()
}
