/* Rewritten from its callers in com.yang.easyhttp (the original class is not in the tree). */
package com.yang.easyhttp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yang.easyhttp.manager.EasyHttpClientManager;

public class EasyNetworkUtils {

    /**
     * 网络是否可用（使用 init 时保存的 Context）
     */
    public static boolean isNetWorkOnLine() {
        ConnectivityManager manager = (ConnectivityManager) EasyHttpClientManager.getInstance()
                .getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
