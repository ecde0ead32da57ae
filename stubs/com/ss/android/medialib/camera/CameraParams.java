// Stand-in for the video SDK's camera parameters (outside code, not served).
package com.ss.android.medialib.camera;

public class CameraParams {
    public int facing;
    public int previewWidth;
    public int previewHeight;
    public int fps;
}
