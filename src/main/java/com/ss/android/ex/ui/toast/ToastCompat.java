/*
 * Toast subclass that, only on API level 25, reaches into the platform toast's private state by
 * reflection before each show. It wraps either the toast's show runnable or its handler callback,
 * so exceptions raised while the toast appears are caught and printed instead of propagating. The
 * hook goes through getFieldValue, readField, getDeclaredField and setFieldValue. These walk the
 * class chain, make fields accessible, and report failure by returning null or false rather than
 * throwing.
 */
package com.ss.android.ex.ui.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bytedance.common.utility.Logger;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ToastCompat extends Toast {
    /**
     * Patch redirect shared by the static helpers and the instance methods; when PatchProxy
     * reports support, each method returns the patched dispatch instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ToastCompat(Context context) {
        super(context);
    }

    @Override
    public void show() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36088, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36088, new Class[0], Void.TYPE);
            return;
        }
        // The hook runs before super.show so the wrappers are installed before the toast is shown;
        // on any other API level show is plain Toast.show.
        if (isNougatMr1()) {
            hackToastCallbacks();
        }
        super.show();
    }

    public boolean isNougatMr1() {
        // API level 25 is Android 7.1 (Nougat MR1); only exact equality triggers the hook.
        return Build.VERSION.SDK_INT == 25;
    }

    private class RunnableWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final Runnable mRunnable;

        RunnableWrapper(Runnable runnable) {
            this.mRunnable = runnable;
        }

        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36095, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36095, new Class[0], Void.TYPE);
                return;
            }
            // Any Throwable from the wrapped show runnable, errors included, is printed and
            // swallowed, so it never reaches the thread running the toast.
            try {
                this.mRunnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private class HandlerCallbackWrapper implements Handler.Callback {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final Handler mHandler;

        HandlerCallbackWrapper(Handler handler) {
            this.mHandler = handler;
        }

        @Override
        public boolean handleMessage(Message message) {
            if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 36094, new Class[]{Message.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 36094, new Class[]{Message.class}, Boolean.TYPE)).booleanValue();
            }
            // Calls the handler's own handleMessage directly and returns true; in
            // Handler.dispatchMessage, a callback that returns true stops the handler from
            // handling the same message again.
            try {
                this.mHandler.handleMessage(message);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return true;
        }
    }

    // Wraps the toast's internal show runnable, or else its handler callback, so that
    // exceptions thrown while the toast is shown are caught.
    private void hackToastCallbacks() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36089, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36089, new Class[0], Void.TYPE);
            return;
        }
        try {
            // mTN is read from Toast's private fields; if it is absent nothing is changed, and any
            // reflection failure is caught below.
            Object tn = getFieldValue(this, "mTN");
            if (tn != null) {
                boolean hooked = false;
                Object showRunnable = getFieldValue(tn, "mShow");
                if (showRunnable == null || !(showRunnable instanceof Runnable)) {
                    hooked = false;
                } else {
                    hooked = setFieldValue(tn, "mShow", new RunnableWrapper((Runnable) showRunnable));
                }
                // Fallback when mShow is missing, is not a Runnable or cannot be replaced: install
                // a callback on the TN handler so every message it receives is handled inside a
                // try.
                if (!hooked) {
                    Object handler = getFieldValue(tn, "mHandler");
                    if (handler != null && (handler instanceof Handler)) {
                        hooked = setFieldValue(handler, "mCallback", new HandlerCallbackWrapper((Handler) handler));
                    }
                }
                // Both hooks failed; show still displays the toast, just unwrapped.
                if (!hooked) {
                    Logger.e("ToastCompat", "tryToHack error.");
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static boolean setFieldValue(Object instance, String fieldName, Object value) {
        if (PatchProxy.isSupport(new Object[]{instance, fieldName, value}, null, changeQuickRedirect, true, 36090, new Class[]{Object.class, String.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{instance, fieldName, value}, null, changeQuickRedirect, true, 36090, new Class[]{Object.class, String.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Returns true only after the value has been written; a missing field or any reflection
        // exception gives false.
        Field declaredField = getDeclaredField(instance, fieldName);
        if (declaredField != null) {
            try {
                // A final field is made writable by clearing the FINAL bit (16, hence the mask
                // -17) in the Field object's own accessFlags through reflection.
                if (Modifier.isFinal(declaredField.getModifiers())) {
                    Field accessFlagsField = Field.class.getDeclaredField("accessFlags");
                    accessFlagsField.setAccessible(true);
                    accessFlagsField.setInt(declaredField, declaredField.getModifiers() & -17);
                }
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                declaredField.set(instance, value);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private static Object getFieldValue(Object instance, String fieldName) {
        if (PatchProxy.isSupport(new Object[]{instance, fieldName}, null, changeQuickRedirect, true, 36091, new Class[]{Object.class, String.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{instance, fieldName}, null, changeQuickRedirect, true, 36091, new Class[]{Object.class, String.class}, Object.class);
        }
        // Gives null both when the field is not found and when its value is null, so callers
        // cannot tell these cases apart.
        return readField(instance, getDeclaredField(instance, fieldName));
    }

    private static Object readField(Object instance, Field field) {
        if (PatchProxy.isSupport(new Object[]{instance, field}, null, changeQuickRedirect, true, 36092, new Class[]{Object.class, Field.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{instance, field}, null, changeQuickRedirect, true, 36092, new Class[]{Object.class, Field.class}, Object.class);
        }
        if (field != null) {
            try {
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                return field.get(instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static Field getDeclaredField(Object instance, String fieldName) {
        if (PatchProxy.isSupport(new Object[]{instance, fieldName}, null, changeQuickRedirect, true, 36093, new Class[]{Object.class, String.class}, Field.class)) {
            return (Field) PatchProxy.accessDispatch(new Object[]{instance, fieldName}, null, changeQuickRedirect, true, 36093, new Class[]{Object.class, String.class}, Field.class);
        }
        // Walks from the instance's runtime class up through its superclasses, stopping before
        // Object, and returns the first declaration found; each class that lacks the field prints
        // a NoSuchFieldException trace, and a null instance throws NullPointerException here.
        for (Class<?> cls = instance.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            try {
                return cls.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
