/*
 * Two guard helpers that fail fast: checkNotNull throws NullPointerException naming the missing
 * value, and checkState throws IllegalStateException with the caller's message.
 */
package com.bytedance.memory.support;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class Preconditions {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns target unchanged, so the check can wrap an assignment. For example, a null target
     * with name "context" gives the message "context must not be null".
     */
    public static <T> T checkNotNull(T target, String name) {
        if (PatchProxy.isSupport(new Object[]{target, name}, null, changeQuickRedirect, true, 10861, new Class[]{Object.class, String.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{target, name}, null, changeQuickRedirect, true, 10861, new Class[]{Object.class, String.class}, Object.class);
        }
        if (target == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return target;
    }

    /**
     * Does nothing when expression is true; the message is used as given, without formatting.
     */
    public static void checkState(boolean expression, String message) {
        if (PatchProxy.isSupport(new Object[]{new Byte(expression ? (byte) 1 : (byte) 0), message}, null, changeQuickRedirect, true, 10862, new Class[]{Boolean.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(expression ? (byte) 1 : (byte) 0), message}, null, changeQuickRedirect, true, 10862, new Class[]{Boolean.TYPE, String.class}, Void.TYPE);
            return;
        }
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
