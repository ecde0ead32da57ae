/*
 * Adapts a SeekableBuffer to an output stream by passing every write straight to the buffer at its
 * current position, with no bytes held in the stream. Flushing and closing never reach the buffer:
 * neither calls sync() or release(), so flushing data and freeing the buffer stay with whoever
 * owns it. As on the input side, each overridden method except flush() first lets PatchProxy
 * dispatch to a replacement registered in changeQuickRedirect.
 */
package com.bytedance.geckox.buffer.stream;

import com.bytedance.geckox.buffer.SeekableBuffer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;

public class BufferOutputStream extends BaseOutputStream {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Writes share this buffer's position with any other stream wrapping the same buffer.
     */
    private SeekableBuffer buffer;

    public BufferOutputStream(SeekableBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) throws IOException {
        if (PatchProxy.isSupport(new Object[]{new Integer(b)}, this, changeQuickRedirect, false, 9868, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(b)}, this, changeQuickRedirect, false, 9868, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Forwards the whole int, so which bits get stored is decided by the buffer's write(int).
        buffer.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        if (PatchProxy.isSupport(new Object[]{b}, this, changeQuickRedirect, false, 9869, new Class[]{byte[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{b}, this, changeQuickRedirect, false, 9869, new Class[]{byte[].class}, Void.TYPE);
            return;
        }
        buffer.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if (PatchProxy.isSupport(new Object[]{b, new Integer(off), new Integer(len)}, this, changeQuickRedirect, false, 9870, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{b, new Integer(off), new Integer(len)}, this, changeQuickRedirect, false, 9870, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        buffer.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9874, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9874, new Class[0], Void.TYPE);
            return;
        }
        // Only calls the empty flush(), so closing leaves the buffer open and writable.
        flush();
    }

    @Override
    public void flush() throws IOException {
        // do nothing
    }
}
