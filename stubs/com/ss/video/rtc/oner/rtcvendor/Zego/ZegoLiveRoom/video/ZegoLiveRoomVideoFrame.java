// Stand-in for the RTC SDK's Zego adapter pieces (outside code, not served): one external video frame: a texture (format 10/11) or a buffer.
package com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.video;

public class ZegoLiveRoomVideoFrame {
    public int format = -1;
    public int width;
    public int height;
    public int[] strides = new int[4];
    public int rotation;
    public byte[] buf;
    public int textureID;
    public float[] transform;
    public javax.microedition.khronos.egl.EGLContext eglContext11;
    public android.opengl.EGLContext eglContext14;
    public long timeStamp;
}
