/*
 * Hooks the host supplies for the SSO gate: auth checks, check-time storage and validation-file
 * path.
 */
package com.bytedance.sso.lark;

import android.content.Context;

public interface LarkSSODepend {

    boolean isAuthenticated(Context context);

    boolean shouldShowSso(Context context);

    long getLastCheckTime();

    void setLastCheckTime(long lastTime);

    void commit();

    String getValidationPath();
}
