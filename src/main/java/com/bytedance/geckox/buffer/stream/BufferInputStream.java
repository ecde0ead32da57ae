/*
 * Adapts a SeekableBuffer to the InputStream API by forwarding each read and skip to the buffer.
 * The read position therefore lives in the buffer rather than in this stream, and anything else
 * using the same buffer moves it too. Mark and reset are built on position() and seek(), and
 * available() is derived from length minus position. Most methods first ask PatchProxy whether a
 * replacement is registered in changeQuickRedirect; if one is, they return its result instead of
 * running the body.
 */
package com.bytedance.geckox.buffer.stream;

import com.bytedance.geckox.buffer.SeekableBuffer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.io.InputStream;

public class BufferInputStream extends InputStream {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * All reads, skips and seeks go straight to this buffer, and no bytes are held in the stream
     * itself.
     */
    private SeekableBuffer buffer;

    /**
     * Offset saved by mark(). It starts at 0, so reset() without a prior mark seeks to the start.
     */
    private long markPosition;

    public BufferInputStream(SeekableBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read(byte[] b) throws IOException {
        if (PatchProxy.isSupport(new Object[]{b}, this, changeQuickRedirect, false, 9862, new Class[]{byte[].class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{b}, this, changeQuickRedirect, false, 9862, new Class[]{byte[].class}, Integer.TYPE)).intValue();
        }
        return buffer.read(b);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (PatchProxy.isSupport(new Object[]{b, new Integer(off), new Integer(len)}, this, changeQuickRedirect, false, 9863, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{b, new Integer(off), new Integer(len)}, this, changeQuickRedirect, false, 9863, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        return buffer.read(b, off, len);
    }

    @Override
    public long skip(long n) throws IOException {
        if (PatchProxy.isSupport(new Object[]{new Long(n)}, this, changeQuickRedirect, false, 9864, new Class[]{Long.TYPE}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{new Long(n)}, this, changeQuickRedirect, false, 9864, new Class[]{Long.TYPE}, Long.TYPE)).longValue();
        }
        return buffer.skip(n);
    }

    @Override
    public int available() throws IOException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9865, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9865, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: length 3,000,000,000 at position 500,000,000 gives 2,500,000,000, which exceeds
        // an int and is clamped to Integer.MAX_VALUE.
        long availableSize = buffer.length() - buffer.position();
        return availableSize > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) availableSize;
    }

    /**
     * Closing does not call release() on the buffer, so the buffer can still be read or reused
     * afterwards.
     */
    @Override
    public void close() throws IOException {
        // do nothing
    }

    /**
     * readlimit is ignored. The mark stays valid however far the stream reads, since reset()
     * simply seeks back.
     */
    @Override
    public synchronized void mark(int readlimit) {
        try {
            markPosition = buffer.position();
        } catch (IOException e) {
            // keep the previous mark position
        }
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9866, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9866, new Class[0], Void.TYPE);
            return;
        }
        buffer.seek(markPosition);
    }

    @Override
    public int read() throws IOException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9867, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9867, new Class[0], Integer.TYPE)).intValue();
        }
        return buffer.read();
    }
}
