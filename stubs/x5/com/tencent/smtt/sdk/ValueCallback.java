/* Stand-in for Tencent X5's ValueCallback (com.tencent.smtt, not served here): the same contract as android.webkit.ValueCallback. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
