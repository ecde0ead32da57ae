// Stand-in for the effect-manager SDK's charset constants (outside code, not served).
package com.ss.android.ugc.effectmanager.common.idmap;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private Charsets() {
    }
}
