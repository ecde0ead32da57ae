/*
 * Declares the camera operations a preview pipeline relies on: starting and stopping preview on a
 * SurfaceTexture, querying sizes, orientation and format, and registering listeners for frames,
 * preview start and errors. The two rotation arrays are fixed orderings of the values 0 to 3.
 */
package com.ss.android.medialib.camera;

import android.graphics.SurfaceTexture;

import java.util.List;

public interface CameraDevice {
    public static final int[] ROTATION_ORDER_PRIMARY = {2, 0, 1, 3};
    public static final int[] ROTATION_ORDER_SECONDARY = {1, 2, 0, 3};

    public interface CameraStateListener {
    }

    public interface FrameDataListener {
        void onFrameData(ImageFrame imageFrame);
    }

    public interface PreviewStartListener {
        void onPreviewStart();
    }

    public interface FrameIndexListener {
        /**
         * Delivers each frame together with an int format value.
         */
        void onFrame(int format, ImageFrame imageFrame);
    }

    void stopPreview();

    int getCameraPosition();

    int[] getPreviewSize();

    int getCameraOrientation();

    boolean isPreviewing();

    void close();

    int getImageFormat();

    List<int[]> getSupportedPreviewSizes();

    void release();

    int setOrientationDegrees(int i);

    void setCameraParams(CameraParams params);

    void setPreviewCallback(FrameIndexListener frameIndexListener);

    void setErrorListener(CameraStateListener listener);

    boolean setFrameListener(int format, CameraListener frameDataListener);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void setZoom(float zoomValue);

    void startPreview(SurfaceTexture surfaceTexture);
}
