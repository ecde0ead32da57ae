/*
 * A Gson exclusion strategy that drops fields by annotation. When deserializing it skips fields
 * marked DeserializeSkip, and when serializing it skips fields marked SerializeSkip. In both
 * directions it skips fields marked SkipAlways. It never skips a whole class.
 */
package com.bytedance.rpc.serialize.json;

import com.bytedance.rpc.annotation.DeserializeSkip;
import com.bytedance.rpc.annotation.SerializeSkip;
import com.bytedance.rpc.annotation.SkipAlways;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class AnnotationExclusionStrategy implements ExclusionStrategy {
    /**
     * Picks which direction-specific annotation is checked; only the constructor sets it, so one
     * instance serves one direction.
     */
    boolean deserializing;

    public AnnotationExclusionStrategy(boolean deserializing) {
        this.deserializing = deserializing;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        if (deserializing) {
            if (f.getAnnotation(DeserializeSkip.class) != null) {
                return true;
            }
        } else {
            if (f.getAnnotation(SerializeSkip.class) != null) {
                return true;
            }
        }

        // SkipAlways is checked after the direction-specific annotation, so it applies whatever
        // the mode.
        if (f.getAnnotation(SkipAlways.class) != null) {
            return true;
        }

        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
