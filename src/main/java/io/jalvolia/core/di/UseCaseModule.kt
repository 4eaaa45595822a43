/*
 * Tells Dagger which concrete class to build whenever code asks for one of the use-case
 * interfaces, the billing repository or the billing-account spinner manager. Each abstract method
 * is a @Binds declaration. Dagger reads the single parameter type as the implementation and the
 * return type as the key that consumers inject, then generates the wiring at compile time, so none
 * of these methods is ever called. Bindings marked @Singleton give out one shared instance per
 * owning component, so any state those implementations hold is shared by every consumer. Unmarked
 * bindings follow whatever scope the implementation class itself declares, and otherwise create a
 * new instance per injection. The module has an effect only once a component includes it, and the
 * @Singleton bindings require that component to carry the same scope annotation.
 */
package io.jalvolia.core.di

import dagger.Binds
import dagger.Module
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCaseUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCase
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCase
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchCO2UseCase
import io.jalvolia.core.consumption.domain.usecase.FetchCO2UseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchTemperatureUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchTemperatureUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetBreakdownUseCase
import io.jalvolia.core.consumption.domain.usecase.GetBreakdownUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetCO2UseCase
import io.jalvolia.core.consumption.domain.usecase.GetCO2UseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCase
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCase
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCaseImpl
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCaseImpl
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCaseImpl
import io.jalvolia.core.ev.domain.GetEVsUseCase
import io.jalvolia.core.ev.domain.GetEVsUseCaseImpl
import io.jalvolia.core.ev.domain.GetEvCardDataUseCase
import io.jalvolia.core.ev.domain.GetEvCardDataUseCaseImpl
import io.jalvolia.core.ev.domain.GetEvDetailUseCase
import io.jalvolia.core.ev.domain.GetEvDetailUseCaseImpl
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCaseImpl
import io.jalvolia.core.ev.domain.RemoveEvUseCase
import io.jalvolia.core.ev.domain.RemoveEvUseCaseImpl
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCaseImpl
import io.jalvolia.core.ev.domain.UpdateEvDataUseCase
import io.jalvolia.core.ev.domain.UpdateEvDataUseCaseImpl
import io.jalvolia.core.login.usecase.LogoutUseCase
import io.jalvolia.core.login.usecase.LogoutUseCaseImpl
import io.jalvolia.core.login.usecase.RefreshDataUseCase
import io.jalvolia.core.login.usecase.RefreshDataUseCaseImpl
import io.jalvolia.core.main_menu.budget.domain.usecase.FetchBudgetUseCase
import io.jalvolia.core.main_menu.budget.domain.usecase.FetchBudgetUseCaseImpl
import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCase
import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCaseImpl
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCaseImpl
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCaseImpl
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCaseImpl
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCase
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.usecase.FetchPVSavingUseCase
import io.jalvolia.core.main_menu.ui.pv.usecase.FetchPVSavingUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVSavingCardDataUseCase
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVSavingCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVSavingUseCase
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVSavingUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVUsageCardDataUseCase
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVUsageCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase.FetchContractRenewalLinkUseCase
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase.FetchContractRenewalLinkUseCaseImpl
import io.jalvolia.core.main_menu.ui.settings.usecase.UserEmailUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.UserEmailUseCaseImpl
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCaseImpl
import io.jalvolia.core.manager.BillingAccountSpinnerManager
import io.jalvolia.core.manager.BillingAccountSpinnerManagerImpl
import io.jalvolia.core.translation.domain.usecase.FetchTranslationUseCaseImpl
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCaseImpl
import javax.inject.Singleton

@Module
internal abstract class UseCaseModule {

    @Binds
    abstract fun bindRefreshDataUseCase(usecase: RefreshDataUseCaseImpl): RefreshDataUseCase

    /**
     * This binding is scoped to the component. The first request creates LogoutUseCaseImpl, and
     * every later request for LogoutUseCase from any consumer receives that same object for as
     * long as the component lives.
     */
    @Binds
    @Singleton
    abstract fun bindLogoutUseCase(usecase: LogoutUseCaseImpl): LogoutUseCase

