/*
 * Tags cloud-scan resources as unknown 0, audio 1 or video 2, and converts among those numbers,
 * Gson's string forms and the constants. getValue and findByValue round-trip every listed
 * constant; only UNRECOGNIZED is excluded from both.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <pre>
 * 资源类型
 * </pre>
 *
 * Protobuf enum {@code CloudScanResourceType}
 */
public enum CloudScanResourceType {
    /**
     * <code>@SerializedName("0") cloud_scan_resouse_type_unknow = 0;</code>
     */
    @SerializedName("0")
    cloud_scan_resouse_type_unknow(0),
    /**
     * <code>@SerializedName("1") cloud_scan_resource_type_audio = 1;</code>
     */
    @SerializedName("1")
    cloud_scan_resource_type_audio(1),
    /**
     * <code>@SerializedName("2") cloud_scan_resource_type_video = 2;</code>
     */
    @SerializedName("2")
    cloud_scan_resource_type_video(2),
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Example: cloud_scan_resource_type_video.getValue() returns 2.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6122, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6122, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Inputs other than 0, 1 and 2, such as 3 or -1, return null rather than the unknown constant.
     */
    public static CloudScanResourceType findByValue(int value) {
        switch (value) {
            case 0:
                return cloud_scan_resouse_type_unknow;
            case 1:
                return cloud_scan_resource_type_audio;
            case 2:
                return cloud_scan_resource_type_video;
            default:
                return null;
        }
    }
    
    /**
     * Final code from the declaration.
     */
    private final int value;
    
    /**
     * Runs once per constant at class load.
     */
    CloudScanResourceType(int value) {
        this.value = value;
    }
}
