/*
 * Single-method callback interface that receives a PluginState.
 */
package com.bytedance.state;

public interface StateListener {
    void onStateChanged(PluginState state);
}
