/*
 * Orders DocumentInfo objects by their long sortKey, ascending by default or descending when the
 * public ascending flag is false.
 */
package com.ss.android.ex.tkclassroom.sort;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.tkclassroom.whiteboard.DocumentInfo;

import java.util.Comparator;

public class ClassInfoComparator implements Comparator {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Read on every comparison, so flipping it between sorts reverses the order without a new
   * comparator.
   */
  public boolean ascending = true;

  @Override
  public int compare(Object first, Object second) {
    if (PatchProxy.isSupport(new Object[]{first, second}, this, changeQuickRedirect, false, 33674,
        new Class[]{Object.class, Object.class}, Integer.TYPE)) {
      return ((Integer) PatchProxy
          .accessDispatch(new Object[]{first, second}, this, changeQuickRedirect, false, 33674,
              new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue();
    }
    // Raw Comparator: any argument that is not a DocumentInfo throws ClassCastException here.
    return compareValues((DocumentInfo) first, (DocumentInfo) second);
  }

  /**
   * Only the relative order of the sortKeys decides the order.
   */
  public int compareValues(DocumentInfo first, DocumentInfo second) {
    if (this.ascending) {
      // Long.compare cannot overflow like subtraction; keys 3 and 7 give -1 here and 1 below, and
      // equal keys give 0.
      return Long.compare(first.sortKey, second.sortKey);
    }
    return Long.compare(second.sortKey, first.sortKey);
  }
}
