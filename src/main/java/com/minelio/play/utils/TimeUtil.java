package com.minelio.play.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Ages from birthdays and display texts for server times. Server times come as
 * "yyyy-MM-dd HH:mm:ss" or as Unix seconds.
 */
public class TimeUtil {

    /**
     * Age for a "yyyy-MM-dd" birthday; 0 when the text is empty or not such a date.
     */
    public static int getAgeByStr(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }
        try {
            // A new SimpleDateFormat each call, since it is not thread-safe. It is lenient, so an
            // out-of-range month rolls over instead of failing.
            return getAgeByBirth(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Whole years from the birthday to today; one less while this year's birthday is still ahead.
     */
    public static int getAgeByBirth(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // E.g. a birthday on the 15th of this month, checked on the 14th, counts one year less.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future gives 0, not a negative age.
        return Math.max(age, 0);
    }

    /**
     * Whole seconds of a length in milliseconds, e.g. 12500 gives "12".
     */
    public static String toDateeee(long millis) {
        // Truncates, so 12999 also gives "12".
        return String.valueOf(millis / 1000);
    }

    /**
     * Relative time for posts and comments: 刚刚, N分钟前, N小时前 (today), 昨天 HH:mm, MM-dd this
     * year, else yyyy-MM-dd. Text that is not a time is returned as it is.
     */
    public static String chatTimee(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        // A time in the future gives negative minutes and so "刚刚".
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        // Only calendar days count, so 40 minutes before midnight reads "40分钟前", not 昨天. E.g. 90
        // minutes today gives "1小时前".
        if (daysAgo(date) == 0) {
            return minutes / 60 + "小时前";
        }
        return format(date, "MM-dd", "yyyy-MM-dd");
    }

    /**
     * Time for chat-style lists: HH:mm today, 昨天 HH:mm, MM-dd HH:mm this year, else
     * yyyy-MM-dd HH:mm. Text that is not a time is returned as it is.
     */
    public static String chatTalkTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        if (daysAgo(date) == 0) {
            // Formatted in the device time zone.
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return format(date, "MM-dd HH:mm", "yyyy-MM-dd HH:mm");
    }

    /** 昨天 HH:mm for yesterday, thisYearPattern within this year, otherPattern before. */
    private static String format(Date date, String thisYearPattern, String otherPattern) {
        if (daysAgo(date) == 1) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        Calendar cal = Calendar.getInstance();
        int thisYear = cal.get(Calendar.YEAR);
        cal.setTime(date);
        // Compares the date's year with the current year.
        String pattern = cal.get(Calendar.YEAR) == thisYear ? thisYearPattern : otherPattern;
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Calendar days from the date to today: 0 today, 1 yesterday, negative in the future. */
    private static long daysAgo(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        clearTime(day);
        Calendar today = Calendar.getInstance();
        clearTime(today);
        // Rounded because a day across a clock change is 23 or 25 hours, which still gives 1.
        return Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / 86400000.0);
    }

    private static void clearTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // Empty text is handled above because isDigitsOnly("") is true and parseLong("") would
        // throw. Digits are Unix seconds, turned into ms.
        if (TextUtils.isDigitsOnly(time)) {
            return new Date(Long.parseLong(time) * 1000);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
