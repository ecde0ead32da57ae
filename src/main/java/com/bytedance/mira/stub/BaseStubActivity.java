/*
 * Activity that finishes itself as soon as it is created, so it never stays open on screen.
 */
package com.bytedance.mira.stub;

import android.app.Activity;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BaseStubActivity extends Activity {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onCreate(Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{bundle}, this, changeQuickRedirect, false, 12541, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bundle}, this, changeQuickRedirect, false, 12541, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        // Called right after super.onCreate so the activity closes straight away.
        finish();
    }
}
