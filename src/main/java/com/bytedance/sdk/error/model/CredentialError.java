package com.bytedance.sdk.error.model;

import com.bytedance.sdk.account.model.LoginData;

public class CredentialError extends BaseError implements ResponseHolder {
    public String url4;
    public String content;
    public String mPassword;
    public String token;
    public LoginData response;

    /**
     * Always type 6. All four arguments are Strings, so a swapped order still compiles silently.
     */
    public CredentialError(String str, String str2, String str3, String str4) {
        super(6);
        this.url4 = str;
        this.content = str2;
        this.mPassword = str3;
        this.token = str4;
    }

    @Override // com.bytedance.sdk.error.model.ResponseHolder
    public LoginData getResponse() {
        return this.response;
    }
}
