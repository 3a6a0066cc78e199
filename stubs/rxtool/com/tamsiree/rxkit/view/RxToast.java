/* Stand-in for RxToast (com.tamsiree.rxkit): plain Android Toasts on the context given to RxTool.init (not served here). */
package com.tamsiree.rxkit.view;

import android.widget.Toast;

import com.tamsiree.rxkit.RxTool;

public class RxToast {

    public static void error(String message) {
        show(message);
    }

    public static void warning(String message) {
        show(message);
    }

    public static void info(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    private static void show(String message) {
        Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
