/* Stand-in for RxEasyHttp's ApiException (not served here): the failure of a request, with the HTTP code (0 for I/O failures). */
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
