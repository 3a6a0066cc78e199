/* Stand-in for RxEasyHttp's ApiException (not served here): the failure of a request, with its message (an HTTP failure names the code). */
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
