/*
 * Delivers an input event to the fragments of an activity or fragment and stops at the first
 * fragment that consumes it. dispatchFromActivity and dispatchFromFragment choose the support or
 * child FragmentManager. dispatchFromManager walks that manager's fragments from last to first,
 * and dispatchToFragment passes the event only to a visible fragment that implements InputHandler.
 * Each subclass's dispatchEvent chooses which InputHandler method gets the payload; the four
 * static instances cover back interception, key down, key up and touch.
 */
package com.ss.android.ex.ui.dispatch;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * <pre>
 * Description: 事件分发器
 *
 * </pre>
 */

public abstract class FragmentEventDispatcher<T> {
    /**
     * Robust patch hook for the base class methods; each anonymous subclass declares its own hook
     * for its own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Ignores the payload entirely, so any object, including null, may be passed. A fragment
     * consumes the event when shouldInterceptBack returns true.
     */
    public static FragmentEventDispatcher<Object> anyHandler = new FragmentEventDispatcher<Object>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean dispatchEvent(Object o, InputHandler inputHandler) {
            if (PatchProxy.isSupport(new Object[]{o, inputHandler}, this, changeQuickRedirect, false, 35147, new Class[]{Object.class, InputHandler.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o, inputHandler}, this, changeQuickRedirect, false, 35147, new Class[]{Object.class, InputHandler.class}, Boolean.TYPE)).booleanValue();
            }
            return inputHandler.shouldInterceptBack();
        }
    };

    /**
     * Routes key-down events to dispatchKeyDown. The raw type makes the parameter Object, so anything
     * but a KeyEventWrapper fails with ClassCastException at the cast.
     */
    public static FragmentEventDispatcher<KeyEventWrapper> keyWrapperHandler = new FragmentEventDispatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean dispatchEvent(Object object, InputHandler inputHandler) {
            if (PatchProxy.isSupport(new Object[]{object, inputHandler}, this, changeQuickRedirect, false, 35149, new Class[]{Object.class, InputHandler.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{object, inputHandler}, this, changeQuickRedirect, false, 35149, new Class[]{Object.class, InputHandler.class}, Boolean.TYPE)).booleanValue();
            }
            return dispatchKeyWrapper((KeyEventWrapper) object, inputHandler);
        }

        // Unpacks the wrapper into the keyCode and KeyEvent arguments of dispatchKeyDown. The
        // wrapper's fields are package-private but readable here because the wrapper is nested in
        // this class.
        public boolean dispatchKeyWrapper(KeyEventWrapper keyEventWrapper, InputHandler inputHandler) {
            if (PatchProxy.isSupport(new Object[]{keyEventWrapper, inputHandler}, this, changeQuickRedirect, false, 35148, new Class[]{KeyEventWrapper.class, InputHandler.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{keyEventWrapper, inputHandler}, this, changeQuickRedirect, false, 35148, new Class[]{KeyEventWrapper.class, InputHandler.class}, Boolean.TYPE)).booleanValue();
            }
            return inputHandler.dispatchKeyDown(keyEventWrapper.keyCode, keyEventWrapper.keyEvent);
        }
    };

    /**
     * Routes key-up events to dispatchKeyUp. The same cast rule applies, with KeyEventPair.
     */
    public static FragmentEventDispatcher<KeyEventPair> keyPairHandler = new FragmentEventDispatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean dispatchEvent(Object object, InputHandler inputHandler) {
            if (PatchProxy.isSupport(new Object[]{object, inputHandler}, this, changeQuickRedirect, false, 35151, new Class[]{Object.class, InputHandler.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{object, inputHandler}, this, changeQuickRedirect, false, 35151, new Class[]{Object.class, InputHandler.class}, Boolean.TYPE)).booleanValue();
            }
            return dispatchKeyPair((KeyEventPair) object, inputHandler);
        }

        public boolean dispatchKeyPair(KeyEventPair keyEventPair, InputHandler inputHandler) {
            if (PatchProxy.isSupport(new Object[]{keyEventPair, inputHandler}, this, changeQuickRedirect, false, 35150, new Class[]{KeyEventPair.class, InputHandler.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{keyEventPair, inputHandler}, this, changeQuickRedirect, false, 35150, new Class[]{KeyEventPair.class, InputHandler.class}, Boolean.TYPE)).booleanValue();
            }
            // Same unpacking as the key-down path, but calls dispatchKeyUp, so which callback runs
            // depends on the dispatcher instance used.
            return inputHandler.dispatchKeyUp(keyEventPair.keyCode, keyEventPair.keyEvent);
        }
    };

    /**
     * Raw type again: the payload arrives as Object and is cast to MotionEvent, so other payload
     * types throw ClassCastException.
     */
    public static FragmentEventDispatcher<MotionEvent> touchHandler = new FragmentEventDispatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean dispatchEvent(Object object, InputHandler inputHandler) {
            if (PatchProxy.isSupport(new Object[]{object, inputHandler}, this, changeQuickRedirect, false, 35153, new Class[]{Object.class, InputHandler.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{object, inputHandler}, this, changeQuickRedirect, false, 35153, new Class[]{Object.class, InputHandler.class}, Boolean.TYPE)).booleanValue();
            }
            return dispatchTouch((MotionEvent) object, inputHandler);
        }

        public boolean dispatchTouch(MotionEvent motionEvent, InputHandler inputHandler) {
            if (PatchProxy.isSupport(new Object[]{motionEvent, inputHandler}, this, changeQuickRedirect, false, 35152, new Class[]{MotionEvent.class, InputHandler.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{motionEvent, inputHandler}, this, changeQuickRedirect, false, 35152, new Class[]{MotionEvent.class, InputHandler.class}, Boolean.TYPE)).booleanValue();
            }
            return inputHandler.dispatchTouchEvent(motionEvent);
        }
    };

    /**
     * Bundles a key code with its KeyEvent because dispatchEvent takes a single payload. The
     * fields are set only by the constructor.
     */
    public static class KeyEventWrapper {
        int keyCode;
        KeyEvent keyEvent;

        public KeyEventWrapper(int keyCode, KeyEvent keyEvent) {
            this.keyCode = keyCode;
            this.keyEvent = keyEvent;
        }
    }

    /**
     * Same shape as KeyEventWrapper; the two types differ only in which dispatcher's cast accepts
     * them.
     */
    public static class KeyEventPair {
        int keyCode;
        KeyEvent keyEvent;

        public KeyEventPair(int keyCode, KeyEvent keyEvent) {
            this.keyCode = keyCode;
            this.keyEvent = keyEvent;
        }
    }

    /**
     * 判断是否分发成功，成功的话，这次事件就不会继续传递了
     */
    public abstract boolean dispatchEvent(T t, InputHandler inputHandler);

    /**
     * Only the fragments directly in the activity's support FragmentManager are tried;
     * dispatchToFragment does not descend into their child fragments.
     */
    public boolean dispatchFromActivity(FragmentActivity fragmentActivity, T t) {
        if (PatchProxy.isSupport(new Object[]{fragmentActivity, t}, this, changeQuickRedirect, false, 35143, new Class[]{FragmentActivity.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{fragmentActivity, t}, this, changeQuickRedirect, false, 35143, new Class[]{FragmentActivity.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        return dispatchFromManager(fragmentActivity.getSupportFragmentManager(), t);
    }

    /**
     * Searches the given fragment's child fragments, not the fragment itself.
     */
    public boolean dispatchFromFragment(Fragment fragment, T t) {
        if (PatchProxy.isSupport(new Object[]{fragment, t}, this, changeQuickRedirect, false, 35144, new Class[]{Fragment.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{fragment, t}, this, changeQuickRedirect, false, 35144, new Class[]{Fragment.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        return dispatchFromManager(fragment.getChildFragmentManager(), t);
    }

    private boolean dispatchFromManager(FragmentManager fragmentManager, T t) {
        if (PatchProxy.isSupport(new Object[]{fragmentManager, t}, this, changeQuickRedirect, false, 35145, new Class[]{FragmentManager.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{fragmentManager, t}, this, changeQuickRedirect, false, 35145, new Class[]{FragmentManager.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        // A null list and an empty list both return false, meaning no fragment consumed the event.
        if (fragments == null) {
            return false;
        }
        // The search runs from the last list entry down to the first. Example: for fragments [A,
        // B, C], C is tried first, and if it returns true, B and A never see the event.
        for (int size = fragments.size() - 1; size >= 0; size--) {
            if (dispatchToFragment(fragments.get(size), t)) {
                return true;
            }
        }
        return false;
    }

    private boolean dispatchToFragment(Fragment fragment, T t) {
        if (PatchProxy.isSupport(new Object[]{fragment, t}, this, changeQuickRedirect, false, 35146, new Class[]{Fragment.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{fragment, t}, this, changeQuickRedirect, false, 35146, new Class[]{Fragment.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Checks run in short-circuit order: null, isVisible, getUserVisibleHint, then
        // InputHandler. dispatchEvent runs only when all four pass, and a fragment that fails any
        // check counts as not consuming, so the loop moves on.
        return fragment != null && fragment.isVisible() && fragment.getUserVisibleHint() && (fragment instanceof InputHandler) && dispatchEvent(t, (InputHandler) fragment);
    }
}
