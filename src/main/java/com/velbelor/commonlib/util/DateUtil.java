package com.velbelor.commonlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }

    public static String stampToTimeYMD(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(stamp));
    }
}
