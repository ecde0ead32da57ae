/*
 * An event describing a logout. It carries whether the logout succeeded and an integer reason
 * code, and always uses the fixed type "ex_logout".
 */
package com.ss.android.ex.account.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.eventpool.Event;

/**
 * 注销的event
 */
public class LogoutEvent extends Event {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean isSuccess;
    /**
     * 注销的原因
     */
    private int errorCode = -1;

    /**
     * Private, so instances come only from newLogoutEvent, which fixes the type string.
     */
    private LogoutEvent(String type, int errorCode, boolean success) {
        super(type);
        this.errorCode = errorCode;
        this.isSuccess = success;
    }

    /**
     * 注销事件
     *
     * @param errorCode 登出的原因
     */
    public static LogoutEvent newLogoutEvent(int errorCode, boolean success) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, only for the patch argument
        // array; the declared parameter type stays boolean.
        if (PatchProxy.isSupport(new Object[]{new Integer(errorCode), new Byte(success ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17750, new Class[]{Integer.TYPE, Boolean.TYPE}, LogoutEvent.class)) {
            return (LogoutEvent) PatchProxy.accessDispatch(new Object[]{new Integer(errorCode), new Byte(success ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17750, new Class[]{Integer.TYPE, Boolean.TYPE}, LogoutEvent.class);
        }
        return new LogoutEvent("ex_logout", errorCode, success);
    }

}
