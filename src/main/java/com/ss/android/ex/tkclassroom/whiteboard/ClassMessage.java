/*
 * Holds a message with a class name, an id and a typed payload, and renders it as a JSON-style
 * string. The payload is printed through its own toString, so a payload like StrokeInfo nests as
 * an object.
 */
package com.ss.android.ex.tkclassroom.whiteboard;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ClassMessage<T> {
    /**
     * When a Robust patch is installed here, patched methods are redirected to it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String className;
    public String id;

    public T data;

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33795, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 33795,
                    new Class[0], String.class);
        }
        // Null strings print inside quotes, so a null id yields "id":"null", while a null data
        // prints bare null.
        return "{" +
                "\"className\":\"" + className + "\"" +
                ",\"data\":" + data +
                ",\"id\":\"" + id + "\"" +
                '}';
    }
}
