/*
 * Stand-in for Meituan Robust (hot-patch runtime, not served by any registry): the guard that every
 * instrumented method opens with. With no redirect set, the method runs its own body.
 */
package com.meituan.robust;

public final class PatchProxy {
    private PatchProxy() {
    }

    public static boolean isSupport(Object[] args, Object current, ChangeQuickRedirect redirect, boolean isStatic,
                                    int methodNumber, Class[] paramTypes, Class returnType) {
        return redirect != null && redirect.isSupport(key(current, isStatic, methodNumber), args);
    }

    public static Object accessDispatch(Object[] args, Object current, ChangeQuickRedirect redirect, boolean isStatic,
                                        int methodNumber, Class[] paramTypes, Class returnType) {
        if (redirect == null) {
            return null;
        }
        return redirect.accessDispatch(key(current, isStatic, methodNumber), args, isStatic ? null : current);
    }

    private static String key(Object current, boolean isStatic, int methodNumber) {
        String owner = current == null || isStatic ? "" : current.getClass().getName();
        return owner + ":" + methodNumber;
    }
}
