// Stand-in for the RTC SDK's native library loader (outside code, not served): loads through
// System.loadLibrary, which is what it falls back to when no unpacking is needed.
package com.ss.video.rtc.oner.utils.relinker;

import android.content.Context;

public final class ReLinker {
    private ReLinker() {
    }

    public static void loadLibrary(Context context, String library) {
        System.loadLibrary(library);
    }
}
