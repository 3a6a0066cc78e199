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
     * Keywords are copied first, so the caller's array keeps its values.
     */
    public static SpannableStringBuilder matcherSearchContent(String BodyStr, String[] searchKeywordES) {
        String[] k = new String[searchKeywordES.length];
        System.arraycopy(searchKeywordES, 0, k, 0, searchKeywordES.length);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(BodyStr);
        for (int j = 0; j < k.length; j++) {
            // Only '*', '(' and ')' are backslash-escaped before the keyword is used as a regex. A
            // keyword that still fails to compile is skipped by the catch.
            if (k[j].contains("*") || k[j].contains("(") || k[j].contains(")")) {
                String first = "";

                char kk[] = k[j].toCharArray();
                for (int h = 0; h < kk.length; h++) {
                    if (kk[h] == '*' || kk[h] == '(' || kk[h] == ')') {
                        first = first + "\\" + String.valueOf(kk[h]);
                    } else {
                        first = first + String.valueOf(kk[h]);
                    }
                }
                k[j] = first;
            }

            // Example: "a(b" becomes "(?i)a\(b", which matches "A(B".
            String key = "(?i)" + k[j];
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
