// Stand-in for the effect-manager SDK (outside code, not served): extra values of a download.
package com.ss.android.ugc.effectmanager.effect.model;

public class DownloadEffectExtra {
    public String panel;
}
