/*
 * Formats and parses dates for display through one set of formatters built when the object is
 * first used. Numeric patterns use the device default locale, while month and weekday names use
 * longDatesLocale, which comes from the app's translation language code. Each String overload
 * first parses its input with the "yyyy-MM-dd'T'HH:mm:ss" pattern through getFormattedDateObject.
 * When that parse fails, the overload returns its input unchanged, so callers get text back rather
 * than an error.
 */
package io.jalvolia.core.utilities

import android.os.Build
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

object EliqDateTimeFormatter {
    private const val dayMonthYearNameFullPattern = "dd MMMM yyyy"
    /**
     * Hyphens become underscores before splitting, so both "en-GB" and "en_GB" give the parts "en"
     * and "GB".
     */
    private val translationLocale =
        RepositoryFactory.getAppStructureRepository().translationLaguageCode.replace("-", "_").split("_")
    /**
     * Falls back to the device default when the first or last part is blank. The name formatters
     * below read this value once at initialization, so reassigning it later does not change them.
     */
    var longDatesLocale: Locale = if (translationLocale.firstOrNull().isNullOrBlank() || translationLocale.lastOrNull()
            .isNullOrBlank()
    ) Locale.getDefault()
    else Locale(translationLocale.first(), translationLocale.last())
    /**
     * Read once at initialization, so later changes to the device default locale do not reach the
     * formatters that use it.
     */
    private val locale = Locale.getDefault()
    /**
     * From Android N the XXX letters print the offset as "+02:00", or "Z" for UTC. The older
     * branch uses Z letters, which print "+0200".
     */
    private val timeZoneFormatter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        locale
    ) else SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ssZZZ", locale
    )
    /**
     * Shared by getCurrentDateTime, getFormattedDateTime and every String overload through
     * getFormattedDateObject. The pattern has no offset, so parsing and formatting use the default
     * time zone.
     */
    private val fullDateTimeFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
    private val monthNameFullFormatter = SimpleDateFormat("MMMM", longDatesLocale)
    private val monthNameShortFormatter = SimpleDateFormat("MMM", longDatesLocale)
    private val yearFormatter = SimpleDateFormat("yyyy", longDatesLocale)
    private val monthYearNameFullFormatter = SimpleDateFormat("MMMM yyyy", longDatesLocale)
    private val weekYearNameFullFormatter = SimpleDateFormat("w yyyy", longDatesLocale)
    private val dayNameShortFormatter = SimpleDateFormat("EEE", longDatesLocale)
    private val dayNumberShortFormatter = SimpleDateFormat("dd", longDatesLocale)
    private val dayMonthNameShortFormatter = SimpleDateFormat("dd MMM", longDatesLocale)
    private val dayMonthNameFormatter = SimpleDateFormat("dd MMMM", longDatesLocale)
    /**
     * Uses the same pattern as dayMonthYearNameFullFormatter, so the Date, String and
     * LocalDateTime overloads of getFormattedDayMonthYear print the same text.
     */
    private val dayMonthYearNameFullFormatterSimple = SimpleDateFormat(dayMonthYearNameFullPattern, longDatesLocale)
    private val weekdayDayMonthFormatter = SimpleDateFormat("EEEE, d MMMM", longDatesLocale)
    private val fullDateFormatter = SimpleDateFormat("dd/MM/yyyy", locale)
    private val hourMinuteFormatter = SimpleDateFormat("HH:mm", locale)
    private val hourFormatter = SimpleDateFormat("HH'h'", locale)
    /**
     * Used by getShortDate only when no app-configured pattern exists. The SHORT style follows the
     * device locale's own order of day, month and year.
     */
    private val dateShortLocaleDependent = DateFormat.getDateInstance(DateFormat.SHORT, locale)
    private val dayMonthYearNameFullFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(dayMonthYearNameFullPattern, longDatesLocale)

    fun getCurrentDateTimeZone(): String {
        return timeZoneFormatter.format(Calendar.getInstance().time)
    }

    fun getCurrentDateTime(): String {
        return fullDateTimeFormatter.format(Calendar.getInstance().time)
    }

    fun getMonthName(dateValue: Date): String {
        return monthNameFullFormatter.format(dateValue)
    }

    fun getHourMinute(dateValue: Date): String = hourMinuteFormatter.format(dateValue)

    /**
     * An input whose time part is 14:05:30 gives "14:05"; the date part is dropped.
     */
    fun getHourMinute(date: String): String {
        val time = getFormattedDateObject(date)
        return if (time != null) hourMinuteFormatter.format(time) else date
    }

    fun getShortMonthName(dateValue: Date): String {
        return monthNameShortFormatter.format(dateValue)
    }

    @Synchronized
    fun getYearName(dateValue: Date): String {
        return yearFormatter.format(dateValue)
    }

    fun getYearName(date: String): String {
        val time = getFormattedDateObject(date)
        return if (time != null) yearFormatter.format(time) else date
    }

    fun getMonthYearName(date: Date): String {
        return monthYearNameFullFormatter.format(date)
    }

    /**
     * Unreadable text gives null, so the String overloads that call it return their input.
     * Trailing text after the seconds, such as an offset, is ignored.
     */
    fun getFormattedDateObject(dateString: String): Date? {
        return try {
            fullDateTimeFormatter.parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Formatting and then parsing drops milliseconds, so 12:00:00.750 comes back as 12:00:00.
     */
    fun getFormattedDateObject(dateObject: Date): Date? {
        return fullDateTimeFormatter.parse(fullDateTimeFormatter.format(dateObject))
    }

    fun getFormattedDateTime(date: Date): String {
        return fullDateTimeFormatter.format(date)
    }

    fun getFormattedDateTime(date: String): String {
        val time = getFormattedDateObject(date)
        return if (time != null) fullDateTimeFormatter.format(time) else date
    }

    /**
     * Produces weekday, day and month text in longDatesLocale, such as "måndag, 3 maj" for
     * Swedish. With isTitle, the first letter is title-cased using the device locale, giving
     * "Måndag, 3 maj". Input that cannot be parsed skips formatting but is still capitalized.
     */
    fun getNotificationDate(date: String, isTitle: Boolean = false): String {
        var date = date
        val time = getFormattedDateObject(date)
        if (time != null) date = weekdayDayMonthFormatter.format(time)
        // An empty input that cannot be parsed reaches this point unchanged, so this check keeps
        // date[0] from throwing.
        if (isTitle && date.isNotEmpty()) {
            date = StringBuilder()
                .append(if (Character.isLowerCase(date.get(0))) date[0].titlecase(
                    locale
                ) else date[0].toString())
                .append(date.substring(1))
                .toString()
        }
        return date
    }

    @Synchronized
    fun getFormattedDate(date: Date): String {
        return fullDateFormatter.format(date)
    }

    fun getFormattedDate(date: String): String {
        val time = getFormattedDateObject(date)
        return if (time != null) fullDateFormatter.format(time) else date
    }

    fun getFormattedShortDayName(date: Date): String {
        return dayNameShortFormatter.format(date)
    }

    fun getFormattedDayMonthYear(date: Date): String {
        return dayMonthYearNameFullFormatterSimple.format(date)
    }

    fun getFormattedDayMonthYear(date: LocalDateTime): String {
        return date.format(dayMonthYearNameFullFormatter)
    }

    fun getFormattedDayMonthYear(date: String): String {
        val time = getFormattedDateObject(date)
        return if (time != null) dayMonthYearNameFullFormatterSimple.format(time) else date
    }

    fun getFormattedShortDayMonth(date: String): String {
        val time = getFormattedDateObject(date)
        return if (time != null) dayMonthNameShortFormatter.format(time) else date
    }

    fun getFormattedShortDayMonth(date: Date): String {
        return dayMonthNameShortFormatter.format(date)
    }

    fun getFormattedDayNumber(date: Date): String {
        return dayNumberShortFormatter.format(date)
    }

    fun getFormattedDayMonth(date: Date): String {
        return dayMonthNameFormatter.format(date)
    }

    /**
     * Reads longDatesLocale at call time, so unlike the prebuilt formatters it follows any later
     * reassignment.
     */
    fun getShortMonthsList(): List<String> {
        val dfs = DateFormatSymbols(longDatesLocale)
        return dfs.shortMonths.toList()
    }

    fun getWeekNumberYear(date: Date): String {
        return weekYearNameFullFormatter.format(date)
    }

    /**
     * A non-empty dateFormat from the app structure repository takes priority and is compiled into
     * a new SimpleDateFormat on each call. Otherwise the device locale's short style is used.
     * Either branch yields null when parsing failed, and the elvis operator then returns dateStr
     * unchanged.
     */
    fun getShortDate(dateStr: String): String {
        val dateFormat = RepositoryFactory.getAppStructureRepository().dateFormat
        val time = getFormattedDateObject(dateStr)
        return (if (dateFormat.isNotNullOrEmpty()) {
            if (time != null) SimpleDateFormat(dateFormat, locale).format(time) else null
        } else (if (time != null) dateShortLocaleDependent.format(time) else null)) ?: dateStr
    }

    /**
     * Prints the 24-hour value with a literal h suffix, so nine o'clock gives "09h".
     */
    fun getHour(date: Date): String {
        return hourFormatter.format(date)
    }
}
