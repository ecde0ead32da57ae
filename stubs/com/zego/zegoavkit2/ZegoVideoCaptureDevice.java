// Stand-in for the Zego live-room SDK (a video engine, not served): the external capture device the engine drives; a subclass answers the engine's calls and hands frames to the Client the engine gives it.
package com.zego.zegoavkit2;

import android.view.View;

public abstract class ZegoVideoCaptureDevice {
    public static class VideoCaptureFormat {
        public int width;
        public int height;
        public int[] strides = new int[4];
        public int rotation;
        public int pixel_format;
    }

    /** What the engine takes frames through. */
    public interface Client {
        void destroy();

        void onByteBufferFrameCaptured(byte[] data, int length, VideoCaptureFormat format, long referenceTimeMs, int timeScale);

        void onTextureCaptured(int textureId, int width, int height, double referenceTimeMs);

        void setFlipMode(int mode);
    }

    protected abstract void allocateAndStart(Client client);

    protected abstract void stopAndDeAllocate();

    protected abstract int startCapture();

    protected abstract int stopCapture();

    protected abstract int supportBufferType();

    protected abstract int setFrameRate(int rate);

    protected abstract int setResolution(int width, int height);

    protected abstract int setFrontCam(int front);

    protected abstract int setView(View view);

    protected abstract int setViewMode(int mode);

    protected abstract int setViewRotation(int rotation);

    protected abstract int setCaptureRotation(int rotation);

    protected abstract int startPreview();

    protected abstract int stopPreview();

    protected abstract int enableTorch(boolean enable);

    protected abstract int takeSnapshot();

    protected abstract int setPowerlineFreq(int freq);
}
