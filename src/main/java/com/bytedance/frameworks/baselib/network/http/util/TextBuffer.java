/*
 * Accumulates strings into a growable char array and returns them as one string. append and
 * ensureCapacity both grow the array through expand, which copies only the first len chars into a
 * larger array. clear resets len but keeps the array, so the old capacity is reused by later
 * appends. The public fields buffer and len are the shared state, and every method assumes len is
 * never more than buffer.length.
 */
package com.bytedance.frameworks.baselib.network.http.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * A text buffer.
 *
 */
public final class TextBuffer {

    /**
     * When PatchProxy.isSupport reports a redirect for a method's id, that method passes its
     * arguments to accessDispatch and returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** The buffer. */
    public char[] buffer;  
  
    /** The current buffer length. */
    public int len;        
    
    /**
     * A capacity of 0 is allowed; the first non-empty append then grows the array to exactly the
     * needed length, because 0 << 1 is 0.
     */
    public TextBuffer(final int capacity) {
        super();
        if (capacity < 0) {
            throw new IllegalArgumentException("Buffer capacity may not be negative");
        }
        this.buffer = new char[capacity];
    }
    
    private void expand(int minCapacity) {
        if (PatchProxy.isSupport(new Object[]{new Integer(minCapacity)}, this, changeQuickRedirect, false, 9118, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(minCapacity)}, this, changeQuickRedirect, false, 9118, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // The new size is the larger of double the current length and minCapacity: length 8
        // needing 20 gives 20, while length 8 needing 10 gives 16.
        char[] tmp = new char[Math.max(buffer.length << 1, minCapacity)];
        System.arraycopy(buffer, 0, tmp, 0, this.len);
        this.buffer = tmp;
    }

    /**
     * Appends the specified string to this text buffer.
     *
     * @param str the string to append.
     */
    public void append(final String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, changeQuickRedirect, false, 9120, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, changeQuickRedirect, false, 9120, new Class[]{String.class}, Void.TYPE);
            return;
        }
        String s = str;
        // A null argument is stored as the four characters "null".
        if (s == null) {
            s = "null";
        }
        int strLen = s.length();
        int newlen = this.len + strLen;
        if (newlen > buffer.length) {
            expand(newlen);
        }
        // Writes at offset len, which has enough room at this point because expand ran whenever
        // newlen exceeded the array length.
        s.getChars(0, strLen, buffer, this.len);
        this.len = newlen;
    }
    
    /**
     * Clears the text buffer. Sets the length to 0, but does not free
     * the allocated memory.
     */
    public void clear() {
        // Old characters stay in the array but are ignored, since toString reads only up to len.
        this.len = 0;
    }

    
    public void ensureCapacity(int addlen) {
        if (PatchProxy.isSupport(new Object[]{new Integer(addlen)}, this, changeQuickRedirect, false, 9128, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(addlen)}, this, changeQuickRedirect, false, 9128, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // With length 16 and len 10, addlen 4 changes nothing, while addlen 10 calls expand(20),
        // which allocates max(32, 20) = 32.
        int capacityLeft = buffer.length - this.len;
        if (addlen > capacityLeft) {
            expand(this.len + addlen);
        }
    }    
    
    /**
     * Returns the text buffer as a string.
     */
    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9133, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9133, new Class[0], String.class);
        }
        // Copies the first len chars, so later appends do not change a string already returned.
        return new String(this.buffer, 0, this.len);
    }
}