    /**
     * This binding is unscoped, so two consumers of FetchUserLocationUseCase may hold different
     * objects. Anything both must observe cannot rely on fields of the use case instance itself.
     */
    @Binds
    abstract fun bindFetchUserLocationUseCase(usecase: FetchUserLocationUseCaseImpl): FetchUserLocationUseCase

    @Binds
    @Singleton
    abstract fun bindGetLocationUseCase(usecase: GetLocationUseCaseImpl): GetLocationUseCase

    @Binds
    abstract fun bindGetConsumptionDynamicUseCase(usecase: GetConsumptionDynamicUseCaseImpl): GetConsumptionDynamicUseCase

    @Binds
    abstract fun bindGetConsumptionUseCase(usecase: GetConsumptionUseCaseImpl): GetConsumptionUseCase

    @Binds
    abstract fun bindGetProductionDynamicUseCase(usecase: GetProductionDynamicUseCaseImpl): GetProductionDynamicUseCase

    @Binds
    abstract fun bindGetProductionUseCase(usecase: GetProductionUseCaseImpl): GetProductionUseCase

    @Binds
    abstract fun bindGetExportedUseCase(usecase: GetExportedUseCaseImpl): GetExportedUseCase

    @Binds
    abstract fun bindGetImportedUseCase(usecase: GetImportedUseCaseImpl): GetImportedUseCase

    /**
     * The forecast get and fetch use cases are two independent keys. Dagger resolves each
     * implementation's constructor dependencies separately, and neither binding depends on the
     * other.
     */
    @Binds
    abstract fun bindGetForecastUseCase(usecase: GetForecastUseCaseImpl): GetForecastUseCase

    @Binds
    abstract fun bindFetchForecastUseCase(usecase: FetchForecastUseCaseImpl): FetchForecastUseCase

    @Binds
    abstract fun bindFetchFuelUseCase(usecase: FetchFuelUseCaseImpl): FetchFuelUseCase

    /**
     * FetchFuelByDateUseCase is a key distinct from FetchFuelUseCase, so both can be injected side
     * by side, each resolving to its own implementation class.
     */
    @Binds
    abstract fun bindFetchFuelByDateUseCase(usecase: FetchFuelByDateUseCaseImpl): FetchFuelByDateUseCase

    @Binds
    abstract fun bindGetFuelUseCase(usecase: GetFuelUseCaseImpl): GetFuelUseCase

    @Binds
    abstract fun bindGetImportPriceUseCase(usecase: GetImportPriceUseCaseImpl): GetImportPriceUseCase

    @Binds
    abstract fun bindFetchImportPriceUseCase(usecase: FetchImportPriceUseCaseImpl): FetchImportPriceUseCase

    /**
     * The method name plays no part in the binding, because Dagger keys only on the return type.
     * This binding therefore supplies GetCurrentWeatherUseCase from GetCurrentWeatherUseCaseImpl,
     * and renaming the method changes nothing for consumers. It is one shared instance per
     * component.
     */
    @Binds
    @Singleton
    abstract fun bindGetCurrentLocationTemperatureUseCase(usecase: GetCurrentWeatherUseCaseImpl): GetCurrentWeatherUseCase

    /**
     * The two price card-data use cases are unscoped, so each class that injects them builds its
     * own instance.
     */
    @Binds
    abstract fun bindGetDailyPriceCardDataUseCase(usecase: GetDailyPriceCardDataUseCaseImpl): GetDailyPriceCardDataUseCase

    @Binds
    abstract fun bindGetEnergyPriceCardDataUseCase(usecase: GetEnergyPriceCardDataUseCaseImpl): GetEnergyPriceCardDataUseCase

    /**
     * The budget fetch and get use cases are bound separately and both are unscoped. A consumer
     * injecting both receives two independent objects.
     */
    @Binds
    abstract fun bindFetchBudgetUseCase(usecase: FetchBudgetUseCaseImpl): FetchBudgetUseCase

    @Binds
    abstract fun bindGetBudgetUseCase(usecase: GetBudgetUseCaseImpl): GetBudgetUseCase

