/*
 * Display formats put the year first when the default locale's string contains "ja" or "zh", and
 * the month first otherwise. Input timestamps use a fixed UTC pattern ending in a literal Z. Each
 * method builds its own SimpleDateFormat, except formatJapaneseDate, which reuses one cached
 * instance under the class lock.
 */
package app.support;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import logging.Logger;

public abstract class DateUtils
{
    private static SimpleDateFormat japaneseFormat;

    public static String parseUtcToLocal(String inputDate) {
        final Locale locale = Locale.getDefault();
        final SimpleDateFormat format;
        if (locale.toString().contains("ja") || locale.toString().contains("zh")) {
            format = new SimpleDateFormat("yyyy-MM-dd", locale);
        } else {
            format = new SimpleDateFormat("MM-dd-yyyy", locale);
        }

        try {
            final SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Parses in UTC but formats in the device time zone, so a value at 20:00 UTC shows as
            // the next day on a device at UTC+9; an unparseable input is logged and gives an empty
            // string.
            return format.format(utcFormat.parse(inputDate));
        } catch (ParseException ex) {
            Logger.warn(ex.getMessage());
            return "";
        }
    }

    public static String formatDate(Date inputDate) {
        final Locale locale = Locale.getDefault();
        final SimpleDateFormat format;
        if (locale.toString().contains("ja") || locale.toString().contains("zh")) {
            format = new SimpleDateFormat("yyyy/MM/dd", locale);
        } else {
            format = new SimpleDateFormat("MM/dd/yyyy", locale);
        }

        if (inputDate != null) {
            return format.format(inputDate);
        } else {
            return "";
        }
    }

    public static Date now() {
        return new Date();
    }

    public static String utcNow() {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        Calendar c = Calendar.getInstance(tz);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        df.setTimeZone(c.getTimeZone());
        return df.format(c.getTime());
    }

    /**
     * Synchronized because the cached SimpleDateFormat is shared and not thread-safe.
     */
    public static synchronized String formatJapaneseDate(Date dateTime) {
        if (japaneseFormat == null) {
            japaneseFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
        }
        return japaneseFormat.format(dateTime);
    }

    public static int daysInMonth(int year, int month) {
        // Months are zero-based, as the FEB label on case 1 shows; 1900 gives 28 because it is
        // divisible by 100 but not 400, while 2000 gives 29.
        switch (month) {
            case 1: // FEB
                if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0))
                    return 29;
                else
                    return 28;
            case 3:
            case 5:
            case 8: //SEPT
            case 10://NOV
                return 30;
            default:  //ALL OTHER MONTHS
                return 31;
        }
    }

    public static boolean isOlderThanSixMonths(Calendar curr, String strDate) {
        // The string is parsed as local midnight; a parse failure is logged and treated as not
        // older.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
        Calendar logged = Calendar.getInstance();

        try {
            logged.setTime(df.parse(strDate));
        } catch (ParseException e) {
            Logger.warn(e.getMessage());
            return false;
        }

        // Moves the caller's curr back six months in place, so it holds a different time after
        // this call.
        curr.add(Calendar.MONTH, -6);
        return curr.after(logged);
    }
}
