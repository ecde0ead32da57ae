/*
 * Carries one whiteboard event, with its type, action, target shape and board IDs, the sender's
 * nickname and a typed payload. toString writes it as a JSON-style object, nesting the payload's
 * own rendering.
 */
package com.ss.android.ex.tkclassroom.whiteboard;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 白板相关事件bean
 *
 */

public class WhiteboardEvent<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String codeId;
    public String eventType;
    public String actionName;
    public String shapeId;
    public String whiteboardId;
    public T data;
    public String nickname;
    public boolean baseboard;

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33794, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 33794,
                    new Class[0], String.class);
        }
        // Some output keys differ from the field names: codeId becomes codeID, whiteboardId
        // becomes whiteboardID, and baseboard becomes isBaseboard. data goes last and unquoted, so
        // a StrokeInfo payload nests as an object.
        return "{" +
                "\"codeID\":\"" + codeId + "\"" +
                ",\"eventType\":\"" + eventType + "\"" +
                ",\"actionName\":\"" + actionName + "\"" +
                ",\"shapeId\":\"" + shapeId + "\"" +
                ",\"whiteboardID\":\"" + whiteboardId + "\"" +
                ",\"nickname\":\"" + nickname + "\"" +
                ",\"isBaseboard\":" + baseboard +
                ",\"data\":" + data +
                "}";
    }

}
