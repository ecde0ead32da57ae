/* Stand-in for the TK media SDK (com.velmeren.media.entity): one YUV video frame. */
package com.velmeren.media.entity;

public class TKVideoFrame {
    public byte[][] planes;
    public int[] strides;
    public int width;
    public int height;
    public int rotation;
}
