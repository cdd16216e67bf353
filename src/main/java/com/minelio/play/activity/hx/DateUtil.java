package com.minelio.play.activity.hx;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels of the chat list.
 */
public class DateUtil {

    /**
     * "今天", "昨天", "M月d日" within this year, else "yyyy年M月d日"; with showTime the clock time
     * follows, and a time today is shown as the clock time alone (e.g. "14:05", "昨天 09:30").
     */
    public static String getTimeDescribe(boolean showTime, Date date) {
        // Both calendars and the formats below use the device's default time zone.
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        String day;
        if (isSameDay(now, then)) {
            return showTime ? time : "今天";
        }
        // now moves back one day so the next check finds yesterday.
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(now, then)) {
            day = "昨天";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
        }
        return showTime ? day + " " + time : day;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        // Checks the year as well as the day of year, so the same date in another year never
        // matches.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
