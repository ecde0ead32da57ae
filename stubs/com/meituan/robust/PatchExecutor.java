/*
 * Stand-in for Meituan Robust (hot-patch runtime, not served): fetches the patch list, checks each patch and
 * installs its redirects. A patch names its classes in getPatchedClasses(); each patch class is a
 * ChangeQuickRedirect loaded by name and set into the patched class's static changeQuickRedirect field.
 */
package com.meituan.robust;

import android.content.Context;
import java.lang.reflect.Field;
import java.util.List;

public class PatchExecutor extends Thread {
    protected final Context context;
    protected final PatchManipulate patchManipulate;
    protected final RobustCallBack robustCallBack;

    public PatchExecutor(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
        this.context = context;
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
        List<Patch> patches;
        try {
            patches = patchManipulate.fetchPatchList(context);
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "PatchExecutor.run");
            return;
        }
        robustCallBack.onPatchListFetched(patches != null, true, patches);
        if (patches == null) {
            return;
        }
        for (Patch patch : patches) {
            boolean ok = patchManipulate.ensurePatchExist(patch) && patchManipulate.verifyPatch(context, patch);
            robustCallBack.onPatchFetched(ok, true, patch);
            if (ok) {
                ok = apply(patch);
            }
            patch.setAppliedSuccess(ok);
            robustCallBack.onPatchApplied(ok, patch);
        }
    }

    protected boolean apply(Patch patch) {
        try {
            ClassLoader loader = PatchExecutor.class.getClassLoader();
            for (PatchedClassInfo info : patch.getPatchedClasses()) {
                Class<?> patched = loader.loadClass(info.patchedClassName.trim());
                Object redirect = loader.loadClass(info.patchClassName.trim()).getDeclaredConstructor().newInstance();
                Field field = patched.getDeclaredField("changeQuickRedirect");
                field.setAccessible(true);
                field.set(null, redirect);
            }
            return true;
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "PatchExecutor.apply");
            return false;
        }
    }
}
