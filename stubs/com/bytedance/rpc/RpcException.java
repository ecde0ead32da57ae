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

    private static final java.util.List<Converter> CONVERTERS = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Registers a converter that fills the builder from a throwable of its kind. */
    public static void addConverter(Converter converter) {
        CONVERTERS.add(converter);
    }

    /** A builder filled from the throwable by the registered converters (an RpcException is kept as it is). */
    public static Builder from(Throwable t) {
        Builder b = new Builder(t);
        if (t instanceof RpcException) {
            RpcException e = (RpcException) t;
            b.setHttpError(e.isHttpError()).setStatus(e.getCode(), e.getMessage());
        }
        for (Converter c : CONVERTERS) {
            c.convert(t, b);
        }
        return b;
    }

    public interface Converter {
        void convert(Throwable t, Builder builder);
    }

    public static final class Builder {
        private final Throwable cause;
        private boolean httpError;
        private int code = -1;
        private String message;

        Builder(Throwable cause) {
            this.cause = cause;
            this.message = cause == null ? null : cause.getMessage();
        }

        public Builder setHttpError(boolean httpError) {
            this.httpError = httpError;
            return this;
        }

        public Builder setStatus(int code, String message) {
            this.code = code;
            this.message = message;
            return this;
        }

        public RpcException build() {
            return new RpcException(code, message, httpError, cause);
        }
    }
}
