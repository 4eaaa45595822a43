/*
 * Builds the web_tips_category_todo_clicked event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTipsCategoryTodoClicked : AnalyticsEvent("web_tips_category_todo_clicked", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
