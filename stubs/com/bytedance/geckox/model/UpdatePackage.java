package com.bytedance.geckox.model;

import java.io.File;

/**
 * Stand-in for the resource-package SDK's update package: one offered version of a channel's
 * package (a zip file in the package source). The source offers full packages only: no patch, access
 * key or group.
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

    public String getChannel() {
        return channel;
    }

    /** The full package: its id is the version. */
    public Package getFullPackage() {
        return new Package(version);
    }

    public Package getPatch() {
        return null;
    }

    public String getAccessKey() {
        return null;
    }

    public String getGroupName() {
        return null;
    }

    public static class Package {
        private final long id;

        public Package(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }

    @Override
    public String toString() {
        return channel + "@" + version;
    }
}
