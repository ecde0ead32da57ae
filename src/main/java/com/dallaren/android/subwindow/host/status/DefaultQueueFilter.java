package com.dallaren.android.subwindow.host.status;

import android.app.Activity;

import com.dallaren.android.subwindow.host.SubWindowConfig;
import com.dallaren.android.subwindow.host.SubWindowGate;
import com.dallaren.android.subwindow.host.TopActivityFinder;
import com.dallaren.android.subwindow.host.window.SubWindow;

import java.util.List;
import java.util.Map;

/**
 * A window may show when there is a top activity, the activity is on the window's white list (an
 * empty list allows every activity) and the activity's gate, if the window has one, lets it show.
 */
class DefaultQueueFilter implements QueueFilter {
    @Override
    public boolean accepts(SubWindow subWindow) {
        Activity top = TopActivityFinder.findTopActivity();
        if (top == null) {
            return false;
        }
        SubWindowConfig config = subWindow.getConfig();
        List<Class> whiteList = config == null ? null : config.getWhiteList();
        if (whiteList != null && !whiteList.isEmpty() && !whiteList.contains(top.getClass())) {
            return false;
        }
        Map<Class, SubWindowGate> gates = config == null ? null : config.getSubWindowMap();
        SubWindowGate gate = gates == null ? null : gates.get(top.getClass());
        return gate == null || gate.canShow();
    }
}
