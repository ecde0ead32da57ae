/*
 * Base fragment for the input panel: it caches its arguments in args during onCreate and provides
 * a reflective helper that creates a fragment and attaches a Bundle to it.
 */
package com.ss.android.ex.classroom.ime;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.ui.BaseDialogFragment;

/**
 * 输入框中使用的Fragment的基类
 */
public class IMEBaseFragment extends BaseDialogFragment {

    protected Bundle args;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    public static <T extends Fragment> T createFragment(Class cls, Bundle args) {
        Fragment frag = null;
        try {
            // Needs an accessible no-argument constructor. If creation fails, the error is logged
            // and the method returns null without setting arguments.
            frag = (Fragment) cls.newInstance();
        } catch (java.lang.InstantiationException e) {
            ExLog.e("IMEBaseFragment", e);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            ExLog.e("IMEBaseFragment", e);
            e.printStackTrace();
        }
        if (frag != null) {
            frag.setArguments(args);
        }
        // The cast is unchecked, so a caller whose T does not match cls gets a ClassCastException
        // where the result is assigned.
        return (T) frag;
    }
}
