/*
 * Declares the Retrofit contract for the backend's REST endpoints. Each method maps to one HTTP
 * verb and relative path: @Path values are substituted into the path, @Query values are appended
 * as query parameters, and @Body objects are serialized by the registered converter. Most methods
 * are suspend functions returning Response, so an HTTP error status comes back as a Response with
 * isSuccessful false rather than an exception, while transport failures throw. Some methods return
 * Deferred for callers that await later, and one returns Call for blocking use. Location, user, PV
 * system and vehicle ids are Ints, while billing account, meter, ticket and order ids are Strings.
 */
package io.jalvolia.network.service

import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.billing.PaymentMethod
import io.jalvolia.eliqmodels.billing.PaymentUrlModel
import io.jalvolia.eliqmodels.breakdown.BreakdownResult
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.chat.ChatWebResponse
import io.jalvolia.eliqmodels.chat.RingCentralChatRequest
import io.jalvolia.eliqmodels.chat.RingCentralChatResponse
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.consumption.PVSavingsData
import io.jalvolia.eliqmodels.contact_us.FormsModel
import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.eliqmodels.contract_renewal.ContractRenewalResponse
import io.jalvolia.eliqmodels.customer_info.CustomerInfoModel
import io.jalvolia.eliqmodels.forecast.LocationForecast
import io.jalvolia.eliqmodels.home_profile.ImageResponse
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.eliqmodels.login.ReplaceUserTerms
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.meters.MeterHistory
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.SMRDevice
import io.jalvolia.eliqmodels.meters.SubmittableMeters
import io.jalvolia.eliqmodels.meters.ValidationError
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.eliqmodels.tariff.PriceLimit
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.remote.auth.MagicLinkResponse
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestBody
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusResponse
import io.jalvolia.network.service.remote.consent.Consent
import io.jalvolia.network.service.remote.consent.MarketingPreference
import io.jalvolia.network.service.remote.consent.PutConsent
import io.jalvolia.network.service.remote.consent.UpdatePref
import io.jalvolia.network.service.remote.location.WeatherResponse
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting
import io.jalvolia.network.service.remote.user.AvailableVendorsResponse
import io.jalvolia.network.service.remote.user.ChargingResponse
import io.jalvolia.network.service.remote.user.SmartChargingConfigurationResponse
import io.jalvolia.network.service.remote.user.VehicleDetailResponse
import io.jalvolia.network.service.remote.user.VehicleResponse
import io.jalvolia.network.service.remote.user.VendorAuthUrlResponse

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative paths (no leading slash) resolve against the Retrofit base URL. Callers must check
 * isSuccessful before reading body(), because body() is null on error statuses.
 */
interface EliqApi {

    /**
     * Fetches a consumption series for one location over [from, to] at the given resolution. The
     * from/to strings are sent unchanged, so the caller must format them the way the server
     * expects. includeCO2 adds emission figures to the same LocationDataRemote payload.
     */
    @GET("locations/{location_id}/consumption")
    suspend fun getLocationConsumption(
        @Path("location_id") locationId: Int,
        @Query("fuel") fuel: String,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: String,
        @Query("to") toDate: String,
        @Query("include_co2") includeCO2: Boolean
    ): Response<LocationDataRemote>

    /**
     * Reads the budgets for one fuel and unit. Its write counterpart is putBudget on the same
     * path, which also needs a resolution.
     */
    @GET("locations/{location_id}/budgets")
    suspend fun getBudget(
        @Path("location_id") locationId: Int,
        @Query("fuel") fuel: String,
        @Query("unit") unit: String
    ): Response<Budgets>

