/*
 * Builds the settings menu lists, turning each SettingsItem from GetSettingsItemsUseCase into a
 * SettingsItemWrapper with translated header and title text and drawable ids looked up by name.
 * Fixed lists are returned directly. dynamicSettingsItems is fed by three long-running collectors
 * that checkSettingsItems starts on its first call. Each collector stores its source's latest
 * value in a flag and rebuilds the whole list from all three flags. The remaining methods pass
 * through to the logout, user name and consent link use cases.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.consent.domain.model.ConsentName
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.usecase.LogoutUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.extensions.hasSmartMeter
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.features.EliqBuildInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class SettingsViewModel @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    getTranslationUseCase: GetTranslationUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val userNameUseCase: UserNameUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getMeterReadCardUseCase: GetMeterReadCardUseCase,
    private val getConsentLinksUseCase: GetConsentLinksUseCase
) : ViewModel() {

    /**
     * These hold the latest values reported by the three collectors, and each stays false until
     * its collector receives a first value.
     */
    private var hasMeterHistory = false
    private var hasMultipleLocations = false
    private var locationIsSmart = false
    /**
     * Set on the first checkSettingsItems call so the collectors start only once per view model;
     * later calls only re-emit.
     */
    private var collectorsStarted = false

    /**
     * Looked up once at construction; every header and title mapping below reads from this object.
     */
    private val translation = getTranslationUseCase.invoke().settings_menu_options
    /**
     * Evaluated on each read, creating a new EliqBuildInfo every time.
     */
    val isDebugScreenEnabled get() = EliqBuildInfo().isDebug

    /**
     * Builds a list at once from whatever the collectors have stored so far, using the
     * two-argument form of the use case, so the smart-meter flag is not passed here.
     */
    fun getSettingsItems(context: Context): List<SettingsItemWrapper> =
        getSettingsItemsUseCase.invoke(hasMeterHistory, hasMultipleLocations)
            .map { it.toWrapper(context) }

    /**
     * No replay is configured, so a list emitted while nobody collects is not kept; a subscriber
     * sees only lists emitted after it starts collecting.
     */
    private val settingScreenItems = MutableSharedFlow<List<SettingsItemWrapper>>()
    val dynamicSettingsItems: Flow<List<SettingsItemWrapper>> get() = settingScreenItems

    fun checkSettingsItems(context: Context) {
        // The application context is captured because the collectors keep it for as long as they
        // run.
        val appContext = context.applicationContext
        // Once collectors exist, a repeat call rebuilds and emits from the stored flags, so a new
        // subscriber gets a current list without waiting for a source to change.
        if (collectorsStarted) {
            onDefault { emitSettingsData(appContext) }
            return
        }
        collectorsStarted = true
        checkMultipleLocations(appContext)
        checkMeterReadHistoryItem(appContext)
        checkIsSmartFlag(appContext)
    }

    private fun checkMultipleLocations(context: Context) {
        onDefault {
            // collectLatest cancels an unfinished rebuild for an older value when a new one
            // arrives, so the newest location count wins.
            hasMultipleLocationsFlow().collectLatest {
                hasMultipleLocations = it
                emitSettingsData(context)
            }
        }
    }

    private fun checkMeterReadHistoryItem(context: Context) {
        onDefault {
            hasMeterReadHomeCardFlow().collectLatest {
                hasMeterHistory = it
                emitSettingsData(context)
            }
        }
    }

    private fun checkIsSmartFlag(context: Context) {
        onDefault {
            // Each new current location recomputes whether it has a smart meter before the list is
            // rebuilt.
            getLocationUseCase.getCurrentLocationFlow().collectLatest {
                locationIsSmart = it.hasSmartMeter()
                emitSettingsData(context)
            }
        }
    }

    /**
     * Reads all three flags at once, so whichever collector calls this emits a full list built
     * from its own new value and the latest values the other two sources reported. The collectors
     * run in parallel: one at a time builds and emits, so an older list never arrives last.
     */
    private val emitLock = Mutex()

    /**
     * The third argument is the inverse of locationIsSmart, so a location without a smart meter
     * passes true.
     */
    private suspend fun emitSettingsData(context: Context) = emitLock.withLock {
        settingScreenItems.emit(
            getSettingsItemsUseCase.invoke(hasMeterHistory, hasMultipleLocations, !locationIsSmart)
                .map { it.toWrapper(context) }
        )
    }

    fun getMyHomeScreenItems(ctx: Context): List<SettingsItemWrapper> =
        getSettingsItemsUseCase.getMyHomeItems().map { it.toWrapper(ctx) }

    suspend fun logOut() {
        logoutUseCase.invoke()
    }

    /**
     * Header text, title text and both icon ids are resolved from the item's type and fields at
     * wrap time, and isHeader is copied through.
     */
    private fun SettingsItem.toWrapper(ctx: Context) =
        SettingsItemWrapper(
            type, type.toHeaderText(), type.toTitleText(), toIcon(ctx), toArrowIcon(ctx), isHeader
        )

    /**
     * Types not listed fall back to the enum name; unlike titles, an empty translation is returned
     * as is.
     */
    private fun SettingsType.toHeaderText(): String = when (this) {
        SettingsType.MY_ACCOUNT -> translation.my_account
        SettingsType.MY_HOME -> translation.my_home
        SettingsType.BILLING -> translation.billing
        SettingsType.GENERAL_SETTINGS, SettingsType.SETTINGS -> translation.general_settings
        SettingsType.CUSTOMER_SERVICE -> translation.customer_service
        SettingsType.PAYMENTS -> translation.payments
        SettingsType.METER_READS -> translation.meter_reads
        else -> this.name
    }

    /**
     * Unlisted types use the enum name, and ifEmpty gives empty translations the same fallback,
     * for example an empty faq string becomes "FAQ".
     */
    private fun SettingsType.toTitleText(): String =
        when (this) {
            SettingsType.HALF_HOUR_CONSENT -> translation.half_hour_consent
            SettingsType.HOME_PROFILE -> translation.home_profile
            SettingsType.BILLS_AND_PAYMENTS -> translation.bills_and_payments
            SettingsType.MARKETING_PREFERENCES -> translation.marketing_preferences
            SettingsType.CUSTOMER_INFORMATION -> translation.customer_information
            SettingsType.FAQ -> translation.faq
            SettingsType.CONTACT -> translation.contact
            SettingsType.PRIVACY_POLICY -> translation.privacy_policy
            SettingsType.TOP_UP -> translation.top_up
            SettingsType.HOME_DETAILS -> translation.home_details
            SettingsType.PERSONAL_DETAILS -> translation.personal_details
            SettingsType.ADDRESS -> translation.address
            SettingsType.MY_TARIFF -> translation.my_tariff
            SettingsType.BILLING_DETAILS -> translation.billing_details
            SettingsType.CONTRACT_RENEWAL -> translation.contract_renewal
            SettingsType.CONTACT_FORM -> translation.contact_form
            SettingsType.CLAIM_REQUEST -> translation.claim_and_request
            SettingsType.METER_READS_HISTORY -> translation.meter_reads_history
            SettingsType.NOTIFICATIONS -> translation.notifications
            SettingsType.PV_SYSTEM -> translation.pv_system
            // Appending a fixed suffix keeps this title non-empty, so the ifEmpty fallback never
            // applies to it.
            SettingsType.APP_VERSION -> translation.app_version + " 1.3.6"
            SettingsType.LOGOUT -> translation.logout
            SettingsType.EMERGENCY_PHONE_NUMBER -> translation.emergency_phone_number
            SettingsType.REPORT_MOVE -> translation.report_move
            else -> this.name
        }.ifEmpty { name }

    /**
     * Resolves the drawable named by resourceName in the app package; Resources.getIdentifier
     * returns 0 when no such drawable exists.
     */
    private fun SettingsItem.toIcon(context: Context) = context
        .resources
        .getIdentifier(resourceName, "drawable", context.packageName)

    /**
     * Only non-header items whose type is in the external set get "external"; headers and all
     * other items get "arrow_right".
     */
    private fun SettingsItem.toArrowIcon(context: Context) =
        context
            .resources
            .getIdentifier(
                if (!isHeader && SettingsType.getExternalTypes().contains(type)) "external"
                else "arrow_right", "drawable", context.packageName
            )

    /**
     * Uses the user name when it is non-empty, otherwise the caller's default.
     */
    fun getHeaderText(default: String) = userNameUseCase.invoke().ifEmpty { default }

    /**
     * Zero or one location gives false, and two or more give true.
     */
    private fun hasMultipleLocationsFlow() =
        getLocationUseCase.getAllLocationsFlow().map { it.size > 1 }

    /**
     * Emits true when the meter-read card is MeterReadCardData.Data and false for any other card
     * state.
     */
    private fun hasMeterReadHomeCardFlow() =
        getMeterReadCardUseCase.invoke().mapNotNull { it is MeterReadCardData.Data }

    fun getConsentLink(name: ConsentName) = getConsentLinksUseCase.invoke(name)
}
