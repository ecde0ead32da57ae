/*
 * Error with no constructor of its own, so type stays 0. Callers must set name, value and response
 * directly.
 */
package com.bytedance.sdk.error.model;

import com.bytedance.sdk.account.model.LoginData;

public class SimpleError extends BaseError implements ResponseHolder {
    public LoginData response;
    public String value;
	public String name;

    @Override // com.bytedance.sdk.error.model.ResponseHolder
    public LoginData getResponse() {
        return this.response;
    }
}
