package com.bytedance.rpc;

/**
 * Stand-in for the RPC SDK's call failure (not served): an HTTP status outside 2xx (isHttpError,
 * code = status), or a transport/parse failure (code -1).
 */
public class RpcException extends Exception {
    private final int code;
    private final boolean httpError;

    public RpcException(int code, String message, boolean httpError, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.httpError = httpError;
    }

    public int getCode() {
        return code;
    }

    public boolean isHttpError() {
        return httpError;
    }

    @Override
    public String toString() {
        return "RpcException{code=" + code + ", httpError=" + httpError + ", message=" + getMessage() + "}";
    }
}
