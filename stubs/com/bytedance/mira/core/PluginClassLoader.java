// Stand-in for the Mira plug-in SDK's class loader (a host program): the platform's dex class loader over the
// installed plug-in apk, its optimised dex and native library folders.
package com.bytedance.mira.core;

import dalvik.system.DexClassLoader;

public class PluginClassLoader extends DexClassLoader {
    public PluginClassLoader(String apkPath, String dexOptDir, String libDir, ClassLoader parent) {
        super(apkPath, dexOptDir, libDir, parent);
    }
}
