/*
 * Type-6 error that keeps the URL, content, password and token given at construction. Its
 * LoginData response is not set by the constructor and stays null until a caller assigns it.
 */
package com.bytedance.sdk.error.model;

import com.bytedance.sdk.account.model.LoginData;

public class CredentialError extends BaseError implements ResponseHolder {
    public String url4;
    public String content;
    public String mPassword;
    public String token;
    public LoginData response;

    public CredentialError(String url, String content, String password, String token) {
        super(6);
        this.url4 = url;
        this.content = content;
        this.mPassword = password;
        this.token = token;
    }

    @Override // com.bytedance.sdk.error.model.ResponseHolder
    public LoginData getResponse() {
        return this.response;
    }
}
