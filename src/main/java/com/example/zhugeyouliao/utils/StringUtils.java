/*
 * Checks whether text can be parsed as a non-negative int.
 */
package com.example.zhugeyouliao.utils;

/**
 * String checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when the text is a whole number of digits that fits an int, so Integer.valueOf accepts it. */
    public static boolean checkInter(String text) {
        // The regex refuses empty text, a sign and spaces.
        if (text == null || !text.matches("\\d+")) {
            return false;
        }
        try {
            // The digit check alone lets values past the int range through, and parseInt rejects
            // them: "2147483648" gives false, "2147483647" gives true.
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
