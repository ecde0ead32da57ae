/*
 * Keeps one CompositeListener per Action class: each listener added for a class goes into that
 * class's composite, which get then returns, or null when nothing was added for the class.
 */
package com.bytedance.geckox.listener;

import com.bytedance.flow.Action;
import com.bytedance.flow.listener.CompositeListener;
import com.bytedance.flow.listener.Listener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry{
    /**
     * Checked by each method through PatchProxy.isSupport; when a redirect applies, the call goes
     * to accessDispatch and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Map<Class<? extends Action<?, ?>>, CompositeListener> mMap;

    public CallbackRegistry(){
        mMap = new HashMap<>();
    }

    public void addListener(Class<? extends Action<?,?>> action, Listener l){
        if (PatchProxy.isSupport(new Object[]{action, l}, this, changeQuickRedirect, false, 10007, new Class[]{Class.class, Listener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{action, l}, this, changeQuickRedirect, false, 10007, new Class[]{Class.class, Listener.class}, Void.TYPE);
            return;
        }
        synchronized (mMap){
            // Get-or-create runs under the map lock, so two threads adding the first listener for
            // a class share one composite instead of one replacing the other.
            CompositeListener listener = mMap.get(action);
            if (listener == null){
                listener = new CompositeListener();
                mMap.put(action, listener);
            }
            listener.addListener(l);
        }
    }

    public Listener get(Class<? extends Action<?,?>> action){
        if (PatchProxy.isSupport(new Object[]{action}, this, changeQuickRedirect, false, 10009, new Class[]{Class.class}, Listener.class)) {
            return (Listener) PatchProxy.accessDispatch(new Object[]{action}, this, changeQuickRedirect, false, 10009, new Class[]{Class.class}, Listener.class);
        }
        synchronized (mMap){
            // Returns the live composite, so later addListener calls for this class reach callers
            // that already hold it.
            return mMap.get(action);
        }
    }
}
