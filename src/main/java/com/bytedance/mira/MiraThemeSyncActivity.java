/*
 * An Activity base whose getTheme and setTheme are synchronized on the instance, so a theme read
 * and a theme change from different threads run one at a time. Both keep Activity's own behaviour
 * unless a patch takes over.
 */
package com.bytedance.mira;

import android.app.Activity;
import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MiraThemeSyncActivity extends Activity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public synchronized Resources.Theme getTheme() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11583, new Class[0], Resources.Theme.class)) {
            return (Resources.Theme) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11583, new Class[0], Resources.Theme.class);
        }
        return super.getTheme();
    }

    @Override
    public synchronized void setTheme(int resourceId) {
        // resourceId is boxed into an Integer for the argument array, while the Class array names
        // the primitive int type to match the parameter.
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 11584, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 11584, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            super.setTheme(resourceId);
        }
    }
}
