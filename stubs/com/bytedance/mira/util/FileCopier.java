// Stand-in for the Mira plug-in SDK's file copy (a host program).
package com.bytedance.mira.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileCopier {
    private FileCopier() {
    }

    public static void copyFile(String from, String to) throws IOException {
        File dst = new File(to);
        File parent = dst.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        Files.copy(new File(from).toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
