package com.ss.android.ex.tkclassroom.whiteboard;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * One shape on the drawing board as the room's "SharpsChange" messages carry it: who drew it, on
 * which document page, its kind, colour, width and points (or text).
 */
public class ShapeRecord {
    public enum ShapeType {
        ft_markerPen,
        ft_Eraser,
        ft_line,
        ft_arrowLine,
        ft_Rectangle,
        ft_Ellipse,
        ft_Text
    }

    /** "prefix###_SharpsChange_docId_pageNo". */
    public String id;
    public String codeId;
    public String docId;
    public String pageNo;
    public String whiteboardId;
    public String nickname;
    public String fromID;
    public String text;
    public ShapeType shapeType;
    public int color;
    public int strokeWidth;
    public int penStyle;
    public int fileType;
    public int state;
    public boolean filled;
    public boolean visible;
    public boolean fromLog;
    public boolean isBaseboard;
    public ArrayList<PointF> points = new ArrayList<>();
    public Path path;
}
