/*
 * Turns an x value into an axis label. When more than 180 x units are visible, the label is the
 * month and year; otherwise it is the day of the month with an English ordinal suffix, then the
 * month name. getMonth walks month lengths until it reaches the day, and getDay subtracts the days
 * of all earlier months, counted from day 0.
 */
package io.jalvolia.eliqui.bar_chart.custom;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Reads the x value as a day count where day 1 is 1 Jan 2016. The year comes from fixed day
 * ranges, and every day past 1461 is reported as 2020.
 */
public class DayAxisValueFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;

    public DayAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {


        // The cast truncates toward zero, so 45.9 becomes day 45.
        int days = (int) value;

        int year = getYear(days);

        int months = getMonth(days);

        String monthName = mMonths[months % mMonths.length];
        String yearName = String.valueOf(year);

        if (chart.getVisibleXRange() > 30 * 6) {

            return monthName + " " + yearName;
        }
        else {

            // Converts the month of the year into months since January 2016. For day 45, getMonth
            // gives 1 (Feb) in 2016, getDay removes January's 31 days, and the label is "14th
            // Feb".
            int dayOfMonth = getDay(days, months + ((year - 2016) * 12));

            String appendix = "th";

            switch (dayOfMonth) {
                case 1:
                    appendix = "st";
                    break;
                case 21:
                    appendix = "st";
                    break;
                case 2:
                    appendix = "nd";
                    break;
                case 22:
                    appendix = "nd";
                    break;
                case 3:
                    appendix = "rd";
                    break;
                case 23:
                    appendix = "rd";
                    break;
                case 31:
                    appendix = "st";
                    break;
            }

            // A day of 0 gives an empty label; for value 0, getMonth returns 0 and getDay returns
            // 0 - 0.
            return dayOfMonth == 0 ? "" : dayOfMonth + appendix + " " + monthName;
        }
    }

    private final String[] mMonths = new String[] {
            "Jan", "Feb", "Mar",
            "Apr", "May", "Jun",
            "Jul", "Aug", "Sep",
            "Oct", "Nov", "Dec"
    };

    /**
     * Uses Julian leap years before 1582 and Gregorian rules after it, and treats 1582 itself as
     * non-leap. Months 3, 5, 8 and 10 (Apr, Jun, Sep, Nov) get 30 days.
     */
    private int getDaysForMonth(int month, int year) {

        // month is 0-based

        if (month == 1) {
            boolean is29Feb = false;

            if (year < 1582)
                is29Feb = (year < 1 ? year + 1 : year) % 4 == 0;
            else if (year > 1582)
                is29Feb = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);

            return is29Feb ? 29 : 28;
        }

        if (month == 3 || month == 5 || month == 8 || month == 10)
            return 30;
        else {
            return 31;
        }
    }

    private int getYear(int days) {

        if (days <= 366)
            return 2016;
        else if (days <= 731)
            return 2017;
        else if (days <= 1096)
            return 2018;
        else if (days <= 1461)
            return 2019;
        else
            return 2020;
    }

    private int getMonth(int days) {

        int month = -1;
        int daysCounted = 0;

        // Stops at the first month whose cumulative end reaches the target, so day 31 falls in Jan
        // and day 32 in Feb.
        while (daysCounted < days) {

            month += 1;

            if (month >= 12)
                month = 0;

            // Each February's length follows the year that getYear assigns to the days counted so
            // far.
            int year = getYear(daysCounted);
            daysCounted += getDaysForMonth(month, year);
        }

        return Math.max(month, 0);
    }

    private int getDay(int days, int months) {

        int offset = 0;

        // The i % 12 term picks the calendar month, and getYear(offset) picks the year it falls
        // in.
        for (int i = 0; i < months; i++) {

            int year = getYear(offset);

            int daysForMonth = getDaysForMonth(i % 12, year);

            offset += daysForMonth;
        }

        return days - offset;
    }
}
