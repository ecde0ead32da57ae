/*
 * Treats a null list the same as one with no elements.
 */
package com.ss.android.agilelogger.util;

import java.util.List;

public class ListUtils {
    public static <T> boolean isEmpty(List<T> list) {
        return (list == null || list.size() == 0);
    }

}
