// Stand-in for the effect-manager SDK (outside code, not served): a model file in the cache; name and version come from name_vVersion.
package com.ss.android.ugc.effectmanager.model;

import java.io.File;

public class LocalModelInfo {
    public final String name;
    public final String version;
    public final String filePath;

    private LocalModelInfo(String name, String version, String filePath) {
        this.name = name;
        this.version = version;
        this.filePath = filePath;
    }

    public static LocalModelInfo fromFile(String path) {
        String n = new File(path).getName();
        int i = n.lastIndexOf("_v");
        return i < 0 ? new LocalModelInfo(n, "", path) : new LocalModelInfo(n.substring(0, i), n.substring(i + 2), path);
    }
}
