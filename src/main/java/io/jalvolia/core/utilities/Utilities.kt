/*
 * Stateless helpers for date ranges, number and unit formatting, percent maths and opening web
 * pages, PDFs, mail, dialer and social links. Date helpers copy or adjust a Calendar in the
 * default time zone and locale, then pass the result through EliqDateTimeFormatter to get a string
 * or Date. The string-based checks parse first and treat blank or unparsable input as false.
 * openPdf wraps a PDF url in the pdfPreview format and hands it to openWeb, which sends it to
 * WebViewActivity; any other url goes to openWebBrowser. The social-link helpers fall back to
 * openWeb when their app is missing.
 */
package io.jalvolia.core.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.ui_components.WebViewActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.R
import java.io.File
import java.io.InputStream
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlin.math.roundToLong

object Utilities {


    /**
     * The safe call makes both helpers a no-op when the view holds no child with the progressBar
     * id. Hiding uses GONE, so the bar also gives up its layout space.
     */
    fun showProgress(view: View) { (view.findViewById<View>(R.id.progressBar))?.apply { visibility = View.VISIBLE } }
    fun hideProgress(view: View) { (view.findViewById<View>(R.id.progressBar))?.apply { visibility = View.GONE } }

    /**
     * getActualMaximum follows the date's own month, so 29 counts as the last day only in a
     * leap-year February.
     */
    fun isLastDayOfMonth(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val current = calendar.get(Calendar.DAY_OF_MONTH)
        return (last == current)
    }

    /**
     * Both dates are moved to the Monday of their week; they share a week when those Mondays are the
     * same day.
     */
    fun isDateInCurrentWeek(date: Date): Boolean {
        // Calendar.getInstance uses the default locale's first day of week, so which Monday is
        // picked follows that locale.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

        val currentWeek = Calendar.getInstance()
        currentWeek.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val currentWeekNumber: Int = currentWeek[Calendar.WEEK_OF_YEAR]
        val dateWeekNumber: Int = calendar[Calendar.WEEK_OF_YEAR]
        return (dateWeekNumber == currentWeekNumber && calendar[Calendar.YEAR] == currentWeek[Calendar.YEAR] &&
            calendar[Calendar.DAY_OF_YEAR] == currentWeek[Calendar.DAY_OF_YEAR])
    }

    /**
     * Blank text, or text that EliqDateTimeFormatter cannot parse (null), gives false rather than
     * an exception. The same holds for the month and year overloads below.
     */
    fun isDateInCurrentWeek(dateString: String): Boolean {
        return if (dateString.isBlank()) {
            false
        } else {
            val date = EliqDateTimeFormatter.getFormattedDateObject(dateString) ?: return false
            isDateInCurrentWeek(date)
        }
    }

