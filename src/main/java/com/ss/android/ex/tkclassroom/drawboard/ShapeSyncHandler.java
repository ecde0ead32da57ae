/*
 * Turns incoming whiteboard shape messages into strokes on a drawing board, and sends local pen or
 * eraser strokes out as the same kind of message. Incoming data enters at dispatchEvent, which
 * makes a JSONObject from a JSON string or a Map. handleEvent then picks save or clear events,
 * parseShape builds a ShapeRecord from the shape JSON and the message id, and drawShape turns that
 * record into a ShapeStroke for the presenter. Outgoing strokes go through startShape, which
 * builds a ShapeRecord from a local ShapeStroke, and then publishShape, which encodes it and sends
 * it through TKRoomManager. Both directions use the id layout "random###_SharpsChange_docId_page".
 */
package com.ss.android.ex.tkclassroom.drawboard;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.center.classroom.ColorUtils;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.monitor.slardar.classroom.event.TkClassroomEventReporter;
import com.ss.android.ex.tkclassroom.doc.ClassroomUtils;
import com.ss.android.ex.tkclassroom.whiteboard.ClassMessage;
import com.ss.android.ex.tkclassroom.whiteboard.ShapeRecord;
import com.ss.android.ex.tkclassroom.whiteboard.StrokeInfo;
import com.ss.android.ex.tkclassroom.whiteboard.WhiteboardEvent;
import com.ss.android.ex.tkclassroom.widget.ShapeStroke;
import com.velmeren.room.TKRoomManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShapeSyncHandler {

    /**
     * Every method checks this first. When PatchProxy.isSupport reports a redirect for the call,
     * accessDispatch gets the boxed arguments (a boolean goes in as Byte 1 or 0) and the method
     * returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only in the constructor and used with no null check, so it must not be null. It receives
     * each drawn shape through dispatchTouchAction and each clear through clearPaint.
     */
    private DrawBoardPresenter drawBoardPresenter;

    public ShapeSyncHandler(DrawBoardPresenter drawBoardPresenter) {
        this.drawBoardPresenter = drawBoardPresenter;
    }

    /**
     * fromLog is copied into every ShapeRecord built from this message. codeId becomes the
     * payload's fromID in handleEvent. id must follow the "###" layout that parseShape splits.
     */
    public void dispatchEvent(String id, String type, Object data, boolean fromLog, String codeId){
        if (PatchProxy.isSupport(new Object[]{id, type, data, new Byte(fromLog ? (byte) 1 : (byte) 0), codeId}, this, changeQuickRedirect, false, 33736, new Class[]{String.class, String.class, Object.class, Boolean.TYPE, String.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{id, type, data, new Byte(fromLog ? (byte) 1 : (byte) 0), codeId}, this, changeQuickRedirect, false, 33736, new Class[]{String.class, String.class, Object.class, Boolean.TYPE, String.class}, Void.TYPE);
            return;
        }
        JSONObject jsonObject = null;
        // A payload of any other type, or a string that is not valid JSON, leaves jsonObject null,
        // and handleEvent then returns at once.
        if (data != null){
            try {
                if (data instanceof String){
                    jsonObject = new JSONObject((String)data);
                }else if (data instanceof Map){
                    jsonObject = new JSONObject((Map)data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Only "SharpsChange" messages are processed; every other type is dropped here.
        switch (type){
            case "SharpsChange":
                handleEvent(jsonObject, codeId, id, fromLog);
                break;
            default:
                break;
        }
    }

    /**
     * The catch blocks below also cover the exceptions thrown inside parseShape and clearBoard, so
     * one bad shape cannot escape to the caller.
     */
    private void handleEvent(JSONObject object, String codeId, String id, boolean fromLog){
        if (PatchProxy.isSupport(new Object[]{object, codeId, id, new Byte(fromLog ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33737, new Class[]{JSONObject.class, String.class, String.class, Boolean.TYPE}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{object, codeId, id, new Byte(fromLog ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33737, new Class[]{JSONObject.class, String.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (object == null){
            return;
        }
        try {
            // Overwrites any fromID in the payload with the sender's codeId. This has to happen
            // before parseShape runs, because parseShape reads fromID back from this object.
            object.put("fromID", codeId);
            String eventType = object.optString("eventType");
            // Only two pairs have an effect. shapeSaveEvent with AddShapeAction adds one shape;
            // clearEvent with ClearAction wipes the board and reports the clear. A known eventType
            // paired with any other actionName does nothing.
            String actionName = object.optString("actionName");
            //新增，清空
            if (eventType.equals("shapeSaveEvent")){
                if (actionName.equals("AddShapeAction")){
                    parseShape(object, id, fromLog);
                }
            } else if (eventType.equals("clearEvent")){
                if (actionName.equals("ClearAction")){
                    clearBoard();
                    TkClassroomEventReporter.INSTANCE.reportSharpsChange("ClearAction","");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot read.
            // Integer.parseInt throws NumberFormatException, a subclass, for a width, size or page
            // that is not an integer. Either one drops the shape here.
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            // The rgba branch of parseShape lands here when the color contains "rgba" but no ")":
            // indexOf returns -1 and substring throws.
            e.printStackTrace();
        }
    }

    /**
     * Reads the fields shared by all shapes, then fills a ShapeRecord according to className. A
     * record is drawn only once all of its required parts are present. The closing report runs
     * only when no early return was taken.
     */
    private void parseShape(JSONObject object, String id, boolean fromLog){
        if (PatchProxy.isSupport(new Object[]{object, id, new Byte(fromLog ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33738, new Class[]{JSONObject.class, String.class, Boolean.TYPE}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{object, id, new Byte(fromLog ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33738, new Class[]{JSONObject.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        ShapeRecord shapeRecord = new ShapeRecord();
        String shapeId = object.optString("shapeId");
        String whiteboardID = object.optString("whiteboardID");
        String nickname = object.optString("nickname");
        String fromID = object.optString("fromID");
        String codeID = object.optString("codeID");
        boolean isBaseboard = object.optBoolean("isBaseboard");
        JSONObject jsonObject = null;
        //id 随机字符串###_事件名称_docId_页码
        if (!id.contains("###")){
            return;
        }
        String[] split = id.split("_");
        // A docId that contains "_" gives more than four parts, so the shape is dropped without a
        // report.
        if (split.length != 4){
            return;
        }
        String docId = split[2];
        String pageNo = split[3];
        // "data" holds the shape as a nested JSON string that is parsed a second time. A failed
        // parse leaves jsonObject null and ends the method.
        String dateStr = object.optString("data");
        try {
            jsonObject = new JSONObject(dateStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null){
            return;
        }
        String className = jsonObject.optString("className");
        // A className that is not listed draws nothing, but still reaches the report at the end.
        switch (className){
            case "Line":{
                //直线
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null){
                    return;
                }
                // A missing coordinate makes optDouble return NaN, which stays NaN after the cast
                // to float.
                float x1 = (float) data.optDouble("x1");
                float y1 = (float) data.optDouble("y1");
                float x2 = (float) data.optDouble("x2");
                float y2 = (float) data.optDouble("y2");
                int strokeWidth = 0;
                // The width may arrive as a string or as a number. "4" and 4 both give 4. "4.5" as
                // a string throws NumberFormatException, which handleEvent catches. A missing key
                // gives 0 through optInt.
                if (data.opt("strokeWidth") instanceof String){
                    strokeWidth = Integer.parseInt(data.optString("strokeWidth"));
                } else {
                    strokeWidth = data.optInt("strokeWidth");
                }
                String color = data.optString("color");
                String capStyle = data.optString("capStyle");
                String dash = data.optString("dash");
                JSONArray endShapes = data.optJSONArray("endCapShapes");
                shapeRecord.filled = true;
                shapeRecord.codeId = codeID == null ? "" : codeID; //codeID
                shapeRecord.docId = docId;
                shapeRecord.id = shapeId;
                shapeRecord.nickname = nickname;
                shapeRecord.fromID = fromID;
                shapeRecord.visible = true;
                shapeRecord.state = 0;
                shapeRecord.pageNo = pageNo;
                shapeRecord.fromLog = fromLog;
                shapeRecord.strokeWidth = strokeWidth;
                shapeRecord.whiteboardId = whiteboardID;

                // Exactly two end caps are required. Otherwise the method returns here, after the
                // fields are filled but before anything is drawn or reported.
                if (endShapes == null || endShapes.length() != 2){
                    return;
                }
                // Only the second cap decides the type. For example, ["none","arrow"] gives
                // ft_arrowLine, while ["arrow","none"] gives a plain line.
                if (endShapes.opt(1) != null && endShapes.opt(1).equals("arrow")){
                    shapeRecord.shapeType = ShapeRecord.ShapeType.ft_arrowLine;
                } else {
                    shapeRecord.shapeType = ShapeRecord.ShapeType.ft_line;
                }
                // TODO: 尝试对虚线进行支持
                shapeRecord.color = Color.parseColor(color);
                PointF pointF = new PointF();
                PointF pointF2 = new PointF();
                pointF.x = x1;
                pointF.y = y1;
                pointF2.x = x2;
                pointF2.y = y2;
                shapeRecord.points.add(pointF);
                shapeRecord.points.add(pointF2);
                drawShape(shapeRecord);
            } break;
            case "Rectangle":
            // Both shapes arrive as a top-left corner plus width and height, and are stored as two
            // opposite corners.
            case "Ellipse":{
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null){
                    return;
                }
                int strokeWidth = 0;
                if (data.opt("strokeWidth") instanceof String){
                    strokeWidth = Integer.parseInt(data.optString("strokeWidth"));
                } else {
                    strokeWidth = data.optInt("strokeWidth");
                }
                String strokeColor = data.optString("strokeColor");
                shapeRecord.strokeWidth = strokeWidth;
                shapeRecord.color = Color.parseColor(strokeColor);
                shapeRecord.codeId = codeID == null ? "" : codeID;
                shapeRecord.docId = docId;
                shapeRecord.id = shapeId;
                shapeRecord.nickname = nickname;
                shapeRecord.fromID = fromID;
                shapeRecord.visible = true;
                shapeRecord.state = 0;
                shapeRecord.pageNo = pageNo;
                shapeRecord.fromLog = fromLog;
                shapeRecord.whiteboardId = whiteboardID;
                // Any className in this branch other than "Rectangle" is "Ellipse". Below, filled
                // is false only when fillColor is exactly "transparent"; any other value, a
                // missing one included, counts as filled.
                shapeRecord.shapeType = className.equals("Rectangle") ? ShapeRecord.ShapeType.ft_Rectangle : ShapeRecord.ShapeType.ft_Ellipse;
                //填充颜色与透明色
                shapeRecord.filled = !data.optString("fillColor").equals("transparent");
                PointF pointF = new PointF();
                PointF point = new PointF();
                pointF.x = (float) data.optDouble("x");
                pointF.y = (float) data.optDouble("y");
                // Example: x=10, y=20, width=100, height=50 gives the corners (10,20) and
                // (110,70).
                point.x = (float) data.optDouble("width") + pointF.x;
                point.y = (float) data.optDouble("height") + pointF.y;
                shapeRecord.points.add(pointF);
                shapeRecord.points.add(point);
                drawShape(shapeRecord);
            } break;
            // Freehand strokes. LinePath becomes a marker stroke with its own color, and
            // ErasedLinePath becomes an eraser stroke drawn in black.
            case "LinePath":
            case "ErasedLinePath":{
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null){
                    return;
                }
                // pointSize is read the same way as strokeWidth elsewhere (a string or a number)
                // and is stored as the record's strokeWidth.
                int pointSize = 0;
                if (data.opt("pointSize") instanceof String){
                    pointSize = Integer.parseInt(data.optString("pointSize"));
                } else {
                    pointSize = data.optInt("pointSize");
                }
                shapeRecord.strokeWidth = pointSize;
                if (className.equals("LinePath")){
                    String pointColor = data.optString("pointColor");
                    // Three color forms: anything containing "#" goes straight to
                    // Color.parseColor, "rgba(...)" is converted below, and anything else is
                    // reported and dropped.
                    if (pointColor.contains("#")){
                        shapeRecord.color = Color.parseColor(pointColor);
                    } else if (pointColor.startsWith("rgba")){
                        int openIndex = pointColor.indexOf("(");
                        int closeIndex = pointColor.indexOf(")");
                        // Example: "rgba(255,0,0,0.5)" gives "255,0,0,0.5", which splits into four
                        // parts.
                        String color = pointColor.substring(openIndex + 1 , closeIndex);
                        if (color.length() > 0){
                            String[] colors = color.split(",");
                            // Exactly four parts are required, and the first three must be bare
                            // integers. "255, 0" with a space makes parseInt throw, which
                            // handleEvent catches. Any other count leaves the color unset here and
                            // still draws the stroke.
                            if (colors.length == 4){
                                boolean semi = colors[3].equals("0.5");
                                String hexColorWithAlpha = ColorUtils.toHexColorWithAlpha(80, Integer.parseInt(colors[0]), Integer.parseInt(colors[1]), Integer.parseInt(colors[2]));
                                if (hexColorWithAlpha != null){
                                    shapeRecord.color = Color.parseColor(hexColorWithAlpha);
                                }
                            }
                        }
                    } else {
                        // A color in neither form is reported here and the method returns before
                        // drawing. The report at the end is skipped, so it is not sent twice.
                        TkClassroomEventReporter.INSTANCE.reportSharpsChange(className, id);
                        return;
                    }
                }else if (className.equals("ErasedLinePath")){
                    shapeRecord.color = Color.parseColor("#000000");
                }
                // Freehand strokes are stored unfilled. publishShape treats an unfilled marker as
                // a half-transparent rgba color when it encodes one.
                shapeRecord.filled = false;
                shapeRecord.codeId = codeID == null ? "" : codeID;
                shapeRecord.docId = docId;
                shapeRecord.id = shapeId;
                shapeRecord.pageNo = pageNo;
                shapeRecord.nickname = nickname;
                shapeRecord.fromID = fromID;
                shapeRecord.visible = true;
                shapeRecord.state = 0;
                shapeRecord.fromLog = fromLog;
                shapeRecord.isBaseboard = isBaseboard;
                shapeRecord.whiteboardId = whiteboardID;
                shapeRecord.shapeType = className.equals("LinePath") ? ShapeRecord.ShapeType.ft_markerPen :
                        ShapeRecord.ShapeType.ft_Eraser;
                JSONArray jsonArray;
                try {
                     // optString returns the text of the value even when pointCoordinatePairs is
                     // stored as a real JSON array, so both encodings parse here. If the parse
                     // fails, nothing is drawn, but the report still runs.
                     jsonArray = new JSONArray(data.optString("pointCoordinatePairs"));
                } catch (JSONException e) {
                     jsonArray = null;
                    e.printStackTrace();
                }
                if (jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++){
                        // Each entry is an [x, y] pair; entries that are not arrays are skipped.
                        // For example, [[1,2],"x",[3,4]] gives two points. An empty list still
                        // reaches drawShape, with no points.
                        JSONArray array = jsonArray.optJSONArray(i);
                        if (array == null){
                            continue;
                        }
                        PointF pointF = new PointF();
                        pointF.x = (float) array.optDouble(0);
                        pointF.y = (float) array.optDouble(1);
                        shapeRecord.points.add(pointF);
                    }
                    drawShape(shapeRecord);
                }
            } break;
            case "Text":{
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null){
                    return;
                }
                // Example: "normal normal 24px Arial" splits into four words; word three, "24px",
                // has "px" cut off, leaving "24". Any other word count leaves fontSize null, which
                // becomes 18 below.
                String[] font = data.optString("font").split(" ");
                String fontSize = null;
                if (font.length == 4){
                    if (font[2].isEmpty() || font[2] == null){
                        fontSize = "18px";
                    } else {
                        fontSize = font[2];
                    }
                    if (fontSize.endsWith("px")){
                        fontSize = fontSize.substring(0, fontSize.indexOf("p"));
                    }
                }
                shapeRecord.visible = true;
                shapeRecord.state = 0;
                // For text, the font size in pixels is stored in strokeWidth. A size such as
                // "1.5em" is not a bare integer, so parseInt throws and handleEvent catches it.
                shapeRecord.strokeWidth = Integer.parseInt(fontSize == null ? "18" : fontSize);
                shapeRecord.color = Color.parseColor(data.optString("color"));
                shapeRecord.codeId = codeID == null ? "" : codeID;
                shapeRecord.docId = docId;
                shapeRecord.fromID = fromID;
                shapeRecord.id = shapeId;
                shapeRecord.nickname = nickname;
                shapeRecord.pageNo = pageNo;
                shapeRecord.fromLog = fromLog;
                shapeRecord.isBaseboard = isBaseboard;
                shapeRecord.whiteboardId = whiteboardID;
                shapeRecord.shapeType = ShapeRecord.ShapeType.ft_Text;
                //填充
                shapeRecord.filled = true;
                shapeRecord.text = data.optString("text");
                // Text has a single anchor point, unlike the two-point shapes.
                PointF pointF = new PointF();
                pointF.x = (float) data.optDouble("x");
                pointF.y = (float) data.optDouble("y");
                shapeRecord.points.add(pointF);
                drawShape(shapeRecord);
            } break;
            default:
                break;
        }
        TkClassroomEventReporter.INSTANCE.reportSharpsChange(className, id);
    }

    private void drawShape(ShapeRecord shape){
        if (PatchProxy.isSupport(new Object[]{shape}, this, changeQuickRedirect, false, 33739, new Class[]{ShapeRecord.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{shape}, this, changeQuickRedirect, false, 33739, new Class[]{ShapeRecord.class}, Void.TYPE);
            return;
        }
        int type = 0;
        switch (shape.shapeType){
            case ft_Ellipse:
                type = 6;
                break;
            case ft_line:
                type = 3;
                break;
            case ft_arrowLine:
                type = 4;
                break;
            case ft_markerPen:
                type = 1;
                break;
            case ft_Eraser:
                type = 2;
                break;
            case ft_Rectangle:
                type = 5;
                break;
            case ft_Text:
                type = 7;
                break;
            default:
                type = 7;
                break;
        }
        // The record's points list is passed as is, and a new empty list fills the second list
        // argument. pageNo must be a decimal integer string, or parseInt throws here.
        ShapeStroke shapeStroke = new ShapeStroke(shape.codeId, new ArrayList<>(), shape.points,
                shape.color, shape.strokeWidth, type, shape.text,
                shape.docId, Integer.parseInt(shape.pageNo), shape.filled);
        drawBoardPresenter.dispatchTouchAction(shapeStroke);
    }

    /**
     * Clears through the presenter only; this handler keeps no shape state of its own to reset.
     */
    private void clearBoard(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33740, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 33740, new Class[0], Void.TYPE);

            return;
        }
        drawBoardPresenter.clearPaint();
    }

    /**
     * Called when a local stroke starts at (x, y). It builds an outgoing ShapeRecord from the
     * stroke and publishes it at once.
     */
    public void startShape(ShapeStroke shapeStroke, float x, float y){
        if (PatchProxy.isSupport(new Object[]{shapeStroke, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 33741, new Class[]{ShapeStroke.class, Float.TYPE, Float.TYPE}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{shapeStroke, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 33741, new Class[]{ShapeStroke.class, Float.TYPE, Float.TYPE}, Void.TYPE);
            return;
        }
        ShapeRecord shapeRecord = new ShapeRecord();
        // The lowercase UUID becomes the part of the id before "###", which publishShape later
        // cuts off and uses as the shape id.
        String randomId = UUID.randomUUID().toString().toLowerCase();
        shapeRecord.codeId = shapeStroke.getId();
        shapeRecord.docId = shapeStroke.docId;
        shapeRecord.pageNo = String.valueOf(shapeStroke.pageNo);
        // Tool type 1 is sent as a marker; every other tool type is sent as an eraser.
        if (shapeStroke.getToolType() == 1){
            shapeRecord.shapeType = ShapeRecord.ShapeType.ft_markerPen;
        } else {
            shapeRecord.shapeType = ShapeRecord.ShapeType.ft_Eraser;
        }
        // Example: UUID "9f1c...", docId "doc7" and page 3 give "9f1c...###_SharpsChange_doc7_3",
        // the same layout parseShape splits.
        shapeRecord.id = randomId + "###_SharpsChange_" + shapeRecord.docId + "_" + shapeRecord.pageNo;
        // With fileType 0, publishShape takes its "default" whiteboardId branch.
        shapeRecord.fileType = 0;
        shapeRecord.strokeWidth = shapeStroke.getPenWidth();
        shapeRecord.color = shapeStroke.getPenColor();
        // Because filled is true, publishShape encodes a marker color as a hex string rather than
        // as a half-transparent rgba value.
        shapeRecord.filled = true;
        shapeRecord.visible = true;
        shapeRecord.state = 0;
        shapeRecord.penStyle = shapeStroke.penStyle;
        // The record holds the stroke's uploadPointList itself, not a copy, so publishShape reads
        // whatever points that list contains when it runs.
        shapeRecord.points = shapeStroke.uploadPointList;
        shapeRecord.path = new Path();
        shapeRecord.path.moveTo(x,y);
        publishShape(shapeRecord);
    }

    /**
     * Encodes a marker or eraser record as a WhiteboardEvent wrapping a ClassMessage, and sends it
     * as a "SharpsChange" message. Any other shape type, or too few points, sends nothing.
     */
    private void publishShape(ShapeRecord shape){
        if (PatchProxy.isSupport(new Object[]{shape}, this, changeQuickRedirect, false, 33742, new Class[]{ShapeRecord.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{shape}, this, changeQuickRedirect, false, 33742, new Class[]{ShapeRecord.class}, Void.TYPE);
            return;
        }
        if (shape != null){
            ClassMessage classMessage = null;
            WhiteboardEvent whiteboardEvent = null;
            if (!shape.id.contains("###")){
                return;
            }
            // split[2] is the docId part of the "###_SharpsChange_docId_page" id, and it is used
            // below when fileType is 3.
            String[] split = shape.id.split("_");
            switch (shape.shapeType){
                case ft_markerPen:
                case ft_Eraser:{
                    StrokeInfo data = new StrokeInfo();
                    data.order = 3;
                    data.tailSize = 3;
                    data.smooth = true;
                    data.pointSize = shape.strokeWidth;
                    // Marker color encoding: an unfilled marker is sent as "rgba(r,g,b,0.5)" and a
                    // filled marker as a hex string from ColorUtils. An eraser is always sent as
                    // "#000".
                    if (shape.shapeType == ShapeRecord.ShapeType.ft_markerPen && !shape.filled){
                        Integer[] integers = ColorUtils.toRgbComponents(shape.color);
                        data.pointColor = "rgba("+integers[0]+","+integers[1]+","+integers[2]+",0.5)";
                    }
                    else if (shape.shapeType == ShapeRecord.ShapeType.ft_markerPen && shape.filled){
                        data.pointColor = ColorUtils.toHexColor(shape.color);
                    }else{
                        data.pointColor = "#000";
                    }
                    List<List<Float>> list = null;
                    // Two or fewer points leave whiteboardEvent null, so the method returns below
                    // without sending anything.
                    if (shape.points.size() <= 2){
                        break;
                    }
                    list = new ArrayList<>();
                    for (int i = 0; i < shape.points.size(); i++){
                        List<Float> twoList = new ArrayList<>();
                        PointF pointF = shape.points.get(i);
                        twoList.add(pointF.x);
                        twoList.add(pointF.y);
                        list.add(twoList);
                    }
                    data.pointCoordinatePairs = list;
                    classMessage = new ClassMessage<>();
                    classMessage.className = shape.shapeType == ShapeRecord.ShapeType.ft_markerPen ? "LinePath" : "ErasedLinePath";
                    // Keeps only the text before the first "#". For example,
                    // "9f1c###_SharpsChange_doc7_3" gives "9f1c", which also becomes the event's
                    // shapeId.
                    classMessage.id = shape.id.substring(0,shape.id.indexOf("#"));
                    classMessage.data = data;
                    whiteboardEvent = new WhiteboardEvent<>();
                    whiteboardEvent.codeId = shape.codeId;
                    whiteboardEvent.eventType = "shapeSaveEvent";
                    whiteboardEvent.actionName = "AddShapeAction";
                    whiteboardEvent.shapeId = classMessage.id;
                    // The sender's nickname comes from ClassroomUtils; a null nickname is sent as
                    // an empty string.
                    whiteboardEvent.nickname = ClassroomUtils.INSTANCE.getMySelf().nickName != null ? ClassroomUtils.INSTANCE.getMySelf().nickName : "";
                    // Only fileType 3 uses the docId from the id as the whiteboard id; every other
                    // fileType sends "default". Both branches send baseboard as false.
                    if (shape.fileType == 3) {
                        whiteboardEvent.whiteboardId = split[2] != null ? split[2] : "default";
                        whiteboardEvent.baseboard = false;
                    }else{
                        whiteboardEvent.whiteboardId = "default";
                        whiteboardEvent.baseboard = false;
                    }
                    whiteboardEvent.data = classMessage;
                }
                break;
                default:{
                }
                break;
            }
            if (whiteboardEvent == null){
                return;
            }
            JSONObject jsonObject;
            try {
                // WhiteboardEvent.toString must produce JSON. If it does not, the JSONException is
                // printed and nothing is sent or reported.
                jsonObject = new JSONObject(whiteboardEvent.toString());
                ExLog.i("DrawBoard", shape.id + "  " + jsonObject.toString());
                // Sent with type "SharpsChange" and the full shape id, the same type and id layout
                // that dispatchEvent and parseShape read. The send is reported only after pubMsg
                // returns.
                TKRoomManager.getInstance().pubMsg("SharpsChange", shape.id, "__all", jsonObject.toString(), true, null, null);
                TkClassroomEventReporter.INSTANCE.reportSharpsChangePub(classMessage.className, shape.id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
