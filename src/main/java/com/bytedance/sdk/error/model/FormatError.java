/*
 * Type-24 error that keeps a URL, content, a token and a boxed count, which can be null, and
 * exposes its LoginData response through ResponseHolder.
 */
package com.bytedance.sdk.error.model;

import com.bytedance.sdk.account.model.LoginData;

public class FormatError extends BaseError implements ResponseHolder {
	public Integer count;
	public String token;
	public String url3;
	public String content;
    public LoginData response;

	public FormatError(String url, String content, Integer count, String token) {
		super(24);
		this.url3 = url;
		this.content = content;
		this.count = count;
		this.token = token;
	}

    @Override // com.bytedance.sdk.error.model.ResponseHolder
    public LoginData getResponse() {
        return this.response;
    }


}
