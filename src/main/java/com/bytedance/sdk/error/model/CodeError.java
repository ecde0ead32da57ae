/*
 * Error model that adds one free-form extra string to the base fields.
 */
package com.bytedance.sdk.error.model;

public class CodeError extends BaseError {
    public String extra;

    public CodeError() {
    }

    public CodeError(int type) {
        super(type);
    }
}
