package com.bytedance.geckox;

import com.bytedance.geckox.listener.a_2;
import com.bytedance.geckox.model.UpdatePackage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for the resource-package SDK's client. The package server is a remote service; here
 * the offered packages are the files {@code <channel>-<version>.zip} of a local source folder
 * (nothing is offered without one). {@link #a(String, a_2)} checks one channel on the executor:
 * when the source offers a newer version than the one in place, the zip is fetched into the
 * resource folder, unpacked there and its version recorded, each step told to the listener.
 */
public class GeckoClient {
    private static final String VERSIONS_DIR = ".versions";

    private final File source;
    private final File resourceDir;
    private final Executor executor;

    public GeckoClient(File source, File resourceDir, Executor executor) {
        this.source = source;
        this.resourceDir = resourceDir;
        this.executor = executor;
    }

    /** Checks the channel for a newer package and installs it. */
    public void a(String channel, a_2 listener) {
        executor.execute(() -> check(channel, listener));
    }

    /** The version of the channel's package in place, 0 when none. */
    public long getInstalledVersion(String channel) {
        File file = new File(new File(resourceDir, VERSIONS_DIR), channel);
        try {
            return file.isFile() ? Long.parseLong(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim()) : 0;
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    /** The newest package the source offers for the channel, or null. */
    public UpdatePackage latest(String channel) {
        File[] files = source == null ? null : source.listFiles();
        if (files == null) {
            return null;
        }
        Pattern pattern = Pattern.compile(Pattern.quote(channel) + "-(\\d+)\\.zip");
        UpdatePackage newest = null;
        for (File file : files) {
            Matcher m = pattern.matcher(file.getName());
            if (m.matches() && (newest == null || Long.parseLong(m.group(1)) > newest.version)) {
                newest = new UpdatePackage(channel, Long.parseLong(m.group(1)), file);
            }
        }
        return newest;
    }

    private void check(String channel, a_2 listener) {
        try {
            UpdatePackage pkg = latest(channel);
            if (pkg == null || pkg.version <= getInstalledVersion(channel)) {
                return;
            }
            long start = System.currentTimeMillis();
            listener.a(pkg);
            listener.b(pkg);
            File zip = new File(resourceDir, ".download/" + pkg.file.getName());
            try {
                zip.getParentFile().mkdirs();
                Files.copy(pkg.file.toPath(), zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                listener.b(pkg, e);
                listener.a(pkg, e);
                return;
            }
            listener.c(pkg);
            try {
                unzip(zip, resourceDir);
                File version = new File(new File(resourceDir, VERSIONS_DIR), channel);
                version.getParentFile().mkdirs();
                Files.write(version.toPath(), String.valueOf(pkg.version).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                listener.g(channel, e);
                listener.a(pkg, e);
                return;
            } finally {
                zip.delete();
            }
            listener.eo(channel);
            listener.l(channel, System.currentTimeMillis() - start);
        } finally {
            listener.wo();
        }
    }

    private static void unzip(File zip, File dir) throws IOException {
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
