/*
 * Carries four boolean device-check flags, mapped to snake_case JSON keys through Gson, and
 * compares and hashes them as a value. equals and clone go through the PatchProxy hot-patch check
 * first. hashCode has no such check and always computes locally.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class DeviceDetectStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Gson reads and writes this field under the JSON key given in SerializedName, and the other
     * three flags work the same way.
     */
    @e(id = 1)
    @SerializedName("sound_speaker_status")
    public boolean soundSpeakerStatus;

    @e(id = 2)
    @SerializedName("network_status")
    public boolean networkStatus;

    @e(id = 3)
    @SerializedName("camera_status")
    public boolean cameraStatus;

    @e(id = 4)
    @SerializedName("micro_phone_status")
    public boolean microPhoneStatus;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5117, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5117, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceDetectStruct)) {
            return super.equals(obj);
        }
        DeviceDetectStruct deviceDetectStruct = (DeviceDetectStruct) obj;
        // Flags are compared in declaration order, and the first mismatch returns false.
        if (this.soundSpeakerStatus != deviceDetectStruct.soundSpeakerStatus) {
            return false;
        }
        if (this.networkStatus != deviceDetectStruct.networkStatus) {
            return false;
        }
        if (this.cameraStatus != deviceDetectStruct.cameraStatus) {
            return false;
        }
        return this.microPhoneStatus == deviceDetectStruct.microPhoneStatus;
    }

    public int hashCode() {
        // Each flag adds 1 or 0 and is then weighted by 31: all false gives 0, only
        // soundSpeakerStatus true gives 31^3 = 29791, and all true gives ((1*31+1)*31+1)*31+1 =
        // 30784.
        return (((((((0 + (this.soundSpeakerStatus ? 1 : 0)) * 31) + (this.networkStatus ? 1 : 0)) * 31) + (this.cameraStatus ? 1 : 0)) * 31) + (this.microPhoneStatus ? 1 : 0));
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5118, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5118, new Class[0], Object.class);
        }
        // The fields are primitives, so the copy shares no state with the source.
        return super.clone();
    }
}
