/*
 * Runs the Robust patch executor and exposes a volatile running flag, so other threads can poll it
 * to see whether patching is in progress.
 */
package com.bytedance.frankie.download;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchExecutor;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.RobustCallBack;

public class PatchRunner extends PatchExecutor {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile boolean running;

    public PatchRunner(Context context, PatchManipulate patchManipulate, RobustCallBack callBack) {
        super(context, patchManipulate, callBack);
    }

    @Override
    public void run() {
        // A patch redirect replaces the whole run and leaves running unchanged.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9722, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9722, new Class[0], Void.TYPE);
            return;
        }
        this.running = true;
        super.run();
        // If super.run throws, this line is skipped and running stays true.
        this.running = false;
    }
}
