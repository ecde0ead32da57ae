// Stand-in for the effect-manager SDK (outside code, not served): one algorithm model.
package com.ss.android.ugc.effectmanager.model;

public class ModelInfo {
    public String name;
    public String version;
    public String url;

    @Override
    public String toString() {
        return "ModelInfo(" + name + ", " + version + ")";
    }
}
