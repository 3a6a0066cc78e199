/*
 * Checks phone numbers and passwords against fixed patterns; null always returns false.
 */
package com.velbelor.xushuguan.util;

import java.util.regex.Pattern;

/**
 * Input format checks for the login and register screens.
 */
public class RegularExpressionUtil {
    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more. 13812345678 matches,
     * 12812345678 does not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Only ASCII letters and digits, 6 to 20 of them.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$");

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
