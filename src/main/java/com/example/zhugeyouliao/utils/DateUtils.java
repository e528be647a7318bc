/*
 * Parses and formats dates with a fresh SimpleDateFormat in the China locale on each call, and
 * turns the gap between two dates into a short relative-time label.
 */
package com.example.zhugeyouliao.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting for the server's "yyyy-MM-dd HH:mm:ss" times.
 */
public final class DateUtils {
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    /** Parses text in the given pattern; text that does not fit throws IllegalArgumentException. */
    public static Date stringToDate(String text, String pattern) {
        try {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe,
            // between callers.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            throw new IllegalArgumentException("unparsable date: " + text, e);
        }
    }

    public static Date YmdHmsToDate(String text) {
        return stringToDate(text, YMD_HMS);
    }

    public static String parseCustomFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String parseYMD(Date date) {
        return parseCustomFormat(date, "yyyy-MM-dd");
    }

    /** True when the time in the text has come (it is not after now). */
    public static boolean compareDate(String text, String pattern) throws ParseException {
        // Unlike stringToDate, this method lets a parse failure reach the caller as
        // ParseException.
        return !new SimpleDateFormat(pattern, Locale.CHINA).parse(text).after(new Date());
    }

    /** How long before now the time was, as "刚刚", "5分钟前", "3小时前" or "2天前". */
    public static String getDatePoor(Date now, Date then) {
        // Whole minutes, truncated. A gap of 90 minutes gives 1小时前, 1500 minutes gives 1天前, and a
        // then later than now gives a negative count and so 刚刚.
        long minutes = (now.getTime() - then.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }
}
