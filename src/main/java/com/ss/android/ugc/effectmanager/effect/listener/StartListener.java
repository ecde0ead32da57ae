/*
 * Single hook called, with no arguments, when an operation starts.
 */
package com.ss.android.ugc.effectmanager.effect.listener;

public interface StartListener {
    void onStart();
}
