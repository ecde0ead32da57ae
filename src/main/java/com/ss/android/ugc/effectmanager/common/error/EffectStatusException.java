/*
 * Checked exception that pairs a message with an integer status code, which callers can read and
 * also change after construction.
 */
package com.ss.android.ugc.effectmanager.common.error;

import com.meituan.robust.ChangeQuickRedirect;

public class EffectStatusException extends Exception {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds any int as given; no range is checked.
     */
    private int mStatusCode;

    public EffectStatusException(int statusCode, String message) {
        super(message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(int mStatusCode) {
        this.mStatusCode = mStatusCode;
    }
}
