/*
 * Exposes the planes of a held ImageFrame as raw buffers plus per-plane layout numbers, written
 * into arrays the caller supplies. The frame is fixed at construction and read again on each fill.
 */
package com.ss.android.medialib;

import android.media.Image;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.medialib.camera.ImageFrame;
import com.ss.android.medialib.camera.PlaneHolder;

import java.nio.ByteBuffer;

public class ImagePlaneReader {
    public static ChangeQuickRedirect changeQuickRedirect;
    ImageFrame frame;

    public ImagePlaneReader(ImageFrame imageFrame) {
        this.frame = imageFrame;
    }

    /**
     * Copies each plane's buffer into {@code buffers} and its
     * {remaining, rowStride, pixelStride} into {@code planeInfo}.
     */
    public boolean fillPlaneBuffers(int[][] planeInfo, ByteBuffer[] buffers) {
        Class cls = int[][].class;
        if (!PatchProxy.isSupport(new Object[]{planeInfo, buffers}, this, changeQuickRedirect, false, 37429, new Class[]{cls, ByteBuffer[].class}, Boolean.TYPE)) {
            PlaneHolder plane = this.frame.getPlane();
            // On either null check the method returns false before writing, so both arrays keep
            // their earlier contents.
            if (plane == null) {
                return false;
            }
            Image.Plane[] planeArr = plane.planes;
            if (planeArr == null) {
                return false;
            }
            // Both arrays need at least one slot per plane, or an ArrayIndexOutOfBoundsException
            // is thrown; with three planes only slots 0 to 2 are written and any further slots are
            // left as they were.
            for (int i = 0; i < planeArr.length; i++) {
                buffers[i] = planeArr[i].getBuffer();
                // remaining() counts from the buffer's current position to its limit, so it is the
                // byte count still unread rather than the capacity.
                planeInfo[i] = new int[]{buffers[i].remaining(), planeArr[i].getRowStride(), planeArr[i].getPixelStride()};
            }
            return true;
        }
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{planeInfo, buffers}, this, changeQuickRedirect, false, 37429, new Class[]{cls, ByteBuffer[].class}, Boolean.TYPE)).booleanValue();
    }
}
