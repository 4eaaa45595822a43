/*
 * Custom ConstraintLayout that shows a battery percentage, the time of the reading and a progress
 * bar. setBatteryLevel is the single entry point. It stores the values, writes both texts, sets
 * the bar and copies the battery text into contentDescription. init calls it once with zeros so
 * the view is filled before any caller supplies data.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.jalvolia.core.databinding.EvBatteryViewBinding
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.translation.Translation
import java.util.Date

class EvBatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: EvBatteryViewBinding

    val translation: Translation by lazy {
        GetTranslationUseCaseImpl(RepositoryFactory.getTranslationRepository(context)).invoke()
    }

    /**
     * Last values shown. They start at zero so init has something to render.
     */
    private var batteryLevel = 0
    private var updatedTimeStamp = 0L

    init {
        binding = EvBatteryViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Renders the defaults: "Battery 0%" and the hour and minute of timestamp 0.
        setBatteryLevel(batteryLevel, updatedTimeStamp)
    }

    fun setBatteryLevel(batteryLevel: Int, updatedTimeStamp: Long) {
        this.batteryLevel = batteryLevel
        this.updatedTimeStamp = updatedTimeStamp;
        val textBattery = getBatteryText(batteryLevel)
        binding.txtBatteryLevel.text = textBattery
        binding.txtUpdatedTime.text = getUpdatedText(updatedTimeStamp)
        // The bar gets the same integer as the text, so a level of 72 shows "Battery 72%" and
        // progress 72.
        binding.progressBar2.progress = batteryLevel
        // Accessibility services read the same text that is shown, for example "Battery 72%".
        contentDescription = textBattery
    }

    private fun getBatteryText(batteryLevel: Int): String =
        "Battery $batteryLevel%"

    /**
     * ts is in epoch milliseconds, as Date expects. Only the hour and minute are shown, so
     * readings from different days with the same clock time look identical.
     */
    private fun getUpdatedText(ts: Long): String =
        "Updated: " + EliqDateTimeFormatter.getHourMinute(Date(ts))
}
