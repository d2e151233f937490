/*
 * Regex checks for plain decimal numbers and mainland mobile numbers, both applied to the trimmed
 * text.
 */
package com.example.skapplication.Utils;

import java.util.regex.Pattern;

/**
 * Text checks.
 */
public class StringUtils {

    /**
     * Matches "-3" and "2.50", but not ".5", "1.", "+1" or an exponent.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isNumber(String text) {
        // Null is false; spaces around the text are ignored, so " 12 " passes.
        return text != null && NUMBER.matcher(text.trim()).matches();
    }

    /** A mainland mobile number (11 digits, starting 13–19). */
    public static boolean verifyPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
