/*
 * Backs a notifications screen. It loads notifications into LiveData on the IO dispatcher, then
 * derives categories, per-item view types and per-category filtered lists from the latest posted
 * value. Those helpers read notificationData.value, so they give empty results until
 * fetchNotifications has posted. It also sends read status for unread items, fetches an invoice
 * body through the billing repository and picks a budget for a resolution.
 */
package io.jalvolia.core.notifications.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCase
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.multipleNotNull
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.NotificationCategories
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.eliqmodels.notifications.ReplaceNotificationItem
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val billingRepository: BillingRepository,
    private val getBudgetUseCase: GetBudgetUseCase,
) : ViewModel() {

    /**
     * Holds the invoice body on success, or EMPTY_RESPONSE on any other result, so observers
     * always get a value after each request.
     */
    private val _invoiceUrl = MutableLiveData<ResponseBody>()
    val invoiceUrl: LiveData<ResponseBody> = _invoiceUrl

    private val _notificationData = MutableLiveData<List<Notification>>()
    val notificationData: LiveData<List<Notification>> = _notificationData

    fun fetchNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread.
            _notificationData.postValue(notificationsRepository.fetchNotifications())
        }
    }

    fun patchReadCount() {
        val requestData = ReplaceNotification()
        requestData.add(ReplaceNotificationItem())
        // Ids of unread items are joined with the default ", " separator, e.g. unread ids a and b
        // give "a, b".
        val notificationList: String =
            getNotificationsList().filter { !it.read }.map { Notification -> Notification.id }
                .joinToString()
        // When nothing is unread, no request is sent. Local read flags are not changed here.
        if (notificationList.isNotEmpty())
            viewModelScope.launch(Dispatchers.IO) {
                notificationsRepository.patchUserNotifications(notificationList, requestData)
            }
    }

    fun fetchInvoiceUrl(invoiceId: String) {
        viewModelScope.launch {
            // With no billing account id, an empty string is sent rather than skipping the call.
            val billingAccountId = billingRepository.firstBillingAccountId.orEmpty()
            when (val response = billingRepository.getInvoiceUrl(billingAccountId, invoiceId)) {
                is ApiResult.Success -> {
                    _invoiceUrl.postValue(response.data)
                }
                else -> {
                    _invoiceUrl.postValue(EMPTY_RESPONSE)
                }
            }
        }
    }

    /**
     * ALL is added first and distinct() keeps first occurrences, so index 0 is always ALL.
     * getFilteredItem relies on this order.
     */
    fun getCategories(): List<String> {
        return mutableListOf<String>().apply {
            add(NotificationCategories.ALL.remoteName)
            addAll(notificationsRepository.getNotificationTypes())
        }.distinct()
    }

    /**
     * Gives each notification a view-type integer, the ordinal of its category. A bill, insight or
     * custom item whose source lacks the data it needs falls back to ALL's ordinal.
     */
    fun getViewList(notificationsList: List<Notification>? = null): List<Int> {
        return (notificationsList ?: getNotificationsList()).map {
            when (val category = NotificationCategories.fromRemote(it.event.type)) {
                NotificationCategories.BILL_CREATED ->
                    if (isValidBill(it)) NotificationCategories.BILL_CREATED else NotificationCategories.ALL
                NotificationCategories.MONTHLY_INSIGHT ->
                    if (isValidInsight(it)) NotificationCategories.MONTHLY_INSIGHT else NotificationCategories.ALL
                NotificationCategories.CUSTOM ->
                    if (isValidCustomAction(it)) NotificationCategories.CUSTOM else NotificationCategories.ALL
                else -> category
            }.ordinal
        }
    }

    private fun isValidInsight(it: Notification): Boolean =
        it.event.source.isNotNull()

    private fun isValidBill(it: Notification) =
        it.event.source?.amount.isNotNull()

    /**
     * Validity is the multipleNotNull result over the action fields and the payload's target and
     * url. A null source makes every argument null.
     */
    private fun isValidCustomAction(it: Notification) = with(it.event.source) {
        multipleNotNull(
            this?.action,
            this?.action_button_label,
            this?.action_payload,
            this?.action_payload?.target,
            this?.action_payload?.url
        )
    }

    /**
     * index must be within getCategories(), or the list access throws. For a non-ALL category,
     * items are kept only when event.type equals that string exactly.
     */
    fun getFilteredItem(index: Int): ArrayList<Notification> =
        arrayListOf<Notification>().apply {
            getCategories()[index].let { category ->
                getNotificationsList().also { notifications ->
                    if (category == NotificationCategories.ALL.remoteName) addAll(notifications)
                    else notifications.forEach {
                        if (category == it.event.type) add(it)
                    }
                }
            }
        }

    /**
     * Returns an empty list before the first fetch has posted.
     */
    fun getNotificationsList(): List<Notification> =
        notificationData.value ?: listOf()

    fun getItemBlocks(): BillsTabFeatures = billingRepository.itemBlocks

    fun getLastBudget(resolution: Resolution): BudgetsItem? =
        when (val budget = getBudgetUseCase().value) {
            is BudgetsUI.Success -> budget.data.firstOrNull {
                // Returns the first budget whose resolution string matches and which has a status
                // and is enabled. It returns null if none matches or the budget state is not
                // Success.
                it.resolution == resolution.remoteName && it.status != null && it.enabled
            }
            else -> null
        }

}
