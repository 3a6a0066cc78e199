/* Stand-in for Tencent X5's SslErrorHandler (com.tencent.smtt, not served here): wraps android.webkit.SslErrorHandler. */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
