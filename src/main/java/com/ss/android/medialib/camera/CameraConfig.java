/*
 * Holds camera and recording settings as public fields that callers set directly, plus a fixed
 * list of scene mode names. isValid checks only the context, the dimensions and the size range;
 * bitrate, frame rate and the other fields are never checked.
 */
package com.ss.android.medialib.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

/**
 * Camera configuration
 */

public class CameraConfig {
    public Context mContext;
    public int mHeight;
    public int mWidth;
    public int mType;
    public int minSize;
    public int maxSize;

    public int bitrate;
    public int frameRate;
    public int quality;
    public boolean recording;
    public int rotation;
    public  boolean flashOn;

    public boolean autoFocus;
    public boolean stabilization;
    public boolean faceDetection;
    public byte mode;

    public Point previewSize;
    /**
     * Ten scene mode names from Camera.Parameters, kept in a fixed order; none of the code here
     * reads this list.
     */
    public static final String sceneModes[] = {
            Camera.Parameters.SCENE_MODE_AUTO,
            Camera.Parameters.SCENE_MODE_PORTRAIT,
            Camera.Parameters.SCENE_MODE_PARTY,
            Camera.Parameters.SCENE_MODE_SUNSET,
            Camera.Parameters.SCENE_MODE_CANDLELIGHT,
            Camera.Parameters.SCENE_MODE_NIGHT,
            Camera.Parameters.SCENE_MODE_HDR,
            Camera.Parameters.SCENE_MODE_ACTION,
            Camera.Parameters.SCENE_MODE_LANDSCAPE,
            Camera.Parameters.SCENE_MODE_SNOW
            };

    public CameraConfig() {
    }

    /**
     * Returns true only when a context is set, width and height are positive, and 0 < minSize <=
     * maxSize. For example, minSize 5 with maxSize 5 passes, but maxSize 4 fails.
     */
    public boolean isValid() {
        if (mContext != null && mWidth > 0 && mHeight > 0 && minSize > 0
                && maxSize >= minSize) {
            return true;
        } else {
            return false;
        }
    }

}
