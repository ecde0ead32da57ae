// Stand-in for the video SDK's beauty-filter invoker (a native engine): holds the values it is given.
package com.ss.android.medialib;

public class FaceBeautyInvoker {
    public float smoothIntensity;
    public float whiteIntensity;
}
