/* Stand-in for Tencent X5's WebResourceError (com.tencent.smtt, not served here): handed over by the X5 WebViewClient stand-in; the code reads nothing from it. */
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
}
