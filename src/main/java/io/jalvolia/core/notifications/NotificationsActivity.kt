/*
 * Shows the user's notifications, filtered by category radio buttons, and routes taps on single
 * notifications to other screens or to a bill download. onCreate starts a fetch through the view
 * model and observes notificationData; when non-null data arrives, it dismisses the loading
 * dialog, builds the category buttons and then the adapter, and patches the read count. A second
 * observer on invoiceUrl opens a downloaded bill as a PDF or shows an error dialog. Picking a
 * category replaces the adapter's content with the view model's filtered list, and the adapter
 * reports taps back through the NotificationAdapterListener methods.
 */
package io.jalvolia.core.notifications

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.ViewNotification
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl
import io.jalvolia.core.databinding.ActivityNotificationsBinding
import io.jalvolia.core.listener.NotificationAdapterListener
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity
import io.jalvolia.core.main_menu.budget.ui.EditBudgetActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.notifications.adapter.NotificationsAdapter
import io.jalvolia.core.notifications.data.NotificationsViewModel
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.notifications.ActionPayload
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.Target
import okhttp3.internal.EMPTY_RESPONSE

class NotificationsActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener, NotificationAdapterListener {

    override val trackableScreen: Screen = Screen.NOTIFICATIONS
    private lateinit var binding: ActivityNotificationsBinding
    private val notificationsViewModel: NotificationsViewModel by viewModels()
    private lateinit var notificationsAdapter: NotificationsAdapter
    /**
     * Category name from the launching intent's "type" extra; if it names a known category,
     * initNotificationAdapter preselects that category's button.
     */
    private var intentType: String? = null
    /**
     * Filled by initCategoryRadioGroup before initNotificationAdapter reads it; each radio
     * button's id is its index in this list.
     */
    private lateinit var categoryList: MutableList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intentType = intent.getStringExtra("type")

        val notificationsView = translation.notifications_view
        hideNotificationIcon()
        setBackArrow()
        setTitle(notificationsView.notifications)

        val rvNotifications = binding.rvNotifications
        setScrollShadow(rvNotifications)

        fetchNotifications()

        binding.tvNoData.text = notificationsView.you_have_no_notifications

