package com.velbelor.commonlib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class ImageUtil {

    /** Decodes a base64 image, with or without a "data:image/...;base64," prefix. */
    public static Bitmap base64ToBitmaptest(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf("base64,");
        if (comma >= 0) {
            base64 = base64.substring(comma + 7);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
