/*
 * Holds a course's level structure in two parts: a map from long keys to SingleCourseLevelData,
 * and a list of SingleCourseLevelNodeData for graph data. Both are nullable collections that Gson
 * fills from level_info_map and graph_data. equals, hashCode and clone defer to a PatchProxy patch
 * when one is reported. Otherwise they compare, hash or shallow-copy these two fields.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class CourseStructureLevelData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * Keys are boxed Longs; map equality ignores entry order but depends on
     * SingleCourseLevelData.equals for the values.
     */
    @e(id = 1)
    @SerializedName("level_info_map")
    public Map<Long, SingleCourseLevelData> levelInfoMap;

    @e(id = 2, Dl = e.a_2.REPEATED)
    @SerializedName("graph_data")
    public List<SingleCourseLevelNodeData> graphData;


    public CourseStructureLevelData() {
    }

    @Override
    public boolean equals(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5096, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5096, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof CourseStructureLevelData)) {
            // Reached for a null or a foreign type; identity already failed, so Object.equals
            // returns false.
            return super.equals(object);
        }
        CourseStructureLevelData other = (CourseStructureLevelData) object;
        if (this.levelInfoMap != null ? !this.levelInfoMap.equals(other.levelInfoMap) : other.levelInfoMap != null) {
            return false;
        }

        // Unlike the map above, graphData is compared in order, element by element.
        if (this.graphData != null ? !this.graphData.equals(other.graphData) : other.graphData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5097, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5097, new Class[0], Integer.TYPE)).intValue();
        }
        // Map.hashCode sums the entry hashes, so maps that are equal but iterate differently still
        // hash alike. An empty map contributes 0, the same as a null one, although equals still
        // tells them apart.
        result = result * 31 + (this.levelInfoMap != null ? this.levelInfoMap.hashCode() : 0);
        result = result * 31 + (this.graphData != null ? this.graphData.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5098, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5098, new Class[0], Object.class);
        }
        // Shallow copy: the clone shares levelInfoMap and graphData with the original.
        return super.clone();
    }
}
