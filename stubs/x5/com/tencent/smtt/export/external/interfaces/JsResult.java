/* Stand-in for Tencent X5's JsResult (com.tencent.smtt, not served here): wraps android.webkit.JsResult. */
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();
}
