/*
 * Labels audit media as audio 0, video 1 or doodle 2, translating between those numbers and the
 * constants through Gson names, getValue and findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ClassRoomAuditMediaType {
    @SerializedName("0")
    audio(0),
    /**
     * Because of this annotation, Gson reads the JSON string "1" as video, not the constant's
     * name.
     */
    @SerializedName("1")
    video(1),
    @SerializedName("2")
    doodle(2),
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6104, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6104, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Only 0, 1 and 2 are matched; 3 or -1 return null.
     */
    public static ClassRoomAuditMediaType findByValue(int value) {
        switch (value) {
            case 0:
                return audio;
            case 1:
                return video;
            case 2:
                return doodle;
            default:
                return null;
        }
    }
    
    /**
     * Holds the code from each constant's declaration; UNRECOGNIZED stores -1, but getValue never
     * returns it.
     */
    private final int value;
    
    ClassRoomAuditMediaType(int value) {
        this.value = value;
    }
}
