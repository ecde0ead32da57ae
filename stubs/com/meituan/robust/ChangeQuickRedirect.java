/*
 * Stand-in for Meituan Robust (hot-patch runtime, not served by any registry): the redirect that a loaded
 * patch installs in a patched class's static changeQuickRedirect field.
 */
package com.meituan.robust;

public interface ChangeQuickRedirect {
    /** Whether the patch replaces the method with this key (class name + ":" + method number). */
    boolean isSupport(String methodKey, Object[] args);

    /** Runs the patch's body of that method; `current` is the receiver, or null for a static method. */
    Object accessDispatch(String methodKey, Object[] args, Object current);
}
