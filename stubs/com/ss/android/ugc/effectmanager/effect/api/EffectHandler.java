// Stand-in for the effect-manager SDK (outside code, not served): the handler that serves effect requests.
package com.ss.android.ugc.effectmanager.effect.api;

public interface EffectHandler {
}
