/*
 * Stand-in for the maker's request failure (SDK, not served): an HTTP status (0 = no response) and message.
 */
package com.bytedance.common.utility;

public class RequestException extends Exception {
    private final int statusCode;

    public RequestException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
