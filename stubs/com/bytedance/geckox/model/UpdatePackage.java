package com.bytedance.geckox.model;

import java.io.File;

/**
 * Stand-in for the resource-package SDK's update package: one offered version of a channel's
 * package (a zip file in the package source).
 */
public class UpdatePackage {
    public final String channel;
    public final long version;
    public final File file;

    public UpdatePackage(String channel, long version, File file) {
        this.channel = channel;
        this.version = version;
        this.file = file;
    }

    @Override
    public String toString() {
        return channel + "@" + version;
    }
}
