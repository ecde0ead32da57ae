/*
 * Collection helpers built on plain iteration: they test lists for emptiness, copy or join
 * elements into strings, build a header map from android.util.Pair entries, and remove elements
 * chosen by a caller-supplied Matcher. toMap relies on isEmpty for its early return. The two join
 * overloads handle null input differently: the Collection one returns null and the array one
 * returns an empty string.
 */
package com.bytedance.apm.util;

import android.util.Pair;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StringUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isEmpty(List<?> list) {
        if (PatchProxy.isSupport(new Object[]{list}, null, changeQuickRedirect, true, 1733, new Class[]{List.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{list}, null, changeQuickRedirect, true, 1733, new Class[]{List.class}, Boolean.TYPE)).booleanValue();
        }
        // Both a null list and a list of size zero count as empty.
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    public static String[] toStringArray(Set<String> pluginTag) {
        if (PatchProxy.isSupport(new Object[]{pluginTag}, null, changeQuickRedirect, true, 1734, new Class[]{Set.class}, String[].class)) {
            return (String[]) PatchProxy.accessDispatch(new Object[]{pluginTag}, null, changeQuickRedirect, true, 1734, new Class[]{Set.class}, String[].class);
        }
        // A null set throws NullPointerException here; array order is the set's iteration order,
        // such as insertion order for a LinkedHashSet.
        String[] tags = new String[pluginTag.size()];
        int i = 0;
        for (String tag : pluginTag) {
            tags[i] = tag;
            i++;
        }
        return tags;
    }

    public static String join(Collection col, String separator) {
        if (PatchProxy.isSupport(new Object[]{col, separator}, null, changeQuickRedirect, true, 1735, new Class[]{Collection.class, String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{col, separator}, null, changeQuickRedirect, true, 1735, new Class[]{Collection.class, String.class}, String.class);
        } else if (col == null) {
            return null;
        } else {
            boolean first = true;
            StringBuilder sb = new StringBuilder();
            Iterator it = col.iterator();
            while (it.hasNext()) {
                // The flag puts the separator only between elements, so [a, b, c] with "," gives
                // "a,b,c" and an empty collection gives "".
                if (first) {
                    first = false;
                } else {
                    sb.append(separator);
                }
                // A null element throws NullPointerException because toString is called on it
                // directly.
                sb.append(it.next().toString());
            }
            return sb.toString();
        }
    }

    public static String join(Object[] col, String separator) {
        if (PatchProxy.isSupport(new Object[]{col, separator}, null, changeQuickRedirect, true, 1736, new Class[]{Object[].class, String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{col, separator}, null, changeQuickRedirect, true, 1736, new Class[]{Object[].class, String.class}, String.class);
        } else if (col == null) {
            // Unlike the Collection overload, a null array gives an empty string, not null.
            return "";
        } else {
            boolean first = true;
            StringBuilder sb = new StringBuilder();
            for (Object element : col) {
                if (first) {
                    first = false;
                } else {
                    sb.append(separator);
                }
                sb.append(element.toString());
            }
            return sb.toString();
        }
    }

    public static Map<String, String> toMap(List<Pair<String, String>> headers) {
        if (PatchProxy.isSupport(new Object[]{headers}, null, changeQuickRedirect, true, 1737, new Class[]{List.class}, Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[]{headers}, null, changeQuickRedirect, true, 1737, new Class[]{List.class}, Map.class);
        } else if (isEmpty(headers)) {
            // The empty map returned here is immutable, so callers cannot add entries to it.
            return Collections.emptyMap();
        } else {
            Map<String, String> result = new HashMap<>();
            for (Pair<String, String> mPair : headers) {
                // A null pair or null key is skipped, but a null value is kept; with duplicate
                // keys the later one wins, so ("a","1"), ("a","2") gives {a=2}.
                if (!(mPair == null || mPair.first == null)) {
                    result.put((String) mPair.first, (String) mPair.second);
                }
            }
            return result;
        }
    }

    public static <L, O> boolean removeMatching(Collection<L> collection, O match, Matcher<? super L, O> matcher) {
        if (PatchProxy.isSupport(new Object[]{collection, match, matcher}, null, changeQuickRedirect, true, 1738, new Class[]{Collection.class, Object.class, Matcher.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{collection, match, matcher}, null, changeQuickRedirect, true, 1738, new Class[]{Collection.class, Object.class, Matcher.class}, Boolean.TYPE)).booleanValue();
        }
        // The iterator's remove does the deletion, so a null collection, or one that cannot be
        // modified, throws once a match is found.
        Iterator<L> iterator = collection.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            // The matcher gets the element first and the probe second; every match is removed, not
            // just the first, and true means at least one was removed.
            if (matcher.equals(iterator.next(), match)) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Caller-defined test between a collection element and a probe value; its two-argument equals
     * is separate from Object.equals.
     */
    public interface Matcher<A, B> {
        boolean equals(A a, B b);
    }
}
