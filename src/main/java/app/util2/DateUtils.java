/*
 * Parses, formats and compares date-time strings, mostly in the "yyyy-MM-dd HH:mm:ss" form read
 * either as UTC or as the device's default zone. All logic lives in the nested Companion, and the
 * static methods at the end forward to its single instance or build the current local time string.
 * parseDate is the shared entry point: formatDate, getTimeAgo, isBeforeNow and isNowBetween all
 * parse through it, so a malformed string surfaces from them as the exception parseDate rethrows.
 * The duration constants feed getTimeAgo's ladder of thresholds.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.os.Build;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public static final Companion Companion = new Companion(null);
    public static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");
    /**
     * Read once when the class loads, so a later change of the device default zone is not seen by
     * isBeforeNow or formatTimeOfDay.
     */
    public static final TimeZone LOCALE_TIMEZONE = TimeZone.getDefault();
    /**
     * Durations in milliseconds; a month counts as 30 days and a year as 365, which sets where
     * getTimeAgo switches wording.
     */
    public static long MINUTE_MILLIS = ((long) 60) * ((long) 1000);
    public static long HOUR_MILLIS = ((long) 60) * MINUTE_MILLIS;
    public static long DAY_MILLIS = ((long) 24) * HOUR_MILLIS;
    public static long WEEK_MILLIS = DAY_MILLIS *((long) 7);
    public static long MONTH_MILLIS = DAY_MILLIS *((long) 30);
    public static long YEAR_MILLIS = DAY_MILLIS*((long) 365);
    public static final String DATE_FORMAT = "MM-dd-yyyy";
    /**
     * Twelve-hour clock with a dot, so 14:05 prints as "02.05 PM" in an English locale; the AM/PM
     * text follows the formatter's locale.
     */
    public static final String TIME_FORMAT = "hh.mm a";

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            super();
        }

        public final Date parseDate(String dateString, String format, TimeZone timeZone) {
            try {
                // SimpleDateFormat is not thread-safe, so each call builds its own; the default
                // locale governs any month or AM/PM names in format.
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.getDefault());
                parser.setTimeZone(timeZone);
                Date parse = parser.parse(dateString);
                Intrinsics.checkNotNullExpressionValue(parse, "parser.parse(this)");
                return parse;
            } catch (Throwable thrown) {
                // sneakyRethrow throws by itself, so this throw never runs; it only lets the
                // method end without a return value.
                throw sneakyRethrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call, so the compiler asks for no throws
            // clause, while the erased cast lets the original exception, such as a ParseException,
            // propagate unchanged.
            throw (T) thrown;
        }

        public final String formatDate(String inputDate, String inputFormat, TimeZone inputTimeZone, String outputDateFormat, TimeZone outputTimeZone) {
            Intrinsics.checkNotNullParameter(inputDate, "inputDate");
            Intrinsics.checkNotNullParameter(outputDateFormat, "outputDateFormat");
            inputTimeZone.getDSTSavings();
            // The text is parsed in inputTimeZone and printed in outputTimeZone; with format
            // "HH:mm", "10:00" read as UTC and written for UTC+2 gives "12:00".
            Date date = parseDate(inputDate, inputFormat, inputTimeZone);
            SimpleDateFormat formatter = new SimpleDateFormat(outputDateFormat, Locale.getDefault());
            formatter.setTimeZone(outputTimeZone);
            String format = formatter.format(date);
            Intrinsics.checkNotNullExpressionValue(format, "formatter.format(this)");
            return format;
        }

        public final String getTimeAgo(String dateString) {
            // Elapsed milliseconds from a UTC "yyyy-MM-dd HH:mm:ss" string to now; the zone passed
            // to Calendar does not alter the epoch millis.
            long time = Calendar.getInstance(UTC_TIMEZONE).getTimeInMillis() - parseDate(dateString, "yyyy-MM-dd HH:mm:ss", UTC_TIMEZONE).getTime();
            // Thresholds are tested in order and the first match wins; counted cases use integer
            // division, so 3 h 20 min (12,000,000 ms) gives "3 hours ago" and 100 days gives
            // 100/30 = "3 months ago". 50 to 89 minutes reads "an hour ago", and a future date
            // gives a negative value and so "just now".
            return time < MINUTE_MILLIS ? "just now" : time <  ((long) 2) * MINUTE_MILLIS ? "a minute ago" : time <  50 * MINUTE_MILLIS ? time / MINUTE_MILLIS + " minutes ago" : time <  90 * MINUTE_MILLIS ? "an hour ago" : time <  24 * HOUR_MILLIS ? time / HOUR_MILLIS + " hours ago" : time <  48 * HOUR_MILLIS ? "1 day ago" : time <  7 * DAY_MILLIS ? time / DAY_MILLIS + " days ago" : time <  ((long) 2) * WEEK_MILLIS ? "a week ago" : time <  3 * WEEK_MILLIS ? "2 weeks ago" : time <  4 * WEEK_MILLIS ? "3 weeks ago" : time <  WEEK_MILLIS * 4.4 ? "4 weeks ago" : time <  ((long) 2) * MONTH_MILLIS ?"1 month ago" : time <  12 * MONTH_MILLIS ? time / MONTH_MILLIS + " months ago" : time <  ((long) 2) * YEAR_MILLIS ? "1 year ago" : (time / YEAR_MILLIS) + " years ago";
        }

        public final String formatTimeOfDay(String s) {
            // Keeps the text before the first dot, so "14:05:30.123" becomes "14:05:30"; the input
            // must contain a dot, since with none indexOf gives -1 and substring throws.
            String time = s.substring(0, StringsKt.indexOf(s, ".", 0, false));
            Intrinsics.checkNotNullExpressionValue(time, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            try {
                SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");
                SimpleDateFormat _12HourSDF = new SimpleDateFormat(TIME_FORMAT);
                _24HourSDF.setTimeZone(LOCALE_TIMEZONE);
                // That clock time is reprinted in TIME_FORMAT, so "14:05:30" returns "02.05 PM";
                // if parsing fails the exception is swallowed and the original input comes back
                // unchanged.
                Date _24HourDt = _24HourSDF.parse(time);
                if (_24HourDt != null) {
                    s = _12HourSDF.format(_24HourDt);
                } else {
                    s = null;
                }

            } catch (Exception e) {
            }
            return String.valueOf(s);
        }

        public final String getCurrentTimestamp() {
            Calendar cal = Calendar.getInstance();
            // UTC with milliseconds, unlike currentDate, which uses the device zone and stops at
            // seconds.
            SimpleDateFormat standardDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            standardDF.setTimeZone(UTC_TIMEZONE);
            return standardDF.format(cal.getTime());
        }

        public final boolean isBeforeNow(String dateString) {
            TimeZone timeZone = LOCALE_TIMEZONE;
            Intrinsics.checkNotNullExpressionValue(timeZone, "LOCALE_TIMEZONE");
            // The string is read as device-local time, and the result is true only for instants
            // strictly earlier than now.
            Date date = parseDate(dateString, "yyyy-MM-dd HH:mm:ss", timeZone);
            long now = Calendar.getInstance(LOCALE_TIMEZONE).getTimeInMillis();
            return date.getTime() < now;
        }

        public final boolean isNowBetween(String startTime, String endTime) {
            Intrinsics.checkNotNullParameter(startTime, "startTime");
            Intrinsics.checkNotNullParameter(endTime, "endTime");
            Date startDate = parseDate(startTime, "yyyy-MM-dd HH:mm:ss", UTC_TIMEZONE);
            Date endDate = parseDate(endTime, "yyyy-MM-dd HH:mm:ss", UTC_TIMEZONE);
            long now = Calendar.getInstance(UTC_TIMEZONE).getTimeInMillis();
            // Both bounds are read as UTC and are inclusive, so a now equal to either end counts
            // as inside.
            return startDate.getTime() <= now && now <= endDate.getTime();
        }

        @SuppressLint({ "SimpleDateFormat"})
        public final String getCurrentUtcTimestamp() {
            String timestamp;
            // API 26 and up use java.time, older versions SimpleDateFormat; both print the current
            // instant in UTC, but the java.time formatter takes the default locale while the older
            // path fixes Locale.US.
            if (Build.VERSION.SDK_INT >= 26) {
                String dateFormat = "yyyy-MM-dd HH:mm:ss a";
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(dateFormat).withZone(ZoneOffset.UTC);
                timestamp = ZonedDateTime.now().format(formatter);
                Intrinsics.checkNotNullExpressionValue(timestamp, "{\n                val cu\u2026(formatter)\n            }");
            } else {
                SimpleDateFormat dateFormatUtc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.US);
                dateFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
                timestamp = dateFormatUtc.format(new Date()).toString();
            }
            return timestamp;
        }

        @SuppressLint({ "SimpleDateFormat"})
        public final String getTimeDifference(String toTime, String fromTime) {
            Date dateFrom = new Date();
            Date dateTo = new Date();
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SSS");
            String diff = "";

            try {
                Date dateFrom1 = format.parse(toTime);
                Intrinsics.checkNotNullExpressionValue(dateFrom1, "formatter.parse(toTime)");
                dateFrom = dateFrom1;
                Date dateTo1 = format.parse(fromTime);
                Intrinsics.checkNotNullExpressionValue(dateTo1, "formatter.parse(fromTime)");
                dateTo = dateTo1;
                // Subtracts fromTime from toTime; both parse onto the same base day, so only the
                // time of day matters. "10:30:00.000" minus "08:05:00.000" is 8,700,000 ms, giving
                // "2:25"; minutes are not zero-padded and an earlier toTime gives negative parts.
                long difference = dateFrom.getTime() - dateTo.getTime();

                int hours = (int) (difference / 3600000);
                long remaining = difference % 3600000;
                int minutes = (int) (remaining / 60000);
                diff = hours + ":" + minutes;

            } catch (ParseException exception) {
            }

            // Stays empty when either string fails to parse.
            return diff;
        }
    }


    // Static forms of the companion's helpers, so Kotlin callers reach them as DateUtils.x(...).
    public static Date parseDate(String dateString, String format, TimeZone timeZone) { return Companion.parseDate(dateString, format, timeZone); }
    public static String formatDate(String inputDate, String inputFormat, TimeZone inputTimeZone, String outputDateFormat, TimeZone outputTimeZone) { return Companion.formatDate(inputDate, inputFormat, inputTimeZone, outputDateFormat, outputTimeZone); }
    public static String getTimeAgo(String dateString) { return Companion.getTimeAgo(dateString); }
    public static String formatTimeOfDay(String s) { return Companion.formatTimeOfDay(s); }
    public static String getCurrentTimestamp() { return Companion.getCurrentTimestamp(); }
    public static boolean isBeforeNow(String dateString) { return Companion.isBeforeNow(dateString); }
    public static boolean isNowBetween(String startTime, String endTime) { return Companion.isNowBetween(startTime, endTime); }
    public static String getCurrentUtcTimestamp() { return Companion.getCurrentUtcTimestamp(); }
    /** Today's local date and time as "yyyy-MM-dd HH:mm:ss", the form the ad queries compare. */
    public static String currentDate() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()); }
    /**
     * Returns the same local-zone string as currentDate.
     */
    public static String getCurrentDate() { return currentDate(); }
    public static String getTimeDifference(String toTime, String fromTime) { return Companion.getTimeDifference(toTime, fromTime); }
}
