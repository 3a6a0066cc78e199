package com.velbelor.xushuguan.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighLight {

    /**
     * Colours every case-insensitive match of each keyword in BodyStr and returns the spans.
     */
    public static SpannableStringBuilder matcherSearchContent(String BodyStr, String[] searchKeywordES) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(BodyStr);
        for (int j = 0; j < searchKeywordES.length; j++) {
            // The keyword is quoted before it is used as a regex, so every character matches
            // literally.
            // Example: "a(b" becomes "(?i)\Qa(b\E", which matches "A(B".
            String key = "(?i)" + Pattern.quote(searchKeywordES[j]);
            try {
                Pattern mPattern = Pattern.compile(key);
                Matcher m = mPattern.matcher(BodyStr);
                while (m.find()) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2B68F8")), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableStringBuilder;
    }

}
