/*
 * Stores a campaign message and its start and end instants, as epoch millis, in the "ec_m" store
 * as one process-wide instance. The instants are turned back into Calendar objects on read.
 */
package app.prefs;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CampaignPrefs extends PreferenceStore {

    private CampaignPrefs(Context context) {
        super(context);
    }

    private static CampaignPrefs instance;

    public static CampaignPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new CampaignPrefs(context);
        }
        return instance;
    }

    @Override
    protected String getPrefsName() {
        return "ec_m";
    }

    /**
     * A missing key reads as 0, so the calendar is set to the epoch rather than being null.
     */
    public Calendar getEndDate() {
        return toCalendar(getLong("end_date"));
    }

    public String getMessage() {
        return getString("message");
    }

    public Calendar getStartDate() {
        return toCalendar(getLong("start_date"));
    }

    public boolean isWithinPeriod(Calendar time) {
        Calendar startDate = getStartDate();
        Calendar endDate = getEndDate();
        // Both bounds are exclusive: with start 1000 and end 2000, a time of exactly 1000 or 2000
        // counts as outside.
        return ((startDate != null) && (endDate != null)) && time.after(startDate) && time.before(endDate);
    }

    public void setEndDate(long l) {
        putLong("end_date", l);
    }

    public void setMessage(String message) {
        putString("message", message);
    }

    public void setStartDate(long l) {
        putLong("start_date", l);
    }

    private Calendar toCalendar(long timestampMillis) {
        // The locale affects only week rules and formatting; the time zone stays the device
        // default.
        Calendar calendar = Calendar.getInstance(Locale.JAPAN);
        calendar.setTime(new Date(timestampMillis));
        return calendar;
    }
}