    /**
     * Only the parameter type GetBreakdownUseCaseImpl and the return type GetBreakdownUseCase
     * define this binding. The method and parameter names are ignored by Dagger.
     */
    @Binds
    abstract fun bindGetBreakdownUseCaseUseCase(usecase: GetBreakdownUseCaseImpl): GetBreakdownUseCase

    @Binds
    abstract fun bindFetchBreakdownUseCaseUseCase(usecase: FetchBreakdownUseCaseImpl): FetchBreakdownUseCase

    /**
     * The CO2 get and fetch bindings follow the same unscoped pattern as the other consumption
     * data pairs above.
     */
    @Binds
    abstract fun bindGetCO2UseCase(usecase: GetCO2UseCaseImpl): GetCO2UseCase

    @Binds
    abstract fun bindFetchCO2UseCase(usecase: FetchCO2UseCaseImpl): FetchCO2UseCase

    /**
     * The bound key is LocationBillingAccountsUseCase, so consumers inject that interface
     * regardless of the method name.
     */
    @Binds
    abstract fun bindFetchLocationBillingAccountsUseCase(usecase: LocationBillingAccountsUseCaseImpl): LocationBillingAccountsUseCase

    /**
     * Temperature get and fetch are unscoped. This is separate from the singleton
     * GetCurrentWeatherUseCase binding above, and the two keys share no instance.
     */
    @Binds
    abstract fun bindGetTemperatureUseCase(usecase: GetTemperatureUseCaseImpl): GetTemperatureUseCase

    @Binds
    abstract fun bindFetchTemperatureUseCase(usecase: FetchTemperatureUseCaseImpl): FetchTemperatureUseCase

    /**
     * Every consumer of GetTranslationUseCase reads through one shared GetTranslationUseCaseImpl.
     * The FetchTranslationsUseCase binding below stays unscoped.
     */
    @Binds
    @Singleton
    abstract fun bindGetTranslationUseCase(usecase: GetTranslationUseCaseImpl): GetTranslationUseCase

    /**
     * The implementation type is FetchTranslationUseCaseImpl and the key is
     * FetchTranslationsUseCase. The parameter type must be a subtype of the return type, or Dagger
     * rejects the binding at compile time.
     */
    @Binds
    abstract fun bindFetchTranslationsUseCase(usecase: FetchTranslationUseCaseImpl): FetchTranslationsUseCase

    /**
     * The similar-homes get and fetch use cases are both unscoped, and each injection gets its own
     * object.
     */
    @Binds
    abstract fun bindGetSimilarHomesDataUseCase(usecase: GetSimilarHomesDataUseCaseImpl): GetSimilarHomesDataUseCase

    @Binds
    abstract fun bindFetchSimilarHomesDataUseCase(usecase: FetchSimilarHomesDataUseCaseImpl): FetchSimilarHomesDataUseCase


    /**
     * The consent bindings from here down to GetConsentLinksUseCase are all unscoped, so each
     * injection point receives its own implementation object.
     */
    @Binds
    abstract fun bindFetchUserConsentsUseCaseUseCase(usecase: FetchUserConsentsUseCaseUseCaseImpl): FetchUserConsentsUseCase

    @Binds
    abstract fun bindGetConsentsUseCase(usecase: GetConsentsUseCaseImpl): GetConsentsUseCase

    @Binds
    abstract fun bindShowHighResConsentScreenUseCase(usecase: ShowHighResConsentScreenUseCaseImpl): ShowHighResConsentScreenUseCase

    @Binds
    abstract fun bindUserApprovedHigResDataUseCase(usecase: UserApprovedHigResDataUseCaseImpl): UserApprovedHigResDataUseCase


    @Binds
    abstract fun bindUpdateConsentUseCase(usecase: UpdateConsentUseCaseImpl): UpdateConsentUseCase


    @Binds
    abstract fun bindGetConsentLinksUseCase(usecase: GetConsentLinksUseCaseImpl): GetConsentLinksUseCase

