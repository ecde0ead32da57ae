/*
 * Lets callers read the LoginData attached to an error without knowing its concrete class.
 */
package com.bytedance.sdk.error.model;

import com.bytedance.sdk.account.model.LoginData;

public interface ResponseHolder {
    LoginData getResponse();
}
