// Stand-in for the video SDK's camera frame (outside code, not served): a frame's planes, size and format.
package com.ss.android.medialib.camera;

public class ImageFrame {
    private final PlaneHolder plane;
    public final int width;
    public final int height;
    public final int format;

    public ImageFrame(PlaneHolder plane, int width, int height, int format) {
        this.plane = plane;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public PlaneHolder getPlane() {
        return plane;
    }
}