    /**
     * Breakdown takes no fuel parameter, only a unit and a date range. The result shape is
     * BreakdownResult rather than the LocationDataRemote series used by the other range queries.
     */
    @GET("locations/{location_id}/breakdown")
    suspend fun getLocationBreakdown(
        @Path("location_id") locationId: Int,
        @Query("unit") unit: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<BreakdownResult>

    /**
     * Returns a JSON array mapped to a Kotlin Array. Callers that need a List must convert it
     * themselves.
     */
    @GET("locations/{location_id}/devices")
    suspend fun getLocationDevices(
        @Path("location_id") locationId: Int
    ): Response<Array<LocationDevice>>

    /**
     * Uses the same parameter set and result type as getLocationExport, so one parser can handle
     * both import and export series.
     */
    @GET("locations/{location_id}/import")
    suspend fun getLocationImport(
        @Path("location_id") locationId: Int,
        @Query("fuel") fuel: String,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: String,
        @Query("to") toDate: String
    ): Response<LocationDataRemote>

    /**
     * Not a suspend function, so it needs a coroutine call adapter factory registered on the
     * Retrofit instance. The caller gets the Deferred back at once and must await it to read the
     * Response.
     */
    @GET("locations/{location_id}/similarhomes/consumption")
    fun getSimilarHomesConsumptionAsync(
        @Path("location_id") locationId: Int,
        @Query("fuel") fuel: String,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: String,
        @Query("to") toDate: String
    ): Deferred<Response<SimilarHomesResponse>>

    /**
     * PUT replaces the budget identified by location, fuel, unit and resolution with the PutBudget
     * body. The server answers with the stored BudgetsItem.
     */
    @PUT("locations/{location_id}/budgets")
    suspend fun putBudget(
        @Path("location_id") locationId: Int,
        @Query("fuel") fuel: String,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Body putItem: PutBudget
    ): Response<BudgetsItem>

    /**
     * Lists every notification setting for a location. Each item can be sent back individually
     * through putUserNotificationSettings.
     */
    @GET("locations/{location_id}/notifications/settings")
    suspend fun getUserNotificationSettings(
        @Path("location_id") locationId: Int
    ): Response<List<NotificationSetting>>

    /**
     * Updates one notification type: the type id goes in the path and the full setting object goes
     * in the body. The response is a separate UpdatedNotificationSetting type.
     */
    @PUT("locations/{location_id}/notifications/settings/{notification_type_id}")
    suspend fun putUserNotificationSettings(
        @Path("location_id") locationId: Int,
        @Path("notification_type_id") notificationTypeId: Int,
        @Body data: NotificationSetting
    ): Response<UpdatedNotificationSetting>

    /**
     * Response<Void> means the body is always null, so success can only be judged from the status
     * code. The body is typed Any, so whatever object the caller passes is serialized as is.
     */
    @POST("clients/cge/submitpoweroutage")
    fun postReportPowerOutageAsync(
        @Body request: Any
    ): Deferred<Response<Void>>

    // Auth - BankId - generate order ref
    @POST("authentication/bankid")
    suspend fun loginBankId(
        @Body request: BankIdAuthRequest
    ) : Response<BankIdAuthResponse>

    /**
     * The request body is typed Any, so its JSON shape depends entirely on the caller's object and
     * the converter.
     */
    @POST("authentication/login/magiclink")
    suspend fun loginMagicLink(
        @Body request: Any
    ) : Response<MagicLinkResponse>

    /**
     * Exchanges an OAuthRequest for an OAuthResponse in a single POST.
     */
    @POST("authentication/login/oauth")
    suspend fun loginOAuth(@Body request: OAuthRequest) : Response<OAuthResponse>

    //Auth - get token with a ticket
    @GET(tokenPath)
    suspend fun getTokenWithTicket(
        @Query("grant_type") grantType : String,
        @Query("ticket_id") ticketId : String,
        @Query("device_uuid") deviceUUID : String,
        @Query("client_id") clientId: Long
    ) : Response<TokenResponse>

    //Auth - refresh token, blocking call
    @GET(tokenPath)
    fun getTokenWithRefreshTokenSync(
        @Query("grant_type") grantType : String,
        @Query("user_id") userId : Int,
        @Query("refresh_token") refreshToken : String,
        @Query("device_uuid") deviceUUID : String,
        @Query("client_id") clientId: Long
    ) : Call<TokenResponse>

    //Auth - BankId - get ticket status
    @GET("authentication/bankid/{order_ref}/status")
    suspend fun getBankIdTicket(
        @Path("order_ref") orderRef : String
    )  : Response<BankIdTicketResponse>

    /**
     * Fetches a ticket by its string id. The same kind of id is used with getTokenWithTicket to
     * obtain tokens.
     */
    @GET("authentication/tickets/{ticket_id}")
    suspend fun getTicket(@Path("ticket_id") ticketId: String): Response<Ticket>

    //Login - get Client url
    @GET("clients/signup/url")
    suspend fun getSignUpUrl(
        @Query("client_id") client_id: Long
    ) : Response<SignUpUrlResponse>

    /**
     * Temperature data reuses LocationDataRemote, so it can be parsed like consumption data. Its
     * argument order is from, to, resolution, which differs from the consumption calls.
     */
    @GET("locations/{location_id}/temperature")
    suspend fun getTemperature(
        @Path("location_id") locationId: Int,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("resolution") resolution: String
    ) : Response<LocationDataRemote>

    /**
     * A LinkedHashMap keeps keys in insertion order, so iterating the property groups follows the
     * order in which the converter read them. countryCode is sent as country_code.
     */
    @GET("locations/{location_id}/homeprofile")
    suspend fun getLocationHomeProfile(@Path("location_id") id: Int, @Query("country_code") countryCode: String): Response<LinkedHashMap<String, List<Property>>>

    /**
     * PATCH with an Any body sends only the fields the caller's object contains. The response
     * returns the whole grouped profile in the same shape as the GET.
     */
    @PATCH("locations/{location_id}/homeprofile")
    suspend fun patchLocationHomeProfileAsync(@Path("location_id") id: Int, @Query("country_code") countryCode: String, @Body request: Any): Response<LinkedHashMap<String, List<Property>>>

    /**
     * Returns metadata about the image as ImageResponse, not raw image bytes.
     */
    @GET("locations/{location_id}/homeprofile/image")
    suspend fun getHomeProfileImage(@Path("location_id") locationId: Int): Response<ImageResponse>

    /**
     * The value passed as from is sent as the timestamp query parameter, so it marks a single
     * point in time rather than the start of a range.
     */
    @GET("locations/{location_id}/weather")
    suspend fun getWeather(
        @Path("location_id") locationId: Int,
        @Query("timestamp") from: String,
        @Query("unit") unit: String
    ) : Response<WeatherResponse>

    //Location - Get Locations (multiple)
    @GET("users/{user_id}/locations")
    suspend fun getLocations(@Path("user_id") userId: Int) : Response<Array<Location>>

    /**
     * Not scoped to a location: the price limits depend only on resolution and the date range.
     */
    @GET("locations/import/price/limits")
    suspend fun getLocationImportPriceLimits(
        @Query("resolution") resolution: String,
        @Query("from") fromDate: String,
        @Query("to") toDate: String
    ): Response<PriceLimit>

    /**
     * Import prices take a fuel but no unit, unlike getLocationImport on the neighbouring path.
     */
    @GET("locations/{location_id}/import/price")
    suspend fun getLocationImportPrices(
        @Path("location_id") locationId: Int,
        @Query("fuel") fuel: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: String,
        @Query("to") toDate: String
    ): Response<LocationDataRemote>

    /**
     * Mirrors getLocationImport on the export path, with the same parameters and result type.
     */
    @GET("locations/{location_id}/export")
    suspend fun getLocationExport(
        @Path("location_id") locationId: Int,
        @Query("fuel") fuel: String,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: String,
        @Query("to") toDate: String
    ): Response<LocationDataRemote>

    //User - Get Profile
    @GET("users/{user_id}")
    suspend fun getUser(
        @Path("user_id") userId: Int
    ) : Response<UserModel>

    //User - Logout
    @POST("users/{user_id}/logout")
    suspend fun registerLogout(
        @Path("user_id") userId: Int,
        @Body pushToken: LogoutData
    ): Response<Any>

    //Consents - get
    @GET("users/consents")
    suspend fun getConsents(
        @Query("include_versioning") includeVersioning: Boolean = true
    ) : Response<List<Consent>>

    //Consents - put
    @PUT("users/consents")
    suspend fun putConsent(
        @Body body: List<PutConsent>,
        @Query("include_versioning") includeVersioning: Boolean = true
    ) : Response<List<Consent>>

    //User - Register Push token
    @POST("users/{user_id}/pushtoken")
    fun registerPushTokenAsync(
        @Path("user_id") userId: Int,
        @Body pushToken: PushTokenData
    ): Deferred<Response<Any>>

    // Get notifications for given user, up to the given limit
    @GET("users/{user_id}/notifications")
    suspend fun getNotifications(
        @Path("user_id") billingAccountId: Int,
        @Query("limit") limit : Int
    ) : Response<ArrayList<Notification>>

    //User - update notifications
    @PATCH("users/{user_id}/notifications")
    suspend fun patchUserNotifications(
        @Path("user_id") userId: Int,
        @Query("notification_ids") notificationIds : String,
        @Body replaceModel : ReplaceNotification
    ) : Response<Void>

    //User - update profile
    @PATCH("users/{user_id}")
    suspend fun patchUser(
        @Path("user_id") userId: Int,
        @Body request : ReplaceUserTerms
    ) : Response<UserModel>

    //Locations - billing accounts
    @GET("locations/{location_id}/billingaccounts")
    suspend fun getLocationBillingAccounts(@Path("location_id") userId: Int) : Response<Array<BillingAccount>>

    //Users- billing accounts
    @GET("users/{user_id}/billingaccounts")
    suspend fun getUserBillingAccounts(@Path("user_id") userId: Int) : Response<Array<BillingAccount>>

  //BILLING

    //Billing accounts- invoices
    @GET("billingaccounts/{billing_account_id}/transactions")
    suspend fun getInvoices(@Path("billing_account_id") billingAccountId: String, @Query("limit") limit : Int?, @Query("cursor") cursor: String?) : Response<List<BillingInvoice>>

    //Billing accounts- invoice PDF
    @GET("billingaccounts/{billing_account_id}/transactions/{invoice_id}/pdf")
    suspend fun getTransactionPDF(@Path("billing_account_id") billingAccountId: String, @Path("invoice_id") invoiceId: String) : Response<ResponseBody>

    //Billing accounts- agreement PDF
    @GET("billingaccounts/{billing_account_id}/agreements/{agreement_id}/pdf")
    suspend fun getAgreementPDF(@Path("billing_account_id") billingAccountId: String, @Path("agreement_id") invoiceId: String) : Response<ResponseBody>

    //Billing accounts- get statements
    @GET("billingaccounts/{billing_account_id}/transactions")
    suspend fun getInvoiceStatement(@Path("billing_account_id") billingAccountId: String, @Query("limit") limit : Int, @Query("transaction") cursor: String) : Response<List<BillingInvoice>>

    //Billing accounts- retrieve customer info
    @GET("billingaccounts/{billing_account_id}/customer")
    suspend fun getCustomerInfo(@Path("billing_account_id") billingAccountId: String) : Response<List<CustomerInfoModel>>

    //Billing accounts- retrieve payment methods
    @GET("billingaccounts/{billing_account_id}/paymentmethods")
    suspend fun getPaymentMethods(@Path("billing_account_id") billingAccountId: String) : Response<List<PaymentMethod>>

  //SMR

    @GET("billingaccounts/{billing_account_id}/smr/meters")
    suspend fun getSMRDevices(@Path("billing_account_id") billingAccountId: String) : Response<List<SMRDevice>>

    /**
     * The account balance is looked up by the string billing account id, as are all
     * billingaccounts endpoints.
     */
    @GET("billingaccounts/{billing_account_id}/accountbalance")
    suspend fun getAccountBalance(@Path("billing_account_id") billingAccountId: String) : Response<AccountBalanceModel>

    /**
     * The meter id goes into the {id} segment. The same path serves GET to read what can be
     * submitted and POST to submit a reading.
     */
    @GET("billingaccounts/{billing_account_id}/smr/meters/{id}")
    suspend fun getSubmittableMeters(@Path("billing_account_id") billingAccountId: String, @Path("id") meterId: String) : Response<SubmittableMeters>

    /**
     * A successful POST still returns a list. When the server rejects the reading, the
     * ValidationError entries describe why, so callers should inspect the body and not just the
     * status.
     */
    @POST("billingaccounts/{billing_account_id}/smr/meters/{id}")
    suspend fun postMeterRead(@Path("billing_account_id") billingAccountId: String, @Path("id") meterId: String, @Body postItem: PostMeterRead) : Response<List<ValidationError>>

    /**
     * Returns past readings for one meter. It is addressed the same way as the submit endpoints,
     * with the extra /reads segment.
     */
    @GET("billingaccounts/{billing_account_id}/smr/meters/{id}/reads")
    suspend fun getMeterReadHistory(@Path("billing_account_id") billingAccountId: String, @Path("id") meterId: String) : Response<List<MeterHistory>>

    /**
     * Besides the billing account in the path, the agreements call also needs the user id as a
     * query parameter.
     */
    @GET("billingaccounts/{billing_account_id}/agreements")
    suspend fun getAgreements(@Path("billing_account_id") billingAccountId: String, @Query("user_id") userId: Int) : Response<List<TariffModel>>

  //PV Data
    @GET("pv_systems/{pv_id}/production")
    suspend fun getLocationProduction(
        @Path("pv_id") pvId: Int,
        @Query("fuel") fuel: String,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: String,
        @Query("to") toDate: String
    ): Response<LocationDataRemote>

    /**
     * includeOnDemand defaults to true, so callers that omit it still send include_ondemand=true.
     * The rest of the parameters match getLocationProduction.
     */
    @GET("pv_systems/{pv_id}/production/on-demand")
    suspend fun getLocationProductionOnDemand(
        @Path("pv_id") pvId: Int,
        @Query("fuel") fuel: String,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: String,
        @Query("to") toDate: String,
        @Query("include_ondemand") includeOnDemand: Boolean = true
    ): Response<LocationDataRemote>

    /**
     * from and to are nullable. Retrofit leaves out a query parameter whose value is null, so
     * passing null lets the server choose the range.
     */
    @GET("pv_systems/{pv_id}/savings")
    suspend fun getPVSavings(
        @Path("pv_id") pvId: Int,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<PVSavingsData>

    /**
     * Forecasts share the range parameters of the consumption calls but parse into
     * LocationForecast.
     */
    @GET("locations/{location_id}/forecast")
    suspend fun getLocationForecast(
        @Path("location_id") locationId: Int,
        @Query("fuel") fuel: String,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: String,
        @Query("to") toDate: String
    ): Response<LocationForecast>

  //CHAT
    @GET("config/web-based-chat")
    suspend fun getChatWebUrl() : Response<ChatWebResponse>

    /**
     * Posts a RingCentralChatRequest and returns a RingCentralChatResponse. This is a separate
     * chat path from getChatWebUrl.
     */
    @POST("thirdparty/ringcentral/token")
    suspend fun getRingCentralToken(@Body body: RingCentralChatRequest) : Response<RingCentralChatResponse>

  //FORMS
    @GET("forms")
    suspend fun getForms() : Response<List<FormsModel>>

    /**
     * The response type is Any, so callers can only rely on the status code, not on a typed body.
     */
    @POST("forms")
    suspend fun postForm(@Body body: PostFormModel) : Response<Any>

  // CGE
    @GET("clients/cge/supplystatus")
    fun getSupplyStatusAsync(
        @Query("account_id") accountId: String,
    ): Deferred<Response<Any>>

    /**
     * Fetches ApplicantInfo for the given account. The parameter is named billingAccountId but is
     * sent as account_id.
     */
    @GET("clients/cge/initpoweroutage")
    fun getInitPowerOutageAsync(
        @Query("account_id") billingAccountId: String
    ): Deferred<Response<ApplicantInfo>>

    /**
     * Returns a ClaimRequestModel, the same type that postSupportTicketAsync takes as its body.
     */
    @GET("clients/cge/initsupportticket")
    fun getSupportTicketAsync(
        @Query("account_id") billingAccountId: String
    ): Deferred<Response<ClaimRequestModel>>

    /**
     * Like the other Deferred calls, this needs the coroutine call adapter and must be awaited.
     * The result is Void, so only the status code carries information.
     */
    @POST("clients/cge/submitsupportticket")
    fun postSupportTicketAsync(
        @Body claimRequestModel: ClaimRequestModel
    ): Deferred<Response<Void>>

    /**
     * GET and POST share this path: reading identifies the account by the account_id query
     * parameter.
     */
    @GET("clients/cge/billdeliverystatus")
    suspend fun getBillDeliveryStatus(
        @Query("account_id") billingAccountId: String
    ): Response<BillDeliveryStatusResponse>

    /**
     * The write sends everything in the request body with no query parameters. It returns a
     * response type that differs from the read.
     */
    @POST("clients/cge/billdeliverystatus")
    suspend fun setBillDeliveryStatus(
        @Body data : BillDeliveryStatusRequestBody
    ): Response<BillDeliveryStatusRequestResponse>

  // Vehicles
  @GET("users/{user_id}/vehicle/list")
  suspend fun getVehicles(
    @Path("user_id") userId: Int
  ): Response<List<VehicleResponse>>

  /**
   * Both the user id and the vendor id go in the path. The result carries the vendor authorization
   * URL.
   */
  @GET("users/{user_id}/vehicle/get_vendor_auth_url/{vendor_id}")
  suspend fun getVendorAuthUrl(
    @Path("user_id") userId: Int,
    @Path("vendor_id") vendorId: Int
  ): Response<VendorAuthUrlResponse>

  /**
   * Lists the vendors available to the given user.
   */
  @GET("users/{user_id}/available_vendors")
  suspend fun getAvailableVendors(
    @Path("user_id") userId: Int,
  ): Response<List<AvailableVendorsResponse>>

  /**
   * Removes a vendor connection by its id through a POST. The Any result means only the status
   * code is meaningful to callers.
   */
  @POST("users/{user_id}/vehicle/remove_vendor_connection/{vendor_connection_id}")
  suspend fun deleteVendorConnection(
    @Path("user_id") userId: Int,
    @Path("vendor_connection_id") vendorConnectionId: Int
  ): Response<Any>

  /**
   * Returns the full VehicleDetailResponse for one vehicle, whereas getVehicles returns a list of
   * VehicleResponse.
   */
  @GET("users/{user_id}/vehicle/{vehicle_id}")
  suspend fun getVehicle(
      @Path("user_id") userId: Int,
      @Path("vehicle_id") vehicleId: Int
  ): Response<VehicleDetailResponse>

  /**
   * Issues a GET on the start_charging action path. The outcome comes back as ChargingResponse,
   * the same type stopCharging returns.
   */
  @GET("users/{user_id}/vehicle/{vehicle_id}/start_charging")
  suspend fun startCharging(
    @Path("user_id") userId: Int,
    @Path("vehicle_id") vehicleId: Int
  ): Response<ChargingResponse>

  /**
   * Counterpart of startCharging, with the same path shape and result type.
   */
  @GET("users/{user_id}/vehicle/{vehicle_id}/stop_charging")
  suspend fun stopCharging(
    @Path("user_id") userId: Int,
    @Path("vehicle_id") vehicleId: Int
  ): Response<ChargingResponse>

  /**
   * Returns the smart charging configurations as a list. The same type is sent back through
   * putSmartChargingConfigurations.
   */
  @GET("users/{user_id}/vehicle/{vehicle_id}/smart_charging_configurations")
  suspend fun getSmartChargingConfigurations(
    @Path("user_id") userId: Int,
    @Path("vehicle_id") vehicleId: Int
  ): Response<List<SmartChargingConfigurationResponse>>

  /**
   * PUT sends the whole configuration list as the body and receives the resulting list back.
   */
  @PUT("users/{user_id}/vehicle/{vehicle_id}/smart_charging_configurations")
  suspend fun putSmartChargingConfigurations(
    @Path("user_id") userId: Int,
    @Path("vehicle_id") vehicleId: Int,
    @Body body : List<SmartChargingConfigurationResponse>,
  ): Response<List<SmartChargingConfigurationResponse>>

  /**
   * Translations are selected by both client id and language code.
   */
  @GET("translations")
  suspend fun getAllTranslations(
    @Query("client_id") clientId: Long,
    @Query("language_code") languageCode: String,
  ): Response<Translation>

  /**
   * Takes no parameters and returns the contract renewal URL wrapped in ContractRenewalResponse.
   */
  @GET("config/contract-renewal-url")
  suspend fun getContractUrl(): Response<ContractRenewalResponse>

  /**
   * The user is identified by a query parameter rather than a path segment, and the same applies
   * to the update below.
   */
  @GET("thirdparty/marketing-preferences")
  suspend fun getMarketingPreferences(
    @Query("user_id") userId: Int
  ): Response<List<MarketingPreference>>

  /**
   * Issues a PUT with the list of changed preferences. Response<Void> means success can only be
   * read from the status code.
   */
  @PUT("thirdparty/marketing-preferences")
  suspend fun patchMarketingPreferences(
    @Query("user_id")userId: Int,
    @Body updatedPrefs: List<UpdatePref>
  ): Response<Void>

  /**
   * Returns a payment link for the billing account wrapped in PaymentUrlModel.
   */
  @GET("billingaccounts/{billing_account_id}/paylink")
  suspend fun getPaymentURL(
      @Path("billing_account_id") billingAccountId: String,
  ): Response<PaymentUrlModel>

  /**
   * Holds constants that annotations can reference, since annotation arguments must be
   * compile-time constants.
   */
  companion object {
    // Shared by getTokenWithTicket and getTokenWithRefreshTokenSync. Both hit this one path and
    // differ only in their grant_type and other query parameters, so changing it moves both token
    // flows.
    const val tokenPath = "authentication/oauth/token"
  }
}