    /**
     * Month and year must both match, so the same month in last year is false.
     */
    fun isDateInCurrentMonth(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val currentMonth = Calendar.getInstance()
        return calendar.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH) &&
            calendar.get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR)
    }

    fun isDateInCurrentMonth(dateString: String): Boolean {
        return if (dateString.isBlank()) {
            false
        } else {
            val date = EliqDateTimeFormatter.getFormattedDateObject(dateString) ?: return false
            isDateInCurrentMonth(date)
        }
    }


    /**
     * Only the year field is compared, so any parsed date from January to December of this year is
     * true.
     */
    fun isDateInCurrentYear(dateString: String) : Boolean {
        return if (dateString.isBlank()) {
            false
        } else {
            val date = EliqDateTimeFormatter.getFormattedDateObject(dateString) ?: return false
            val calendar = Calendar.getInstance()
            calendar.time = date
            val currentYear = Calendar.getInstance()
            calendar.get(Calendar.YEAR) == currentYear.get(Calendar.YEAR)
        }

    }

    /**
     * Mutates the caller's Calendar in place: the day becomes the first of its month, and the time
     * of day is kept unchanged.
     */
    fun getCurrentStartDate(calendar: Calendar): String {
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)

        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    /**
     * Monday of the current week at 00:00:00.000. HOUR_OF_DAY is set last, so it fixes the hour no
     * matter what the AM/PM field holds. Kotlin picks this overload for a call with no arguments,
     * ahead of the Date overload whose parameter has a default.
     */
    fun getCurrentStartWeekDate(): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    /**
     * Same Monday at midnight, shifted by addDay days. For example, addDay 6 lands on Sunday of
     * that week. If EliqDateTimeFormatter returns null, the current moment is returned instead.
     */
    fun getCurrentStartWeekDate(addDay : Int = 0): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.add(Calendar.DAY_OF_YEAR, addDay)
        return EliqDateTimeFormatter.getFormattedDateObject(calendar.time) ?: Date()
    }

    /**
     * Sunday of the current calendar week at midnight, plus addDay days. Whether that Sunday comes
     * before or after this week's Monday depends on the default locale's first day of week.
     */
    fun getCurrentEndWeekDate(addDay : Int = 0): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.add(Calendar.DAY_OF_YEAR, addDay)
        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    /**
     * Same as getCurrentEndWeekDate, but anchored on the given date's week instead of today.
     */
    fun getEndWeekDate(date: Date, addDay : Int = 0): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.add(Calendar.DAY_OF_YEAR, addDay)
        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    fun getStartYearDate(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Calendar months are zero-based, so 0 is January; together with day 1 this gives midnight
        // on the first day of the date's year.
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1

        calendar.set(Calendar.MILLISECOND, 0)
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    /**
     * Returns the first day of the date's month at midnight as a formatted string.
     * getStartMonthDateObject below gives the same instant as a Date, without formatting.
     */
    fun getStartMonthDate(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date

        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    fun getStartMonthDateObject(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date

        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        return calendar.time
    }
    /**
     * Today's month start at midnight, the inclusive lower bound paired with
     * getCurrentEndMonthDate.
     */
    fun getCurrentStartMonthDate(): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    /**
     * The month is advanced before the day is set, so the result is midnight on the first of next
     * month, an exclusive end for the current month. The date changes the same way when today is
     * the 31st.
     */
    fun getCurrentEndMonthDate(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 1)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    /**
     * A null input gives 0. A positive start gives the relative change: 50 to 75 is (25/50)*100 =
     * 50. Otherwise the result is 100 if end is positive and 0 if not. So 0 to 10 gives 100, 0 to
     * 0 gives 0, and -10 to 5 gives 100.
     */
    fun getPercentChange(startValue: Double?, endValue: Double?): Long {
        if(startValue != null && endValue != null) {
            val change = endValue-startValue
            val percent: Double = if(startValue > 0) {
                (change/startValue) * 100
            } else if (endValue <= 0) {
                0.0
            } else {
                100.0
            }
            // NaN or infinite results, for example from infinite inputs, become 0 instead of
            // letting roundToLong throw on NaN.
            return if(percent.isNaN() || percent.isInfinite()) 0 else percent.roundToLong()
        }
        return 0
    }

    /**
     * Share of value in total, rounded to a whole percent: 50 of 200 gives 25. A zero total or
     * zero value gives 0, which avoids dividing by zero.
     */
    fun getPercentage(total: Double, value: Double): Int {
        return if (total != 0.0 && value != 0.0) {
            val percentage = (value/total) * 100
            percentage.roundToInt()
        } else {
            0
        }
    }


    /**
     * Picks the formatter by unit. CO2 gets a plain number, rounded to whole units unless
     * fractions is given. COST gets the locale currency format, and ENERGY gets a number followed
     * by the energyUnit string.
     */
    fun getFormattedValue(value: Double, unit: ConsumptionUnit, res: Resources, fractions: Int? = null): String = when(unit) {
        ConsumptionUnit.CO2 -> getFormattedValue(value, fractions)
        ConsumptionUnit.COST -> getCurrencyFormattedValue(value, fractions)
        ConsumptionUnit.ENERGY -> getEnergyFormattedValue(value, fractions, res)
    }

    fun getCurrencyFormattedValue(value: Double, fractions: Int? = null, locale: Locale = Locale.getDefault()) : String
    {
        // Without explicit fractions, values of 100 or more show no decimals and smaller ones show
        // up to 2. For example, 150.4 gives no cents while 12.345 shows two decimals. Only the
        // maximum is set, so trailing zeros may still follow the currency's own minimum.
        val maxFractions = fractions ?: if(value >= 100) 0 else 2
        val format = NumberFormat.getCurrencyInstance(locale).apply {
            maximumFractionDigits = maxFractions
        }
        return format.format(value)


    }

    /**
     * Output is the locale-formatted number, a space, then the energyUnit resource string.
     */
    fun getEnergyFormattedValue(value: Double, fractions: Int? = null, res: Resources, locale: Locale = Locale.getDefault()): String {
        val maxFrac = fractions ?: if(value >= 100) 0 else 1 // for high numbers 0 is applied else 1 fraction is shown
        val format = NumberFormat.getInstance(locale).apply {
            maximumFractionDigits = maxFrac
        }
        val energyUnit = res.getString(io.jalvolia.core.R.string.energyUnit)
        return "${format.format(value)} $energyUnit"
    }

    /**
     * When fractions is given, minimum and maximum are both set, so 3.5 with 2 fractions prints as
     * 3.50. Without it the value is rounded to a whole number.
     */
    fun getFormattedValue(value: Double, fractions: Int? = null, locale: Locale = Locale.getDefault()): String{
        val format = NumberFormat.getInstance(locale).apply {
            maximumFractionDigits = fractions ?: 0
            if (fractions != null) minimumFractionDigits = fractions
        }
        return format.format(value)
    }

    /**
     * Only the maximum is set here, so trailing zeros are dropped. The fallback precision comes
     * from getFractions for the unit.
     */
    fun getFormattedValue(value: Double, fractions: Int? = null, unit: ConsumptionUnit, locale: Locale = Locale.getDefault()) : String{
        val format = NumberFormat.getInstance(locale).apply {
            maximumFractionDigits = fractions ?:
            getFractions(value, unit)
        }
        return format.format(value)
    }

    /**
     * Values of 100 or more get no decimals. Below that, energy and CO2 get 1 and cost gets 2,
     * matching the defaults of the unit-specific formatters above.
     */
    private fun getFractions(value: Double, unit: ConsumptionUnit) = when (unit){
        ConsumptionUnit.ENERGY -> if (value >= 100) 0 else 1
        ConsumptionUnit.CO2 -> if (value >= 100) 0 else 1
        ConsumptionUnit.COST -> if (value >= 100) 0 else 2
    }




    /**
     * Only a url that starts with the pdfPreview format filled with an empty argument, and ends in
     * .pdf, opens in WebViewActivity. Every other url, including a bare PDF link, goes to
     * openWebBrowser.
     */
    fun openWeb(context: Context, url: String, title: String, shareUrl: String? = null, fileName: String? = null) {
        if(url.endsWith(".pdf", true) && url.startsWith(context.getString(io.jalvolia.core.R.string.pdfPreview, "")))
        {
            // The extra keys url, shareUrl, title and fileName are what WebViewActivity receives.
            // shareUrl is added only when given, while fileName is put even when null.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)

            if(shareUrl != null) {
                intent.putExtra("shareUrl", shareUrl)
            }

            intent.putExtra("title", title)
            intent.putExtra("fileName", fileName)
            context.startActivity(intent)
        } else {
            openWebBrowser(context, url)
        }
    }

    /**
     * A url ending in .pdf is wrapped in the pdfPreview format, and the unwrapped url is passed on
     * as shareUrl. A url not ending in .pdf reaches openWeb unchanged and therefore opens in the
     * browser.
     */
    fun openPdf(context: Context, urlToOpen: String, fileName: String? = null, screenTitle: String) {
       val url = if(urlToOpen.endsWith(".pdf", true))
            context.getString(io.jalvolia.core.R.string.pdfPreview, urlToOpen) else urlToOpen

        openWeb(context, url, screenTitle, urlToOpen, fileName)
    }

    // Copies the stream into filePath/pdfName and closes both streams
    private fun saveToFile(inputStream: InputStream, filePath: String, pdfName: String): File {
        // use closes the input even if copying fails. The inner use closes the output before the
        // File is returned. An existing file with the same name is overwritten.
        return inputStream.use { input ->

            val file = File(filePath, pdfName)

            file.outputStream().use { output ->

                input.copyTo(output)
            }
            input.close()

            file
        }
    }

    /**
     * Writes the stream to the external cache dir, or the internal cache when that is unavailable,
     * and opens it with a PDF viewer chosen by the user.
     */
    fun openPDFContent(context: Context, inputStream: InputStream, fileName: String) {
        val filePath = context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath
        // An empty or null fileName falls back to the app_name string, and .pdf is always
        // appended.
        val pdfName = "${(if (fileName.isNotNullOrEmpty()) fileName else context.getString(io.jalvolia.core.R.string.app_name))}.pdf"

        val file: File = saveToFile(inputStream, filePath, pdfName)

        // The file is shared through a FileProvider content URI. The authority passed here must
        // match the provider declared for the app, or getUriForFile throws.
        val path: Uri = FileProvider.getUriForFile(context, "io.jalvolia.energyinsights.provider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {

            // NEW_TASK allows starting from a non-Activity context. The read grant lets the chosen
            // viewer open the content URI.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            setDataAndType(path, "application/pdf")
        }
        val chooser = Intent.createChooser(intent, "")

        context.startActivity(chooser)
    }

    /**
     * guessUrl adds a missing scheme and falls back to the raw text when it returns null. Custom
     * Tabs with the app toolbar colour is used when an activity can handle its intent. Otherwise a
     * plain ACTION_VIEW is started. Any failure shows the general error dialog instead of
     * throwing.
     */
    fun openWebBrowser(context: Context, url: String) {
        try {
            val webPageUrl: String = URLUtil.guessUrl(url) ?: url
            val builder = CustomTabsIntent.Builder()
            val params = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, io.jalvolia.core.R.color.webToolbarColor))
                .build()
            builder.setDefaultColorSchemeParams(params)
            val customTabsIntent = builder.build()
            val list = context.packageManager.queryIntentActivities(customTabsIntent.intent, 0)
            if (list.isEmpty()) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webPageUrl)))
            } else {
                customTabsIntent.launchUrl(context, Uri.parse(webPageUrl))
            }
        } catch (e: Exception) {
            DialogFactory.buildGeneralErrorDialog(context).show()
        }
    }


    /**
     * Prefers an app that resolves the plain ACTION_VIEW intent. When none resolves, it defers to
     * openWebBrowser, which has its own error handling.
     */
    fun openExternalBrowser(context: Context, url: String) {
        try {
            val webPageUrl: String = URLUtil.guessUrl(url) ?: url
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webPageUrl))
            val handler = browserIntent.resolveActivity(context.packageManager)
            if (handler != null) {
                context.startActivity(browserIntent)
            } else {
                openWebBrowser(context, webPageUrl)
            }
        } catch (e: Exception) {
            DialogFactory.buildGeneralErrorDialog(context).show()
        }
    }

    /**
     * True for an empty list as well as for a list holding only nulls.
     */
    fun isNullValueArray(list: List<Any?>): Boolean {
        return list.filterNotNull().isEmpty()
    }

    fun openHomeProfile(context: Context) {
        context.startActivity(Intent(context, HomeProfileActivity::class.java))
    }

    /**
     * Splits at the first "(" and keeps it in the hint. For example, "123 (office)" gives ("123 ",
     * "(office)"). Spaces are not trimmed, and text with no bracket gives an empty hint.
     */
    fun splitPhoneNumberAndHint(text: String): Pair<String, String> {
        val indexOfOpenBracket = text.indexOf("(")
        return if (indexOfOpenBracket != -1) {
            val phone = text.substring(0, indexOfOpenBracket)
            val hint = text.substring(indexOfOpenBracket)
            Pair(phone, hint)
        } else {
            Pair(text, "")
        }
    }

    /**
     * matches() requires the whole string to fit the pattern, so leading or trailing spaces fail.
     */
    fun isEmailValid(username: String): Boolean {
        return EMAIL_ADDRESS.matcher(username).matches()
    }

    /**
     * ACTION_SENDTO with a mailto URI targets mail apps only. When none is installed, the
     * exception message is shown as a toast.
     */
    fun openEmail(mailto: String, context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$mailto")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Requires a local part of 1 to 256 letters, digits or + . _ % - ' characters, and exactly one
     * @. After that come a domain label of up to 65 characters starting with a letter or digit,
     * and one or more dot-separated labels of up to 26. It is set when the object is first used,
     * so it is ready before isEmailValid runs.
     */
    private val EMAIL_ADDRESS = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}" + "[\\@]{1}" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    )

    /**
     * getPackageInfo throws when the package is not installed, and that sends control to the
     * openWeb fallback with the app name as title. The same catch also covers a failed
     * startActivity.
     */
    fun openLinkedin(context: Context, link: String) {
        try {
            context.packageManager.getPackageInfo("com.linkedin.android", 0)
            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ex: Exception) {
            try {
                // For a normal link openWeb hands off to openWebBrowser, which handles its own
                // errors. The toast below therefore mainly covers failures raised before that
                // hand-off.
                openWeb(context, link, context.getString(io.jalvolia.core.R.string.app_name))
            } catch (ex: java.lang.Exception) {
                Toast.makeText(context, "Could not open Linkedin. ${ex.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Same flow as openLinkedin, checking a different package id.
     */
    fun openInstagram(context: Context, link: String) {
        try {
            context.packageManager.getPackageInfo("com.instagram.android", 0)
            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ex: Exception) {
            try {
                openWeb(context, link, context.getString(io.jalvolia.core.R.string.app_name))
            } catch (ex: java.lang.Exception) {
                Toast.makeText(context, "Could not open Instagram. ${ex.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Same fallback flow, except that when the app is present the link is wrapped in the app's own
     * URI form instead of being opened directly.
     */
    fun openFacebook(context: Context, link: String) {
        try {
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$link"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ex: Exception) {
            try {
                openWeb(context, link, context.getString(io.jalvolia.core.R.string.app_name))
            } catch (ex: java.lang.Exception) {
                Toast.makeText(context, "Could not open facebook. ${ex.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Same flow as openLinkedin, checking a different package id.
     */
    fun openTwitter(context: Context, link: String) {
        try {
            context.packageManager.getPackageInfo("com.twitter.android", 0)
            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ex: Exception) {
            try {
                openWeb(context, link, context.getString(io.jalvolia.core.R.string.app_name))
            } catch (ex: java.lang.Exception) {
                Toast.makeText(context, "Could not open twitter. ${ex.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * ACTION_DIAL only fills in the dialer and does not place the call. No handler is caught here,
     * so a missing dialer throws to the caller.
     */
    fun openPhone(context: Context, phoneNumber : String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber");
        context.startActivity(intent);
    }

    /**
     * True for null, for an empty list, or when every entry's consumption is exactly 0.0.
     */
    fun isDataNotAvailable(consumptionDateList: List<ConsumptionDateMap>?): Boolean {
        return consumptionDateList.isNullOrEmpty() || consumptionDateList.all { it.consumption == 0.0 }
    }

    fun isToday(d: Date): Boolean {
        return DateUtils.isToday(d.time)
    }
    /**
     * Shifts the date a day forward and asks whether that is today. isTomorrow shifts it back by a
     * day instead. Both use a fixed 24 hours, measured against the device's current day.
     */
    fun isYesterday(d: Date): Boolean {
        return DateUtils.isToday(d.time + DateUtils.DAY_IN_MILLIS)
    }
    fun isTomorrow(d: Date): Boolean {
        return DateUtils.isToday(d.time - DateUtils.DAY_IN_MILLIS)
    }

    /**
     * Uses the system display density, not a Context's own resources. For example, at density 2.0,
     * 16 dp gives 32 px.
     */
    fun dpToPx(dp: Float) : Float
    {
        return (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Standard conversion, for example 212 °F gives (180 * 5) / 9 = 100 °C.
     */
    fun fahrenheitToCelsius(fahrenheit: Double): Double {
        return ((fahrenheit - 32) * 5 / 9)
    }


}
