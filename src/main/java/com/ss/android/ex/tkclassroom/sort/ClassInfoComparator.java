package com.ss.android.ex.tkclassroom.sort;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.tkclassroom.whiteboard.DocumentInfo;

import java.util.Comparator;

public class ClassInfoComparator implements Comparator {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * When true, items sort by sortKey from low to high. When false, the order is reversed.
   */
  public boolean ascending = true;

  @Override
  public int compare(Object obj, Object obj2) {
    if (PatchProxy.isSupport(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 33674,
        new Class[]{Object.class, Object.class}, Integer.TYPE)) {
      return ((Integer) PatchProxy
          .accessDispatch(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 33674,
              new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue();
    }
    // An element that is not a DocumentInfo throws ClassCastException here.
    return compareValues((DocumentInfo) obj, (DocumentInfo) obj2);
  }

  /**
   * Only the relative order of the sortKeys decides the order.
   */
  public int compareValues(DocumentInfo documentInfo, DocumentInfo documentInfo2) {
    if (this.ascending) {
      return Long.compare(documentInfo.sortKey, documentInfo2.sortKey);
    }
    return Long.compare(documentInfo2.sortKey, documentInfo.sortKey);
  }
}
