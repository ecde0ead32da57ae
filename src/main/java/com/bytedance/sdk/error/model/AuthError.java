/*
 * Type-7 error that keeps the URL, password and token passed to its constructor, and exposes a
 * LoginData response through ResponseHolder.
 */
package com.bytedance.sdk.error.model;

import com.bytedance.sdk.account.model.LoginData;

public class AuthError extends BaseError implements ResponseHolder {
    /**
     * The constructor never sets this field, so it stays null until a caller assigns it.
     */
    public LoginData response;
    public String url2;
    public String mPassword;
    public String token;

    public AuthError(String url, String password, String token) {
        super(7);
        this.url2 = url;
        this.mPassword = password;
        this.token = token;
    }

    @Override // com.bytedance.sdk.error.model.ResponseHolder
    public LoginData getResponse() {
        return this.response;
    }
}
