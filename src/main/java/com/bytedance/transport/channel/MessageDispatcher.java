/*
 * Routes a string message to the Channel registered under a window tag in a static concurrent map.
 * It returns false without sending when the message is empty, no channel matches, or the channel
 * reports it is blocked. Otherwise it returns the channel's own send result. PatchProxy may take
 * over the call first.
 */
package com.bytedance.transport.channel;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.ConcurrentHashMap;

public class MessageDispatcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static ConcurrentHashMap<String, Object> attributes = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, Channel> channels = new ConcurrentHashMap<>();

    public static boolean sendTo(String winTag, String message) {
        if (PatchProxy.isSupport(new Object[]{winTag, message}, null, changeQuickRedirect, true, 9552,
                new Class[]{String.class, String.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{winTag, message}, null, changeQuickRedirect, true,
                    9552, new Class[]{String.class, String.class}, boolean.class);
        }
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        // winTag must not be null, because ConcurrentHashMap.get throws on a null key rather than
        // returning null.
        Channel channel = channels.get(winTag);
        if (channel == null || channel.isBlocked()) {
            return false;
        }
        return channel.send(message);
    }
}
