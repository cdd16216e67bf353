package com.minelio.play.view;

import com.minelio.play.model.IPickerViewData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Lists for the order-time picker: hours read "9时", minutes come in 10-minute slots reading
 * "30分", and each minute list belongs to the hour at the same index. Today's lists start at the
 * first slot after now.
 */
public class Methods {
    private static final int STEP = 10;

    /** The date days from today, as "yyyy-MM-dd". */
    public static String getmoutianMD(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Locale.CHINA keeps the output format independent of the device locale. A negative days
        // value gives a past date.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    public static ArrayList<String> getHourData() {
        return hours(0);
    }

    public static ArrayList<String> getTodayHourData() {
        // The hour of the first free slot. It is 24 when none is left today, which gives an empty
        // list.
        return hours(firstSlotToday() / 60);
    }

    public static ArrayList<ArrayList<IPickerViewData>> getmD() {
        return minutes(0);
    }

    public static ArrayList<ArrayList<IPickerViewData>> getmD2() {
        return minutes(firstSlotToday());
    }

    /** Minute of the day of the first slot after now; 24 * 60 when none is left today. */
    private static int firstSlotToday() {
        Calendar c = Calendar.getInstance();
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        // Always strictly after now, rounded up to a 10-minute step: 9:30 gives 9:40, 9:37 gives
        // 9:40 and 23:55 gives 1440.
        return (now / STEP + 1) * STEP;
    }

    private static ArrayList<String> hours(int from) {
        ArrayList<String> list = new ArrayList<>();
        for (int h = from; h < 24; h++) {
            list.add(h + "时");
        }
        return list;
    }

    /** For each hour from the one holding minute-of-day from: its slots at or after from. */
    private static ArrayList<ArrayList<IPickerViewData>> minutes(int from) {
        ArrayList<ArrayList<IPickerViewData>> all = new ArrayList<>();
        // A from of 1440 starts at hour 24 and gives an empty outer list, matching the empty hour
        // list.
        for (int h = from / 60; h < 24; h++) {
            ArrayList<IPickerViewData> list = new ArrayList<>();
            for (int m = 0; m < 60; m += STEP) {
                // Only the first hour loses slots; every later hour keeps all six.
                if (h * 60 + m >= from) {
                    String text = m + "分";
                    // Each item returns its own captured text.
                    list.add(() -> text);
                }
            }
            all.add(list);
        }
        return all;
    }
}