    /**
     * GetHighResolutionUseCase is unscoped. This is independent of the high-res consent bindings
     * above, which resolve to different keys.
     */
    @Binds
    abstract fun bindGetHighResolutionUseCase(usecase: GetHighResolutionUseCaseImpl): GetHighResolutionUseCase

    /**
     * FetchMetersUseCase is unscoped, while FetchSMRDevicesUseCase, GetMeterHistoryUseCase and
     * GetMetersUseCase nearby are singletons. As a result, each fetch-meters consumer has its own
     * instance while the others are shared.
     */
    @Binds
    abstract fun bindFetchMetersUseCase(usecase: FetchMetersUseCaseImpl): FetchMetersUseCase

    @Binds
    @Singleton
    abstract fun bindFetchSMRDevicesUseCase(usecase: FetchSMRDevicesUseCaseImpl): FetchSMRDevicesUseCase

    /**
     * Because this binding is scoped, one GetMeterHistoryUseCaseImpl serves all consumers. Its
     * paired FetchMeterHistoryUseCase below is created anew per injection.
     */
    @Binds
    @Singleton
    abstract fun bindGetMeterHistoryUseCase(usecase: GetMeterHistoryUseCaseImpl): GetMeterHistoryUseCase

    @Binds
    abstract fun bindFetchMeterHistoryUseCase(usecase: FetchMeterHistoryUseCaseImpl): FetchMeterHistoryUseCase

    @Binds
    @Singleton
    abstract fun bindGetMetersUseCase(usecase: GetMetersUseCaseImpl): GetMetersUseCase

    /**
     * The PV card-data, saving and saving-fetch bindings through FetchPVSavingUseCase are all
     * unscoped.
     */
    @Binds
    abstract fun bindGetHomePVCardDataUseCase(usecase: GetHomePVCardDataUseCaseImpl): GetHomePVCardDataUseCase

    @Binds
    abstract fun bindGetPVUsageCardDataUseCase(usecase: GetPVUsageCardDataUseCaseImpl): GetPVUsageCardDataUseCase

    @Binds
    abstract fun bindGetPVSavingCardDataUseCase(usecase: GetPVSavingCardDataUseCaseImpl): GetPVSavingCardDataUseCase

    @Binds
    abstract fun bindGetPVSavingUseCase(usecase: GetPVSavingUseCaseImpl): GetPVSavingUseCase

    /**
     * The key here is FetchPVSavingUseCase. The plural in the method name has no effect on what
     * consumers inject.
     */
    @Binds
    abstract fun bindFetchPVSavingsUseCase(usecase: FetchPVSavingUseCaseImpl): FetchPVSavingUseCase

    @Binds
    @Singleton
    abstract fun bindGetEvCardDataUseCase(usecase: GetEvCardDataUseCaseImpl): GetEvCardDataUseCase

    @Binds
    @Singleton
    abstract fun bindGetEvVehiclesUseCase(usecase: GetEVsUseCaseImpl): GetEVsUseCase

    @Binds
    @Singleton
    abstract fun bindGetEvVehicleUseCase(usecase: GetEvDetailUseCaseImpl): GetEvDetailUseCase

    /**
     * RemoveEvUseCase shares the component lifetime of the other EV use cases. The single
     * RemoveEvUseCaseImpl is created on first request and reused after that.
     */
    @Binds
    @Singleton
    abstract fun bindRemoveEvUseCase(usecase: RemoveEvUseCaseImpl): RemoveEvUseCase

    @Binds
    @Singleton
    abstract fun bindGetEvVendorAuthUrlUseCase(usecase: GetEvVendorAuthUrlUseCaseImpl): GetEvVendorAuthUrlUseCase

    @Binds
    @Singleton
    abstract fun bindUpdateEvDataUseCase(usecase: UpdateEvDataUseCaseImpl): UpdateEvDataUseCase

    @Binds
    @Singleton
    abstract fun bindChangeEvChargingUseCase(usecase: ChangeEvChargingUseCaseImpl): ChangeEvChargingUseCase

