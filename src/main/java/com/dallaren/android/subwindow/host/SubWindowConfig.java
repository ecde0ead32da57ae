/*
 * Per-window settings: whether it survives a pause, gates by class, a show mode and a class white
 * list.
 */
package com.dallaren.android.subwindow.host;

import java.util.List;
import java.util.Map;

public interface SubWindowConfig {
    public boolean keepAliveOnPause();

    public Map<Class, SubWindowGate> getSubWindowMap();

    public int getShowMode();

    public List<Class> getWhiteList();
}
