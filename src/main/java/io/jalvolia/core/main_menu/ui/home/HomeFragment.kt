/*
 * Builds the home screen: a scrolling list of cards, a header image, a weather view and an
 * optional tappable message. On view creation it builds HomeAdapter, seeds it with the link card
 * and the home card list, subscribes to the view model's LiveData and flows, then asks the view
 * model for initial data; every resume calls refreshData again. Each observer adds data to its
 * card type, or removes the card when the value is null or not a success state. Tapping a bill or
 * the payment button shows a loading dialog that the invoice or payment collector closes when a
 * result arrives.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.EliqInfoCardOpen
import io.jalvolia.analytics.events.OpenMeterReadHistoryButtonClicked
import io.jalvolia.analytics.events.OpenSubmitMeterReadButtonClicked
import io.jalvolia.analytics.events.PaymentClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.TouCardViewDetails
import io.jalvolia.analytics.events.WeatherIconClicked
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCaseImpl
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentHomeBinding
import io.jalvolia.core.ev.presentation.EvCardListener
import io.jalvolia.core.ev.presentation.EvDetailsActivity
import io.jalvolia.core.ev.presentation.EvVendorsActivity
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.listener.MeterReadCardListener
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.login.model.CustomMessageUi
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.bills.data.toTrackingEvent
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingInvoice
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.internal.EMPTY_RESPONSE

@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment(),
    BillAdapterListener,
    MeterReadCardListener,
    EvCardListener {

    /**
     * Its remoteName is also sent with the meter-read tracking events below.
     */
    override val trackableScreen = io.jalvolia.analytics.events.Screen.HOME

    internal val homeViewModel: HomeViewModel by viewModels()
    private var _binding: FragmentHomeBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!
    lateinit var homeAdapter: HomeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLocations()
        initHomeImage()
        // Must run before the next line and before observeData, because homeAdapter is lateinit
        // and reading it earlier throws UninitializedPropertyAccessException.
        initAdapter(view.context)
        binding.rvHome.adapter = homeAdapter
        binding.rvHome.layoutManager = LinearLayoutManager(requireContext())
        homeAdapter.setLinkCard(homeViewModel.getLinkInfoCardData(view.context))
        homeAdapter.addViews(homeViewModel.getHomeCards())
        // Observers are registered only once homeAdapter is attached, since every callback writes
        // into it; fetchInitials is called after them.
        observeData()
        homeViewModel.fetchInitials()
        // setCustomMessage
        setCustomMessage(view.context, homeViewModel.getCustomMessage())
    }

    private fun initHomeImage() {
        // Shows the locally stored image at once; the flow below replaces it with each newer URL.
        loadImage(homeViewModel.getHomeImageLocal())

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.getHomeImageFlow().collectLatest {
                loadImage(it)
            }
        }
    }

    private fun observeData() {
        homeViewModel.getConsumptionCardData().observe(viewLifecycleOwner) {
            homeAdapter.addConsumptionData(it)
        }
        homeViewModel.dailyEnergyPrice.observe(viewLifecycleOwner) {
            // A null price removes the card, and null is still passed on to
            // addDailyEnergyPriceData on the next line.
            if (it == null) homeAdapter.itemRemoved(HomeAdapter.TYPE_DAILY_ENERGY_PRICE)
            homeAdapter.addDailyEnergyPriceData(it)
        }

        homeViewModel.getHomePvData().observe(viewLifecycleOwner) { pvData ->
            pvData ?: return@observe
            homeAdapter.addPVData(pvData)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.currentTemperature.collectLatest {
                // Any Outcome other than Success, such as a failure or loading state, hides the
                // weather view.
                if (it is Outcome.Success) updateWeatherField(it.data)
                else removeWeatherField()
            }
        }

        /**
         * Show the budget card.
         */
        homeViewModel.budgetData.observe(viewLifecycleOwner) {
            // Any budget state other than Success removes the budget card.
            if (it is BudgetsUI.Success) homeAdapter.addBudgetData(it.data)
            else homeAdapter.itemRemoved(HomeAdapter.TYPE_BUDGET)
        }

        /**
         * Show the CO2 emission card.
         */
        homeViewModel.co2Data.observe(viewLifecycleOwner) {
            if (it != null) {
                homeAdapter.addCO2Data(it)
            } else {
                homeAdapter.itemRemoved(HomeAdapter.TYPE_CO2)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.accountBalance.collectLatest {
                if (it is AccountBalanceData.Success) {
                    // Non-success balance states pass null rather than removing the card, leaving
                    // it to the adapter to decide what a null balance shows.
                    homeAdapter.addAccountBalanceData(it.accountBalance)
                } else {
                    homeAdapter.addAccountBalanceData(null)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.latestTransactionData.collectLatest {
                // The firstOrNull check guards against an empty list, where first() would throw
                // NoSuchElementException; only the newest element reaches the card.
                if (it is TransactionsData.Success && it.data.firstOrNull() != null) {
                    homeAdapter.addTransactionData(it.data.first())
                } else homeAdapter.addTransactionData(null)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.invoiceUrl.collectLatest {
                // Closes the loading dialog opened in onDownloadBillClicked, whether or not the
                // fetch succeeded.
                dismissLoadingDialog()
                // The != test falls back to identity, since ResponseBody does not override equals,
                // so only OkHttp's shared empty body counts as a failure; any other body is
                // streamed out as a PDF.
                if (it != EMPTY_RESPONSE) {
                    Utilities.openPDFContent(requireContext(), it.byteStream(), homeViewModel.getPDFName())
                } else {
                    DialogFactory.buildErrorDialog(requireContext()).show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.paymentURL.collectLatest {
                // Closes the loading dialog opened in onClickPaymentButton.
                dismissLoadingDialog()
                // A success carrying an empty URL is treated like a failure and shows the general
                // error dialog; the payment click is tracked only after a page is opened.
                if (it is PaymentUrlData.Success && it.data.url.isNotEmpty()) {
                    Utilities.openWeb(
                        requireContext(),
                        it.data.url,
                        translation.cge_bills.make_payment
                    )
                    analyticsRepository.track(PaymentClicked())
                } else DialogFactory.buildGeneralErrorDialog(requireContext()).show()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.meterReadData.collectLatest {
                // The when covers all three card states; Loading is grouped with NoData, so the
                // card disappears while a reload is in progress.
                when (it) {
                    is MeterReadCardData.Data -> {
                        homeAdapter.addMeterReadData(it)
                    }

                    is MeterReadCardData.NoData, MeterReadCardData.Loading -> {
                        // Remove the card when there is no data
                        homeAdapter.itemRemoved(HomeAdapter.TYPE_METER_READ)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.evData.collectLatest { evCardData ->
                if (evCardData != null) homeAdapter.addEvData(evCardData)
                else homeAdapter.itemRemoved(HomeAdapter.TYPE_EV)
            }
        }
    }

    /**
     * Glide shows home_illustration until the URL loads; DiskCacheStrategy.ALL caches both the
     * downloaded source and the resized result, so repeated loads of the same URL can come from
     * disk.
     */
    fun loadImage(url: String?) {
        Glide.with(
            requireContext()
        ).load(url).fitCenter().diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).placeholder(R.drawable.home_illustration).into(binding.ivHome)
    }

    private fun setCustomMessage(context: Context, message: CustomMessageUi) {
        binding.run {
            // NoMessage hides the view and Message shows it; any other CustomMessageUi value
            // leaves the visibility as it was.
            if (message == CustomMessageUi.NoMessage) {
                customMessage.visibility = View.GONE
            } else if (message is CustomMessageUi.Message) {
                customMessage.visibility = View.VISIBLE
                customMessage.text = message.entryText
                // Combining with or keeps the existing paint flags and only adds the underline.
                customMessage.paintFlags = customMessage.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                customMessage.setOnClickListener {
                    DialogFactory.buildInfoDialog(
                        context,
                        DialogFactory.Type.NONE,
                        message.title,
                        message.description,
                        message.url,
                        message.ok,
                    ).show()
                }
            }
        }
    }

    /**
     * Built when the fragment is constructed, but requireActivity runs only on click; a host
     * activity that does not implement OnMoveTabListener makes the cast throw ClassCastException.
     * The insights tab receives today's date under the "day" key.
     */
    private val dailyEnergyPriceDetailsListener: View.OnClickListener = View.OnClickListener {
        trackEvent(TouCardViewDetails(Screen.HOME))
        (requireActivity() as OnMoveTabListener).onTabMoved(
            MenuScreen.INSIGHTS,
            mapOf("day" to EliqDateTimeFormatter.getFormattedDayMonthYear(Date()))
        )
    }

    /**
     * The fragment is passed again in three further positions; it implements BillAdapterListener,
     * MeterReadCardListener and EvCardListener, whose callbacks are overridden below.
     */
    private fun initAdapter(context: Context) {
        homeAdapter = HomeAdapter(
            homeFragment = this,
            GetAccountBalanceCardUseCaseImpl(RepositoryFactory.getAppStructureRepository()),
            translation,
            openUrlListener(context),
            dailyEnergyPriceDetailsListener,
            openDialogListener(context),
            this,
            analyticsRepository,
            this,
            this
        )
    }

    /**
     * The returned lambda captures context, then tracks the opened URL before launching the
     * browser, so every info-card link is logged.
     */
    private fun openUrlListener(context: Context): (String) -> Unit =
        { url ->
            trackEvent(EliqInfoCardOpen(url))
            Utilities.openWebBrowser(context, url)
        }

    /**
     * Only the "DailyEnergyPriceInfo" type id opens a dialog; any other id is ignored without
     * feedback.
     */
    private fun openDialogListener(context: Context): (String) -> Unit =
        { typeId ->
            if (typeId == "DailyEnergyPriceInfo") {
                buildInfoDialog(
                    context,
                    title = translation.home_price_per_hour_card.info_dialog_title,
                    description = translation.home_price_per_hour_card.info_dialog_description
                ).show()
            }
        }

    private fun buildInfoDialog(context: Context, title: String, description: String): AlertDialog {
        // HTML parsing collapses raw newlines into spaces, so each "\n" becomes "<br>" first:
        // "Peak\nOff-peak" renders on two lines instead of as "Peak Off-peak".
        val spanned = HtmlCompat.fromHtml(
            description.replace("\n", "<br>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        return DialogFactory.buildInfoSimpleDialog(context, title, spanned)
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume right after onViewCreated, so the first display
        // triggers both fetchInitials and refreshData.
        homeViewModel.refreshData()
    }

    fun updateWeatherField(weather: Weather) {
        binding.weatherView.show()
        // The icon and temperature flags come from the home top-view configuration; the trailing
        // lambda runs when the weather icon is tapped and only records an analytics event.
        binding.weatherView.setValue(
            weather = weather,
            translation.weather_dialog,
            translation.weather_condition,
            homeViewModel.getHomeTopView().hasWeatherIcon,
            homeViewModel.getHomeTopView().hasTemperature,
            true
        ) {
            analyticsRepository.track(WeatherIconClicked(Screen.HOME.remoteName))
        }
    }

    fun removeWeatherField() {
        binding.weatherView.remove()
    }

    override fun onDownloadBillClicked(item: BillingInvoice) {
        // The loading dialog stays up until the invoiceUrl collector in observeData receives a
        // result.
        showLoadingDialog()
        analyticsRepository.track(item.toTrackingEvent(Screen.HOME))
        homeViewModel.fetchInvoiceUrl(item.id)
    }

    override fun onClickPaymentMethod() {
    }

    override fun onOpenSettingsClicked(preselectedType: BillDeliveryType) {
    }

    override fun onClickPaymentButton() {
        showLoadingDialog()
        homeViewModel.fetchPaymentURL()
    }

    override fun onTabMoveToBills() {
        (requireActivity() as OnMoveTabListener).onTabMoved(MenuScreen.BILLS)
    }

    override fun onMeterReadItemClicked(item: SMRDeviceUI) {
        analyticsRepository.track(OpenSubmitMeterReadButtonClicked(trackableScreen.remoteName))
        val intent = Intent(requireContext(), SubmitMeterReadActivity::class.java)
        // SubmitMeterReadActivity receives the device's extRef under the "meterId" extra.
        intent.putExtra("meterId", item.extRef)
        startActivity(intent)
    }

    override fun onMeterReadHistoryClicked() {
        analyticsRepository.track(OpenMeterReadHistoryButtonClicked(trackableScreen.remoteName))
        val intent = Intent(requireContext(), MeterReadHistoryActivity::class.java)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before _binding is cleared, because the binding getter throws
        // once _binding is null; detaching also drops the RecyclerView's reference to the adapter,
        // which holds this fragment.
        binding.rvHome.adapter = null
        _binding = null
    }

    override fun onConnectClicked() {
        startActivity(Intent(requireContext(), EvVendorsActivity::class.java))
    }

    override fun onVehicleClicked(vehicleId: Int) {
        // Only the vehicle id is passed, packed into the intent by EvDetailsActivity.newIntent.
        startActivity(EvDetailsActivity.newIntent(requireContext(), vehicleId))
    }
}