        notificationsViewModel.notificationData.observe(this) {
            // Null data is ignored, so the loading dialog stays up until real data arrives.
            if (it == null) return@observe
            dismissLoadingDialog()
            // Categories must be built first because initNotificationAdapter looks up intentType
            // in categoryList and checks a button in rgCategory.
            initCategoryRadioGroup()
            initNotificationAdapter()
            notificationsViewModel.patchReadCount()
        }
        initBillsObserver()
    }

    private fun initBillsObserver() {
        notificationsViewModel.invoiceUrl.observe(this) { invoiceResponse ->
            dismissLoadingDialog()
            // An invoice result equal to OkHttp's shared empty response body is treated as a
            // failed fetch and shows an error dialog instead of opening a PDF.
            if (invoiceResponse == EMPTY_RESPONSE) {
                DialogFactory.buildErrorDialog(this).show()
            } else {
                Utilities.openPDFContent(
                    context = this,
                    inputStream = invoiceResponse.byteStream(),
                    fileName = notificationsViewModel.getItemBlocks().sharedPdfNamePrefix,
                )
            }
        }
    }

    /**
     * Creates one styled RadioButton per category returned by the view model, with the translated
     * category name as its label and its index as its id, so onCheckedChanged can map a check back
     * to a category.
     */
    private fun initCategoryRadioGroup() {
        categoryList = mutableListOf()
        categoryList.addAll(notificationsViewModel.getCategories())
        val radioButtons = arrayOfNulls<RadioButton>(categoryList.size)

        val settings = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )

        val selectedFirstSettings = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )

        val paddingLarge = resources.getDimension(R.dimen.margin_large).toInt()
        val paddingStandard = resources.getDimension(R.dimen.margin_standard).toInt()
        val paddingExtraShort = resources.getDimension(R.dimen.margin_extra_short).toInt()

        settings.setMargins(0, paddingStandard, paddingStandard, paddingStandard)
        // Only the first button gets a start margin (margin_extra_short); the rest start at zero
        // and are spaced by their end margin.
        selectedFirstSettings.setMargins(paddingExtraShort, paddingStandard, paddingStandard, paddingStandard)

        for (i in radioButtons.indices) {
            radioButtons[i] = RadioButton(this, null, 0, R.style.eliqNotificationRadioButton)
            radioButtons[i]?.layoutParams = if (i == 0) selectedFirstSettings else settings
            radioButtons[i]?.apply {
                text = (translation.notifications_categories.getOrKey(categoryList[i]))
                id = i
                elevation = resources.getDimension(R.dimen.cardElevation)
                setPadding(paddingLarge, 0, paddingLarge, 0)
            }

            binding.rgCategory.addView(radioButtons[i])
        }
        // The first button is checked before the listener is attached, so this initial selection
        // does not trigger updateAdapter; with no categories nothing is checked.
        radioButtons.firstOrNull()?.isChecked = true

        binding.rgCategory.setOnCheckedChangeListener(this)
    }

    private fun fetchNotifications() {
        showLoadingDialog()
        notificationsViewModel.fetchNotifications()
    }

    private fun initNotificationAdapter() {
        // The adapter starts with the full list; the list view is shown only when it is non-empty,
        // and otherwise the no-data text is shown.
        val notificationsList = notificationsViewModel.getNotificationsList()
        notificationsAdapter = NotificationsAdapter(
            listener = this,
            getLocationUseCase = GetLocationUseCaseImpl(RepositoryFactory.getLocationRepository(this)),
            translation = translation,
        ).apply { addItems(notificationsList) }
        notificationsAdapter.addViews(notificationsViewModel.getViewList())
        binding.rvNotifications.apply {
            adapter = notificationsAdapter
            layoutManager = LinearLayoutManager(this@NotificationsActivity, LinearLayoutManager.VERTICAL, false)
        }.visibleIf(!notificationsList.isNullOrEmpty())
        binding.tvNoData.visibleIf(notificationsList.isNullOrEmpty())
        // Because the checked-change listener is already attached, checking the matching index
        // here runs onCheckedChanged and filters the list to that category, e.g. "type" equal to
        // the third category checks id 2.
        intentType?.apply {
            if (categoryList.contains(this)) {
                binding.rgCategory.check(categoryList.indexOf(this))
            }
        }
    }

    private fun updateAdapter(notifications: ArrayList<Notification>) {
        // Guards the lateinit adapter against checks arriving before it exists; list and no-data
        // visibility are still updated in that case.
        if (::notificationsAdapter.isInitialized) {
            notificationsAdapter.addItems(notifications)
            notificationsAdapter.addViews(notificationsViewModel.getViewList(notifications))
        }
        binding.rvNotifications.visibleIf(notifications.isNotEmpty())
        binding.tvNoData.visibleIf(notifications.isEmpty())
    }

    override fun onCheckedChanged(group: RadioGroup, checkedid: Int) {
        // checkedid is the button's index as set in initCategoryRadioGroup, and getFilteredItem
        // returns the notifications for that position.
        updateAdapter(notificationsViewModel.getFilteredItem(checkedid))
    }

    override fun onDownloadBillClicked(item: Notification) {
        trackNotificationClick(item.header ?: "bill (no header)", item.event.type)
        showLoadingDialog()
        // With no source id, nothing is fetched and the loading dialog is dismissed, so it does
        // not stay on screen.
        val id = item.event.source?.id
        if (id != null) {
            notificationsViewModel.fetchInvoiceUrl(id)
        } else {
            dismissLoadingDialog()
        }
    }

    override fun onReportClicked(monthYearName: String, header: String, eventType: String) {
        trackNotificationClick(header, eventType)
        // Opens the insights tab on the given month, bringing an existing TabBarActivity forward
        // instead of stacking a new one, then closes this screen.
        val intent = Intent(this, TabBarActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("menuScreen", MenuScreen.INSIGHTS)
        intent.putExtra("month", monthYearName)
        startActivity(intent)
        finish()
    }

    override fun onAnomalyClicked(date: String, header: String, eventType: String) {
        trackNotificationClick(header, eventType)
        // Same as onReportClicked but passes a day instead of a month to the insights tab.
        val intent = Intent(this, TabBarActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("menuScreen", MenuScreen.INSIGHTS)
        intent.putExtra("day", date)
        startActivity(intent)
        finish()
    }

    override fun onBudgetClicked(isMonth: Boolean, header: String, eventType: String) {
        trackNotificationClick(header, eventType)
        // isMonth true looks up the last monthly budget, false the last weekly one.
        val resolution = if (isMonth) Resolution.MONTH else Resolution.WEEK
        val budget = notificationsViewModel.getLastBudget(resolution)
        val intent: Intent

        if (budget != null) {
            // A status code of "not_ok" opens the budget editor; a missing status or any other
            // code opens the budget pager. Unlike the other handlers, this screen stays open after
            // navigating, and it only closes itself when no budget is found.
            intent = if (budget.status.isNotNull()) {
                if (budget.status?.code == "not_ok") {
                    Intent(this, EditBudgetActivity::class.java)
                } else Intent(this, BudgetViewPagerActivity::class.java)
            } else {
                Intent(this, BudgetViewPagerActivity::class.java)
            }

            intent.putExtra("budgetsItem", budget)
            startActivity(intent)
        } else {
            finish()
        }
    }

    override fun onSubmitReadClicked(meterId: String?, header: String, eventType: String) {
        trackNotificationClick(header, eventType)
        val intent = Intent(this, SubmitMeterReadActivity::class.java)
        // Without a meterId, the submit screen is opened without the "meterId" extra.
        if (meterId != null) {
            intent.putExtra("meterId", meterId)
        }
        startActivity(intent)
        finish()
    }

    override fun onCustomNotificationClicked(actionPayload: ActionPayload, header: String, eventType: String) {
        // A tap counts, and is tracked, only when both target and URL are set; targets other than
        // WEB_VIEW and BROWSER are tracked but open nothing.
        if ((actionPayload.target != null) && (actionPayload.url != null)) {
            trackNotificationClick(header, eventType)
            when (actionPayload.target) {
                Target.WEB_VIEW -> Utilities.openWebBrowser(this, actionPayload.url ?: "")
                Target.BROWSER -> Utilities.openExternalBrowser(this, actionPayload.url ?: "")
                else -> {}
            }
        }
    }

    /**
     * Every tracked tap records this screen as its source, together with the notification's header
     * and event type.
     */
    private fun trackNotificationClick(header: String, eventType: String) {
        trackEvent(
            ViewNotification(
                from = trackableScreen,
                header = header,
                eventType = eventType,
            ),
        )
    }
}
