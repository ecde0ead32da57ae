/*
 * Holds one courseware document's state, such as paths, conversion flags, paging and a sortKey
 * used for ordering. Copies are made through clone or cloneDocument, which share one shallow copy
 * path. Sorting goes through compareTo and compareSortKey, which put larger sortKey values first.
 * Apart from a few defaults, every field is public and set directly by callers.
 */
package com.ss.android.ex.tkclassroom.whiteboard;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 课件信息
 */

public class DocumentInfo implements Cloneable, Comparable {
    /**
     * Robust patch hook, checked at the start of each method below before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String localPath;
    /**
     * Documents start visible, and currentPage, pptslide and pagenum all start at 1 rather than 0.
     */
    public boolean visible = true;
    public boolean converting;
    public boolean converted;
    public boolean  loaded;
    public String   targetPath;
    public String   checksum;
    public double   scale;
    public String   filetype;
    public int      pptslide = 1;    // 默认1
    public long     size;
    public String   sourceUrl;
    public long     updateTime;
    public String   filename;
    public int      currentPage = 1;
    public long startTime;
    public String resultUrl;
    public String format;
    public String swfpath;
    public int status;
    public int revision;
    public int isContentDocument;
    // 文档的幻灯片页数
    public int      pagenum = 1;
    // 自定义的排序id，按降序比较
    public long     sortKey;
    public int      retryCount;
    public int      rank;
    public int progress;
    public int animation;
    public int      active;
    public int      pptstep;
    public int      steptotal;
    public int      type;

    public String cospdfpath = "";

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Without an installed patch, this takes the same path as cloneDocument, so both copy
        // methods stay consistent.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33763, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 33763,
                    new Class[0], Object.class);
        }
        return cloneDocument();
    }

    @Override
    public int compareTo(Object another) {
        if (PatchProxy.isSupport(new Object[]{another}, this, changeQuickRedirect, false, 33764,
                new Class[]{Object.class}, int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[]{another}, this, changeQuickRedirect, false, 33764,
                    new Class[]{Object.class}, int.class);
        }
        // The argument must be a DocumentInfo: any other type throws ClassCastException, and null
        // throws NullPointerException once sortKey is read.
        return compareSortKey((DocumentInfo) another);
    }

    public DocumentInfo cloneDocument() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33762, new Class[0],
                DocumentInfo.class)) {
            return (DocumentInfo) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 33762,
                    new Class[0], DocumentInfo.class);
        }
        // Object.clone gives a shallow copy, so the copy shares the same String instances as the
        // original.
        DocumentInfo info = null;
        try {
            // The class implements Cloneable, so this does not throw here; if it ever did, the
            // method would return null.
            info = (DocumentInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Sorts by descending sortKey: with sortKey 5 and another.sortKey 9 the result is 1, so this
     * document comes after the other.
     */
    public int compareSortKey(DocumentInfo another) {
        return Long.compare(another.sortKey, sortKey);
    }

}
