/*
 * Hooks the clipboard system service so that calls from this process carry the host app's package
 * name. onHookInstall clears ClipboardManager's cached service and installs a BinderProxy for
 * "clipboard" with this hook as its service hook. It then sets this hook's target to
 * IClipboard.Stub.asInterface of the real binder. The six clipboard methods are registered by name
 * in the inherited static methodHooks table, and every one uses PackageNameReplacingHook. invoke
 * adds only the Robust patch check before delegating to BaseHook.
 */
package com.bytedance.mira.hook.packagemanager;

import android.content.ClipboardManager;
import android.os.IBinder;

import com.bytedance.mira.Mira;
import com.bytedance.mira.util.DebugLog;
import com.bytedance.mira.util.FieldReader;
import com.bytedance.mira.util.MethodInvoker;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ClipboardProxy extends BaseHook {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This subclass and the four others like it add no behaviour. Each method name gets its own
     * instance of the shared rewrite.
     */
    private static class AddClipChangedListenerHook extends PackageNameReplacingHook {
        private AddClipChangedListenerHook() {
            super();
        }
    }

    private static class GetPrimaryClipDescriptionHook extends PackageNameReplacingHook {
        private GetPrimaryClipDescriptionHook() {
            super();
        }
    }

    private static class GetPrimaryClipHook extends PackageNameReplacingHook {
        private GetPrimaryClipHook() {
            super();
        }
    }

    private static class HasClipboardTextHook extends PackageNameReplacingHook {
        private HasClipboardTextHook() {
            super();
        }
    }

    private static class HasPrimaryClipHook extends PackageNameReplacingHook {
        private HasPrimaryClipHook() {
            super();
        }
    }

    // Replaces the first String argument with the host app's package name.
    private static class PackageNameReplacingHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;

        private PackageNameReplacingHook() {
        }

        @Override
        public Object beforeHookedMethod(Object receiver, Method method, Object[] args) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args}, this, changeQuickRedirect, false, 11982, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args}, this, changeQuickRedirect, false, 11982, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
            }
            // Only the first non-null String argument is replaced. For example, args {clip,
            // "com.plugin", 0} become {clip, hostPackage, 0}. With null or empty args, or with no
            // String argument, nothing changes.
            if (args != null && args.length > 0) {
                int i = 0;
                while (true) {
                    if (i >= args.length) {
                        break;
                    } else if (args[i] != null && (args[i] instanceof String)) {
                        // The caller's args array is changed in place.
                        args[i] = Mira.getAppContext().getPackageName();
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // This returns MethodHook's default of null.
            return super.beforeHookedMethod(receiver, method, args);
        }
    }

    private static class SetPrimaryClipHook extends PackageNameReplacingHook {
        private SetPrimaryClipHook() {
            super();
        }
    }

    static {
        // These are registered in a static initializer, so they exist as soon as the class is
        // initialized, before any onHookInstall call. InputMethodProxy adds its own names to the
        // same inherited map.
        methodHooks.put("setPrimaryClip", new SetPrimaryClipHook());
        methodHooks.put("getPrimaryClip", new GetPrimaryClipHook());
        methodHooks.put("getPrimaryClipDescription", new GetPrimaryClipDescriptionHook());
        methodHooks.put("hasPrimaryClip", new HasPrimaryClipHook());
        methodHooks.put("addPrimaryClipChangedListener", new AddClipChangedListenerHook());
        methodHooks.put("hasClipboardText", new HasClipboardTextHook());
    }

    @Override
    public void onHookInstall() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11980, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11980, new Class[0], Void.TYPE);
            return;
        }
        try {
            // Clear the cached service so ClipboardManager fetches the proxied binder.
            if (FieldReader.readStaticField(ClipboardManager.class, "sService") != null) {
                FieldReader.writeStaticField(ClipboardManager.class, "sService", null);
            }
            // This hook is passed as the service hook, so queryLocalInterface on the proxied
            // binder yields a proxy of this hook's target.
            BinderProxy binderProxy = new BinderProxy("clipboard", this);
            // This must run before the next line, because it sets binderProxy.mTarget to the real
            // clipboard binder.
            binderProxy.onHookInstall();
            // The real binder is wrapped as IClipboard, and that becomes the object
            // QueryLocalInterfaceHook proxies.
            setTarget(MethodInvoker.invokeStaticMethod(Class.forName("android.content.IClipboard$Stub"), "asInterface", new Object[]{binderProxy.mTarget}, new Class[]{IBinder.class}));
            DebugLog.w("mira/init", "MiraClipboardProxy.hook");
        } catch (Exception e) {
            // A failure anywhere is logged, and the clipboard stays unhooked.
            DebugLog.e("mira/init", "MiraClipboardProxy hook failed.", e);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws InvocationTargetException, IllegalAccessException {
        if (PatchProxy.isSupport(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 11981, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 11981, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        }
        return super.invoke(proxy, method, args);
    }
}
