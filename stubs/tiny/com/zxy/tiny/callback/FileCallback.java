/* Stand-in for Tiny's FileCallback (com.zxy.tiny.callback): the result of a file compression (not served here). */
package com.zxy.tiny.callback;

public interface FileCallback {

    void callback(boolean isSuccess, String outfile, Throwable t);
}
