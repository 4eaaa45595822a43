/*
 * Displays notifications in a RecyclerView, picking each row's layout from a separate list of
 * integer view types that index NotificationCategories by ordinal. Callers pass the items with
 * addItems and the types with addViews, and the two lists are matched by position.
 * onCreateViewHolder turns a type into a standard row (with a category-specific button text), a
 * bill row or an empty row. onBindViewHolder fills the row with the location nickname and action
 * label, then wires its click to buttonListener, which sends it to the matching
 * NotificationAdapterListener callback.
 */
package io.jalvolia.core.notifications.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.databinding.NotificationBillItemBinding
import io.jalvolia.core.databinding.NotificationStandardItemBinding
import io.jalvolia.core.listener.NotificationAdapterListener
import io.jalvolia.core.notifications.view_holders.BillViewHolder
import io.jalvolia.core.notifications.view_holders.StandardNotificationViewHolder
import io.jalvolia.core.ui_components.EmptyViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.multipleNotNull
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.NotificationCategories
import io.jalvolia.eliqmodels.translation.Translation

import java.util.Date

class NotificationsAdapter(
    private val listener: NotificationAdapterListener,
    private val getLocationUseCase: GetLocationUseCase,
    private val translation: Translation
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows by position; getItemCount reports its size, so it decides how many rows exist.
     */
    private var notificationsList: List<Notification> = listOf()
    /**
     * Category ordinals by position; getItemViewType indexes this directly, so it needs an entry
     * for every position in notificationsList.
     */
    private var viewTypes: List<Int> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types outside the enum's ordinal range, such as -1 or a value equal to the number of
        // categories, make getOrNull return null, so the row falls back to ALL.
        val notificationType = NotificationCategories.values().getOrNull(viewType)
            ?: NotificationCategories.ALL
        return when (notificationType) {
            // ALL and CUSTOM rows are built the same way, with no button text.
            NotificationCategories.ALL -> NotificationStandardItemBinding.inflate(
                parent.inflate(), parent, false
            ).run { StandardNotificationViewHolder(this, buttonText = null) }
            // MONTHLY_INSIGHT and DAILY_ANOMALY share the view_insights button text.
            NotificationCategories.MONTHLY_INSIGHT -> NotificationStandardItemBinding.inflate(
                parent.inflate(), parent, false
            ).run {
                StandardNotificationViewHolder(
                    this,
                    buttonText = translation.notifications_view.view_insights
                )
            }
            NotificationCategories.DAILY_ANOMALY -> {
                NotificationStandardItemBinding.inflate(
                    parent.inflate(), parent, false
                ).run {
                    StandardNotificationViewHolder(
                        this,
                        buttonText = translation.notifications_view.view_insights
                    )
                }
            }
            // Both budget categories use the view_budget text, and buttonListener later tells them
            // apart.
            NotificationCategories.WEEKLY_BUDGET -> NotificationStandardItemBinding.inflate(
                parent.inflate(), parent, false
            ).run {
                StandardNotificationViewHolder(
                    this,
                    buttonText = translation.notifications_view.view_budget
                )
            }
            NotificationCategories.MONTHLY_BUDGET -> NotificationStandardItemBinding.inflate(
                parent.inflate(), parent, false
            ).run {
                StandardNotificationViewHolder(
                    this, buttonText = translation.notifications_view.view_budget
                )
            }
            NotificationCategories.METER_READ_REQUIRED -> {
                NotificationStandardItemBinding.inflate(
                    parent.inflate(), parent, false
                ).run {
                    StandardNotificationViewHolder(
                        this, buttonText = translation.notifications_view.submit_read
                    )
                }
            }
            // These categories get an EmptyViewHolder, which onBindViewHolder neither draws nor
            // gives a click listener.
            NotificationCategories.LOW_CREDIT,
            NotificationCategories.LIMIT_TRIGGERED,
            NotificationCategories.OFF_SUPPLY_WARNING,
            NotificationCategories.ADVICES_AVAILABLE,
            NotificationCategories.MONTHLY_ANOMALY ->
                EmptyViewHolder(parent.context)
            NotificationCategories.BILL_CREATED -> {
                NotificationBillItemBinding.inflate(
                    parent.inflate(), parent, false
                ).run { BillViewHolder(this) }
            }
            NotificationCategories.CUSTOM -> {
                NotificationStandardItemBinding.inflate(
                    parent.inflate(), parent, false
                ).run { StandardNotificationViewHolder(this, buttonText = null) }
            }
        }
    }

    /**
     * Builds the LayoutInflater from the parent's context for each inflate call above.
     */
    private fun ViewGroup.inflate() = LayoutInflater.from(this.context)

    override fun getItemCount() = notificationsList.size
    /**
     * Call it before addViews, which sets the view types that the redraw reads.
     */
    fun addItems(list: List<Notification>) {
        notificationsList = list
        // Refreshes every row because the whole list is replaced.
        notifyDataSetChanged()
    }

    fun addViews(list: List<Int>) {
        // The items were redrawn by addItems; this redraws again when the view types differ.
        if (viewTypes != list) {
            // The new list is stored only when it differs, so an equal list triggers no extra
            // refresh.
            viewTypes = list
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes the item list and the view type list alike, so both lists must stay
        // in step.
        val item = notificationsList[position]
        if (holder is StandardNotificationViewHolder) {
            holder.drawView(item, position, getLocationNickName(item), getActionButtonLabel(item)) {
                // The view type is looked up when the click happens, not when the row is bound, so
                // it reads whatever viewTypes holds at that moment.
                buttonListener(getItemViewType(position).toNotificationCategory(), item)
            }
        } else if (holder is BillViewHolder) {
            holder.drawView(item, position, getLocationNickName(item))
            // Bill rows have no action label, so the click is set directly on their button.
            holder.btnNotification.setOnClickListener {
                buttonListener(getItemViewType(position).toNotificationCategory(), item)
            }
        }
    }

    private fun getActionButtonLabel(it: Notification): String? {
        val source = it.event.source
        // The five action values go to multipleNotNull, and the label is returned only when it
        // returns true; otherwise the holder receives null.
        if (multipleNotNull(
                source?.action,
                source?.action_button_label,
                source?.action_payload,
                source?.action_payload?.target,
                source?.action_payload?.url
            )
        ) {
            return source?.action_button_label
        }
        return null
    }

    private fun buttonListener(notificationType: NotificationCategories, item: Notification) {
        when (notificationType) {
            // ALL, LOW_CREDIT, LIMIT_TRIGGERED, OFF_SUPPLY_WARNING and ADVICES_AVAILABLE do
            // nothing on click.
            NotificationCategories.ALL -> {
            }
            NotificationCategories.MONTHLY_INSIGHT -> {
                // The source's creation date takes precedence, and the event's date is used only
                // when the source or its date is null.
                val createdDate = item.event.source?.created_date ?: item.event.created_date
                val entryIndex =
                    EliqDateTimeFormatter.getFormattedDateObject(createdDate).run {
                        // If the date cannot be parsed, the current date supplies the month-year
                        // name.
                        EliqDateTimeFormatter.getMonthYearName(this ?: Date())
                    }
                // A null header is sent as an empty string to every listener callback.
                listener.onReportClicked(entryIndex, item.header ?: "", item.event.type)
            }
            NotificationCategories.DAILY_ANOMALY, NotificationCategories.MONTHLY_ANOMALY -> {
                // This anomaly branch serves both categories, with the date formatted as day,
                // month and year.
                val date = item.event.source?.created_date ?: item.event.created_date
                val dateText = EliqDateTimeFormatter.getFormattedDayMonthYear(date)
                listener.onAnomalyClicked(dateText, item.header ?: "", item.event.type)
            }
            NotificationCategories.WEEKLY_BUDGET, NotificationCategories.MONTHLY_BUDGET -> {
                // true only for MONTHLY_BUDGET, so a weekly budget click sends false.
                val isMonthlyBudget = notificationType == NotificationCategories.MONTHLY_BUDGET
                listener.onBudgetClicked(isMonthlyBudget, item.header.orEmpty(), item.event.type)
            }
            NotificationCategories.LOW_CREDIT -> {
            }
            NotificationCategories.LIMIT_TRIGGERED -> {
            }
            NotificationCategories.OFF_SUPPLY_WARNING -> {
            }
            NotificationCategories.METER_READ_REQUIRED -> {
                // A null source, null meters or an empty meters list all give a null utilityId.
                val utilityId = item.event.source?.meters?.firstOrNull()
                listener.onSubmitReadClicked(utilityId, item.header ?: "", item.event.type)
            }
            NotificationCategories.ADVICES_AVAILABLE -> {
            }
            NotificationCategories.BILL_CREATED -> {
                listener.onDownloadBillClicked(item)
            }
            NotificationCategories.CUSTOM -> {
                // A CUSTOM click with no action payload is ignored.
                item.event.source?.action_payload?.let {
                    listener.onCustomNotificationClicked(it, item.header.orEmpty(), item.event.type)
                }
            }
        }
    }

    // The location name is only shown when the user has more than one location
    private fun getLocationNickName(notification: Notification): String? {
        // The locations are fetched again every time a row is bound.
        val localList = getLocationUseCase.getAllLocations()
        if (localList.size > 1) {
            val source = notification.event.source
            // A null source matches no location, so the name comes back null.
            val location = localList.firstOrNull { location ->
                source != null && location.id == source.location_id
            }
            return location?.name
        }
        return null
    }

    /**
     * No bounds check is made, so the position must exist in viewTypes.
     */
    override fun getItemViewType(position: Int) = viewTypes[position]
    /**
     * Uses the same fallback to ALL as onCreateViewHolder, so clicks are sent by the category that
     * chose the layout.
     */
    private fun Int.toNotificationCategory() = NotificationCategories.values().getOrNull(this)
        ?: NotificationCategories.ALL
}
