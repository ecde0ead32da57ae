// Stand-in for the video SDK's camera size list (outside code, not served).
package com.ss.android.medialib.camera;

public class CameraSizes {
    public static class CameraSize {
        public final int width;
        public final int height;

        public CameraSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
