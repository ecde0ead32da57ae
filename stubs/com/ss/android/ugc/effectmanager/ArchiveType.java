// Stand-in for the effect-manager SDK (outside code, not served): kinds of downloaded archive.
package com.ss.android.ugc.effectmanager;

public enum ArchiveType {
    ZIP,
    FILE
}
