/*
 * Fills one list row for a general notification with its location, heading, message and creation
 * date. It also sets up an optional action button whose label and click handler come from the
 * caller. Each call sets the text, the click listener and the visibility of the views from the
 * current arguments alone. This lets a reused row drop anything left from its earlier binding.
 */
package io.jalvolia.core.notifications.view_holders

import android.view.View
import io.jalvolia.core.databinding.NotificationStandardItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.notifications.Notification

open class StandardNotificationViewHolder(
    private val binding: NotificationStandardItemBinding,
    private val buttonText: String?,
) : BaseViewHolder(binding.root) {

    fun drawView(
        item: Notification,
        position: Int,
        locationTitle: String?,
        remoteButtonText: String?,
        buttonListener: ((View) -> Unit)? = null,
    ) {
        binding.apply {
            tvLocation.text = locationTitle
            tvHeading.text = item.header
            tvMessage.text = item.content
            tvDate.text = EliqDateTimeFormatter.getNotificationDate(item.created_date, true)

            // The label order is the remote text, then the constructor text, then an empty string.
            // For example, a null remote text with "Open" given to the constructor shows "Open".
            btnNotification.text = remoteButtonText ?: buttonText ?: ""

            // A null listener clears any handler that a previous binding set.
            btnNotification.setOnClickListener(buttonListener?.let { listener ->
                View.OnClickListener { listener.invoke(it) }
            })
            val isBottomLine = position != 0
            tvLocation.visibleIf(locationTitle != null)
            lineView.line.visibleIf(isBottomLine)
            tvHeading.visibleIf(item.header.isNullOrEmpty().not())
            // The button shows when either label source is non-null, even if that label is an
            // empty string.
            btnNotification.visibleIf(
                remoteButtonText.isNotNull() || buttonText.isNotNull()
            )
        }
    }
}
