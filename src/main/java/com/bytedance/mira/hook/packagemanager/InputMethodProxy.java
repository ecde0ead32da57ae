/*
 * Hooks the input method system service the same way the clipboard is hooked, but only when
 * running outside the main process. onHookInstall clears InputMethodManager's cached instance and
 * installs a BinderProxy for "input_method" with this hook as its service hook. It then sets this
 * hook's target to IInputMethodManager.Stub.asInterface of the real binder. The startInput and
 * windowGainedFocus hooks registered in the inherited static methodHooks table rewrite
 * EditorInfo.packageName. They scan every argument and change each EditorInfo found, instead of
 * stopping at the first match. invoke only adds the Robust patch check before BaseHook.
 */
package com.bytedance.mira.hook.packagemanager;

import android.os.IBinder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.bytedance.mira.Mira;
import com.bytedance.mira.util.ProcessUtils;
import com.bytedance.mira.util.DebugLog;
import com.bytedance.mira.util.FieldReader;
import com.bytedance.mira.util.MethodInvoker;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InputMethodProxy extends BaseHook {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Sets the package name of any EditorInfo argument to the host app's package name.
    private static class StartInputHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;

        private StartInputHook() {
        }

        @Override
        public Object beforeHookedMethod(Object receiver, Method method, Object[] args) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args}, this, changeQuickRedirect, false, 11989, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args}, this, changeQuickRedirect, false, 11989, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
            }
            // Every EditorInfo argument is checked. One whose packageName is "com.plugin" gets the
            // host package, and one already matching is left alone. TextUtils.equals treats a null
            // packageName as different, so null is overwritten too.
            if (args != null && args.length > 0) {
                for (Object arg : args) {
                    if (arg instanceof EditorInfo) {
                        EditorInfo editorInfo = (EditorInfo) arg;
                        if (!TextUtils.equals(Mira.getAppContext().getPackageName(), editorInfo.packageName)) {
                            editorInfo.packageName = Mira.getAppContext().getPackageName();
                        }
                    }
                }
            }
            // This returns null directly instead of calling super, which matches MethodHook's
            // default.
            return null;
        }
    }

    // Sets the package name of any EditorInfo argument to the host app's package name.
    private static class WindowGainedFocusHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;

        private WindowGainedFocusHook() {
        }

        @Override
        public Object beforeHookedMethod(Object receiver, Method method, Object[] args) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args}, this, changeQuickRedirect, false, 11990, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args}, this, changeQuickRedirect, false, 11990, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
            }
            // The logic is identical to StartInputHook, and the EditorInfo objects are mutated in
            // place.
            if (args != null && args.length > 0) {
                for (Object arg : args) {
                    if (arg instanceof EditorInfo) {
                        EditorInfo editorInfo = (EditorInfo) arg;
                        if (!TextUtils.equals(Mira.getAppContext().getPackageName(), editorInfo.packageName)) {
                            editorInfo.packageName = Mira.getAppContext().getPackageName();
                        }
                    }
                }
            }
            return null;
        }
    }

    static {
        // These names share the static map with ClipboardProxy's entries, and none of them
        // collide.
        methodHooks.put("startInput", new StartInputHook());
        methodHooks.put("windowGainedFocus", new WindowGainedFocusHook());
    }

    @Override
    public void onHookInstall() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11987, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11987, new Class[0], Void.TYPE);
            return;
        }
        try {
            // Only hooked outside the main process.
            if (!ProcessUtils.isMainProcess(Mira.getAppContext())) {
                // The cached manager instance is dropped so that a later one is created after the
                // proxied binder is in ServiceManager's cache.
                if (FieldReader.readStaticField(InputMethodManager.class, "sInstance") != null) {
                    FieldReader.writeStaticField(InputMethodManager.class, "sInstance", null);
                }
                BinderProxy binderProxy = new BinderProxy("input_method", this);
                binderProxy.onHookInstall();
                // BinderProxy.onHookInstall must run first so that mTarget holds the real binder,
                // which is wrapped here as IInputMethodManager.
                setTarget(MethodInvoker.invokeStaticMethod(Class.forName("com.android.internal.view.IInputMethodManager$Stub"), "asInterface", new Object[]{binderProxy.mTarget}, new Class[]{IBinder.class}));
                DebugLog.w("mira/init", "MiraInputMethodManagerProxy.hook");
            }
        } catch (Exception e) {
            // A failure is logged and swallowed, so the service stays unhooked.
            DebugLog.e("mira/init", "MiraInputMethodManagerProxy hook failed.", e);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws InvocationTargetException, IllegalAccessException {
        if (PatchProxy.isSupport(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 11988, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 11988, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        }
        return super.invoke(proxy, method, args);
    }
}
