/*
 * Sorts a list of DocumentInfo in place through one lazily created shared instance. arrangeList
 * removes the entries whose sortKey is zero, passes the rest to sortList, and may put one zero-key
 * entry back at index 0. sortList sorts with a cached ClassInfoComparator, and only when sortMode
 * is 1. Each method first asks PatchProxy whether a replacement is registered for its id; if so,
 * accessDispatch supplies the result and the body is skipped.
 */
package com.ss.android.ex.tkclassroom.doc;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.tkclassroom.sort.ClassInfoComparator;
import com.ss.android.ex.tkclassroom.whiteboard.DocumentInfo;

import java.util.Collections;
import java.util.List;

public class ListSorter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ClassInfoComparator comparator;
    private boolean ascending;
    /**
     * Only the value 1 makes sortList sort. With any other value the zero-key entries are still
     * removed, but the rest keep their order.
     */
    private int sortMode = 1;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile ListSorter instance;

    private ListSorter(){}

    public static ListSorter getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, ListSorter.changeQuickRedirect, true, 34070, new Class[0], ListSorter.class)) {
            return (ListSorter)PatchProxy.accessDispatch(new Object[0], null, ListSorter.changeQuickRedirect, true, 34070, new Class[0], ListSorter.class);
        } else {
            if (instance == null) {
                synchronized(ListSorter.class) {
                    if (instance == null) {
                        instance = new ListSorter();
                    }
                }
            }

            return instance;
        }
    }

    /**
     * Changes the given list and returns it; an empty list comes back unchanged. Example: keys [5,
     * 0, 3, 0] with the flag set end as the zero from index 1 followed by the sorted [5, 3].
     */
    public List<DocumentInfo> arrangeList(List<DocumentInfo> list, boolean putZeroItemsFirst) {
        if (PatchProxy.isSupport(new Object[]{list, new Byte(putZeroItemsFirst ? (byte) 1 : (byte) 0)}, this, ListSorter.changeQuickRedirect, false, 34072, new Class[]{List.class, Boolean.TYPE}, List.class)) {
            return (List)PatchProxy.accessDispatch(new Object[]{list, new Byte(putZeroItemsFirst ? (byte) 1 : (byte) 0)}, this, ListSorter.changeQuickRedirect, false, 34072, new Class[]{List.class, Boolean.TYPE}, List.class);
        } else {
            DocumentInfo zeroInfo = null;
            if (list.size() > 0) {
                // Entries with a zero key are taken out; the last one found may be put back at the front.
                for(int i = list.size() - 1; i >= 0; --i) {
                    if (list.get(i).sortKey == 0L) {
                        zeroInfo = list.get(i);
                        list.remove(i);
                    }
                }

                this.sortList(list);
                if (putZeroItemsFirst && zeroInfo != null) {
                    list.add(0, zeroInfo);
                }
            }

            return list;
        }
    }

    private void sortList(List<DocumentInfo> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, ListSorter.changeQuickRedirect, false, 34073, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, ListSorter.changeQuickRedirect, false, 34073, new Class[]{List.class}, Void.TYPE);
        } else {
            if (this.sortMode == 1) {
                if (this.comparator == null) {
                    this.comparator = new ClassInfoComparator();
                }

                // The flag is copied before every sort, so the reused comparator always follows
                // the current direction.
                this.comparator.ascending = this.ascending;
                Collections.sort(list, this.comparator);
            }

        }
    }
}
