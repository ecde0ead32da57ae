// Stand-in for the effect-manager SDK (outside code, not served): one effect.
package com.ss.android.ugc.effectmanager.effect.model;

public class Effect {
    private String effectId;
    private String unzipPath;
    public String name;

    public String getEffectId() { return effectId; }
    public void setEffectId(String effectId) { this.effectId = effectId; }
    public String getUnzipPath() { return unzipPath; }
    public void setUnzipPath(String unzipPath) { this.unzipPath = unzipPath; }

    @Override
    public String toString() {
        return "Effect(" + effectId + ")";
    }
}
