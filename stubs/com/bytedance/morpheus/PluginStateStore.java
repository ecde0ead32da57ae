package com.bytedance.morpheus;

import com.bytedance.state.PluginState;
import com.bytedance.state.StateListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the plug-in SDK's state store: the latest state per plug-in, told to each listener. */
public final class PluginStateStore {
    private static final PluginStateStore INSTANCE = new PluginStateStore();

    public final Map<String, PluginState> states = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    private PluginStateStore() {
    }

    public static PluginStateStore getInstance() {
        return INSTANCE;
    }

    public PluginState getState(String packageName) {
        return packageName == null ? null : states.get(packageName);
    }

    public void setStates(Map<String, PluginState> all) {
        states.clear();
        states.putAll(all);
    }

    public void updateState(PluginState state) {
        states.put(state.packageName, state);
        for (StateListener l : listeners) {
            l.onStateChanged(state);
        }
    }

    void addListener(StateListener listener) {
        listeners.addIfAbsent(listener);
    }

    void removeListener(StateListener listener) {
        listeners.remove(listener);
    }
}
