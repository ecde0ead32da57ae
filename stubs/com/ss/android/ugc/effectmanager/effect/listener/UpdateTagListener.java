// Stand-in for the effect-manager SDK (outside code, not served): hears that a tag update started.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface UpdateTagListener {
    void onStart();
}
