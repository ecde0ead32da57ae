// Stand-in for the Mira plug-in SDK's native library copier (a host program): the apk's lib/<abi>/*.so for the
// device's first supported ABI that the apk has, copied into the plug-in's lib folder.
package com.bytedance.mira.util;

import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class FileLinker {
    private FileLinker() {
    }

    public static void copyNativeLibs(File apk, File dstDir) throws IOException {
        try (ZipFile zip = new ZipFile(apk)) {
            for (String abi : Build.SUPPORTED_ABIS) {
                String prefix = "lib/" + abi + "/";
                boolean found = false;
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String name = entry.getName();
                    if (!name.startsWith(prefix) || !name.endsWith(".so") || name.indexOf('/', prefix.length()) >= 0) {
                        continue;
                    }
                    found = true;
                    if (!dstDir.isDirectory() && !dstDir.mkdirs()) {
                        throw new IOException("cannot create " + dstDir);
                    }
                    try (InputStream in = zip.getInputStream(entry);
                         OutputStream out = new FileOutputStream(new File(dstDir, name.substring(prefix.length())))) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    }
                }
                if (found) {
                    return;
                }
            }
        }
    }
}
