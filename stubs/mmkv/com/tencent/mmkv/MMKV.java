/* Stand-in for Tencent MMKV (com.tencent.mmkv; its native library does not load on a JVM): only initialize, which makes and returns the storage root. */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
