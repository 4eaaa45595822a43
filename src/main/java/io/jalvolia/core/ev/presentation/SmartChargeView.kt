/*
 * Shows a smart charging panel with a switch plus cards for safety level, max level, and weekday
 * and weekend ready times. setValues copies a combined config into private fields and redraws from
 * them. Taps on the cards and the switch go to the listener set through setSmartChargeListener and
 * are ignored while none is set. The switch's checked state alone decides whether the headers and
 * cards show, whether the user flips it or setValues sets it.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.jalvolia.core.R
import io.jalvolia.core.databinding.SmartChargeViewBinding
import io.jalvolia.core.ev.domain.SmartChargeCombinedConfig
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.translation.Translation
import java.util.Calendar

/**
 * Custom view for smart charging.
 */
class SmartChargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout; it is declared above the init block, which already uses it.
     */
    private val binding = SmartChargeViewBinding.inflate(LayoutInflater.from(context), this, true)

    val translation: Translation by lazy { GetTranslationUseCaseImpl(RepositoryFactory.getTranslationRepository(context)).invoke() }

    /**
     * Filled only by setValues, and the value texts are not written by this class until then.
     */
    private var safetyLevelPercent = 0
    private var maxLevelPercent = 0
    private var weekdayTime = "00:00"
    private var weekendTime = "00:00"
    private var smartChargeEnabled = false
    private var listener: SmartChargeViewListener? = null

    fun setSmartChargeListener(listener: SmartChargeViewListener) {
        this.listener = listener
    }

    init {
        init()
    }

    fun setValues(conf: SmartChargeCombinedConfig) {
        safetyLevelPercent = conf.safetyLevel
        maxLevelPercent = conf.maxLevel
        // Times are stored already formatted, so updateUi only copies strings.
        weekdayTime = formatTime(hour = conf.weekDayHour, minute = conf.weekDayMinute)
        weekendTime = formatTime(hour = conf.weekEndHour, minute = conf.weekEndMinute)
        smartChargeEnabled = conf.smartChargeEnabled

        updateUi()
    }

    /**
     * Starts from the current date and time and replaces only hour and minute: hour 7, minute 5
     * gives today at 07:05 with the current seconds, which getHourMinute then formats.
     */
    private fun formatTime(hour: Int, minute: Int): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        return EliqDateTimeFormatter.getHourMinute(dateValue = calendar.time)
    }

    private fun init() {
        binding.switchSmartCharge.text = "Smart charging on"
        binding.txtChargingHeader.text = "Charging level"
        binding.txtSafetyLevelLabel.text = "Safety level"
        binding.txtMaxLevelLabel.text = "Max level"
        binding.txtScheduleHeader.text = "Ready to go time"
        binding.txtWeekdayLabel.text = "Weekday"
        binding.txtWeekendLabel.text = "Weekend"

        // Both level cards open the same editor; the two schedule cards differ only in the Period
        // they pass.
        binding.cardSafetyLevel.setOnClickListener {
            listener?.openChangeChargeLevels()
        }
        binding.cardMaxLevel.setOnClickListener {
            listener?.openChangeChargeLevels()
        }
        binding.cardWeekday.setOnClickListener {
            listener?.openChangeSchedule(Period.WEEK_DAY)
        }
        binding.cardWeekend.setOnClickListener {
            listener?.openChangeSchedule(Period.WEEK_END)
        }

        // Runs on user taps and also when updateUi assigns a different isChecked, so setValues can
        // reach enableSmartCharge too.
        binding.switchSmartCharge.setOnCheckedChangeListener { _, isSmartCharge ->
            animateCards(isSmartCharge)
            listener?.enableSmartCharge(isSmartCharge)
        }

        // smartChargeEnabled is still false here, so everything but the switch starts hidden.
        animateCards(smartChargeEnabled)
    }

    /**
     * Decides if the cards should be visible or not.
     */
    private fun animateCards(isSmartCharge: Boolean) {
        binding.txtScheduleHeader.visibleIf(condition = isSmartCharge)
        binding.txtChargingHeader.visibleIf(condition = isSmartCharge)
        binding.cardWeekday.visibleIf(condition = isSmartCharge)
        binding.cardWeekend.visibleIf(condition = isSmartCharge)
        binding.cardSafetyLevel.visibleIf(condition = isSmartCharge)
        binding.cardMaxLevel.visibleIf(condition = isSmartCharge)
    }

    private fun updateUi() {
        // Each percent goes through the percentValue string resource with the integer as its
        // argument, such as 20 for a safety level of 20.
        binding.txtSafetyLevelValue.text = context.getString(R.string.percentValue, safetyLevelPercent)
        binding.txtMaxLevelValue.text = context.getString(R.string.percentValue, maxLevelPercent)
        binding.txtWeekdayValue.text = weekdayTime
        binding.txtWeekendValue.text = weekendTime
        // A changed value already reaches animateCards through the switch listener; the explicit
        // call below covers an unchanged value, when that listener does not fire.
        binding.switchSmartCharge.isChecked = smartChargeEnabled
        animateCards(smartChargeEnabled)
    }


    /**
     * The view holds one listener at a time, replaced by each setSmartChargeListener call.
     */
    interface SmartChargeViewListener {
        fun openChangeChargeLevels()
        fun openChangeSchedule(period: Period)
        fun enableSmartCharge(enable: Boolean)
    }

    /**
     * Tells openChangeSchedule which ready time card was tapped.
     */
    enum class Period {
        WEEK_END,
        WEEK_DAY
    }
}
