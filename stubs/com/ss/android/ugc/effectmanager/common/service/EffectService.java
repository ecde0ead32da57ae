// Stand-in for the effect-manager SDK (outside code, not served): a host-supplied service interface.
package com.ss.android.ugc.effectmanager.common.service;

public interface EffectService {
}
