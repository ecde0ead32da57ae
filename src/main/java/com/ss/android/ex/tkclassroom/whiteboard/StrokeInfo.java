/*
 * Describes one hand-drawn stroke: its draw order, pen size, color, smoothing and the point list.
 * toString renders these as a JSON-style object for logging or embedding in events.
 */
package com.ss.android.ex.tkclassroom.whiteboard;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * 手绘的数据结构
 *
 */

public class StrokeInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int order;
    public int tailSize;
    public boolean smooth;
    public int pointSize;
    public String pointColor;
    /**
     * Each inner list is expected to hold an x, y pair.
     */
    public List<List<Float>> pointCoordinatePairs; // 坐标信息，包含x，y

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33796, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 33796,
                    new Class[0], String.class);
        }
        // The coordinate list prints with List.toString, so two points come out as [[1.0, 2.0],
        // [3.0, 4.0]], which also reads as a JSON array.
        return "{" +
                "\"order\":" + order +
                ",\"tailSize\":" + tailSize +
                ",\"smooth\":" + smooth +
                ",\"pointSize\":" + pointSize +
                ",\"pointColor\":\"" + pointColor + "\"" +
                ",\"pointCoordinatePairs\":" + pointCoordinatePairs +
                '}';
    }
}