    /**
     * GetConsumptionCardDataUseCase is unscoped, unlike the EV card-data use case above.
     */
    @Binds
    abstract fun bindGetConsumptionCardDataUseCase(usecase: GetConsumptionCardDataUseCaseImpl): GetConsumptionCardDataUseCase

    @Binds
    @Singleton
    abstract fun bindGetSmartChargeConfigUseCase(usecase: SmartChargeConfigUseCaseImpl): SmartChargeConfigUseCase

    /**
     * FetchBillsUseCase is a singleton, so every bills consumer shares the same
     * FetchBillsUseCaseImpl.
     */
    @Binds
    @Singleton
    abstract fun bindFetchBillsUseCase(usecase: FetchBillsUseCaseImpl): FetchBillsUseCase

    /**
     * Posting a meter read and reading its result are separate unscoped bindings. Each consumer
     * gets its own PostMeterReadUseCaseImpl and GetPostMeterResultUseCaseImpl, so anything kept in
     * a field of one instance is not reachable through another consumer's instance.
     */
    @Binds
    abstract fun bindPostMeterReadUseCase(usecase: PostMeterReadUseCaseImpl): PostMeterReadUseCase

    @Binds
    abstract fun bindGetPostMeterResultUseCase(usecase: GetPostMeterResultUseCaseImpl): GetPostMeterResultUseCase

    /**
     * GetMeterReadCardUseCase is shared for the component's lifetime, in line with the other meter
     * get bindings.
     */
    @Binds
    @Singleton
    abstract fun bindGetMeterReadCardUseCase(usecase: GetMeterReadCardUseCaseImpl): GetMeterReadCardUseCase


    @Singleton
    @Binds
    abstract fun bindGetBillingAccountUseCase(usecase: GetBillingAccountUseCaseImpl): GetBillingAccountUseCase

    /**
     * The location-bills fetch and get bindings are both unscoped, so consumers of each receive
     * separate objects.
     */
    @Binds
    abstract fun bindFetchLocationBillsUseCase(usecase: FetchLocationBillsUseCaseImpl): FetchLocationBillsUseCase

    @Binds
    abstract fun bindGetLocationBillsUseCase(usecase: GetLocationBillsUseCaseImpl): GetLocationBillsUseCase

    /**
     * The parameter name impl instead of usecase has no effect. GetBillsUseCase is one shared
     * instance per component.
     */
    @Binds
    @Singleton
    abstract fun bindGetBillsUseCase(impl: GetBillsUseCaseImpl): GetBillsUseCase

    /**
     * This is the only repository bound in this module. As a singleton, every class that injects
     * BillingRepository shares a single BillingRepositoryImpl and whatever it keeps in memory.
     */
    @Binds
    @Singleton
    abstract fun bindBillingRepository(impl: BillingRepositoryImpl): BillingRepository

    /**
     * GetAvailableVendorsUseCase is scoped like the other EV bindings, so one instance serves
     * every consumer.
     */
    @Binds
    @Singleton
    abstract fun bindGetAvailableVendorsUseCase(impl: GetAvailableVendorsUseCaseImpl): GetAvailableVendorsUseCase

    /**
     * The key is FetchContractRenewalLinkUseCase, and the method name has no effect on resolution.
     */
    @Binds
    abstract fun bindFetchAgreementLinkUseCase(impl: FetchContractRenewalLinkUseCaseImpl): FetchContractRenewalLinkUseCase

    /**
     * The user email and user name use cases are unscoped, so each injection creates its own
     * implementation object.
     */
    @Binds
    abstract fun bindUserEmailUseCase(usecase: UserEmailUseCaseImpl): UserEmailUseCase

    @Binds
    abstract fun bindUserNameUseCase(usecase: UserNameUseCaseImpl): UserNameUseCase

    /**
     * There is one BillingAccountSpinnerManagerImpl per component, so every class injecting
     * BillingAccountSpinnerManager works on the same object and sees the same state it holds.
     */
    @Binds
    @Singleton
    abstract fun bindBillingAccountSpinnerManager(impl: BillingAccountSpinnerManagerImpl): BillingAccountSpinnerManager
}
