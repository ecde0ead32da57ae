/*
 * Adapts a network MediaBody to the RPC TransportBody interface, passing the content type, the
 * length and stream reads straight through. The stream returned by openStream wraps the body's own
 * stream so that closing it also fires the closeListener. That is how the transport learns the
 * caller has finished reading the response. Every method, including those of the wrapper stream,
 * first asks PatchProxy whether a patch handles it; if one does, it returns the patch's result
 * instead of running its own code.
 */
package com.bytedance.rpc.transport.ttnet;

import com.bytedance.http.body.MediaBody;
import com.bytedance.rpc.transport.Releasable;
import com.bytedance.rpc.transport.TransportBody;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.io.InputStream;

/**
 * The MediaBody itself is never closed here; only the stream obtained through openStream is
 * closed, and only when the caller closes it.
 */
public class TtNetResponseBody implements TransportBody {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This field is public and non-final, so it can be replaced or cleared after construction. The
     * value present at close time is the one released, and null means close only shuts the stream.
     */
    public Releasable closeListener;
    private MediaBody body;

    /**
     * Neither argument is checked. TtNetTransport only builds this with a non-null body, and a
     * null body would make each accessor throw NullPointerException.
     */
    public TtNetResponseBody(MediaBody body, Releasable closeListener) {
        this.body = body;
        this.closeListener = closeListener;
    }

    @Override
    public String getContentType() {
        // When PatchProxy reports a patch for this method, the patch's result is returned and the
        // code below is skipped. The same guard opens every method in this file.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14109, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14109,
                    new Class[0], String.class);
        }
        // The content type is the MIME type reported by the MediaBody; no default is supplied here
        // when it is absent.
        return body.mimeType();
    }

    @Override
    public long getLength() throws IOException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14110, new Class[0], long.class)) {
            return (Long) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14110,
                    new Class[0], long.class);
        }
        // The length is delegated to the body unchanged, and any IOException it raises propagates
        // to the caller.
        return body.length();
    }

    @Override
    public InputStream openStream() throws IOException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14111, new Class[0],
                InputStream.class)) {
            return (InputStream) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14111,
                    new Class[0], InputStream.class);
        }
        // Each call fetches the body's stream again and wraps it in a new delegating stream, so
        // every returned stream carries its own close hook. Closing two of them calls the listener
        // twice.
        final InputStream stream = body.stream();
        return new InputStream() {
            // The anonymous stream has its own patch hook, separate from the outer class's field
            // of the same name.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int read() throws IOException {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14112, new Class[0],
                        int.class)) {
                    return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14112,
                            new Class[0], int.class);
                }
                // Reads, skip and available pass through unchanged, so the end of the stream still
                // shows as -1, exactly as the underlying stream reports it.
                return stream.read();
            }

            @Override
            public int read(byte[] buffer) throws IOException {
                if (PatchProxy.isSupport(new Object[]{buffer}, this, changeQuickRedirect, false, 14113,
                        new Class[]{byte[].class}, int.class)) {
                    return (Integer) PatchProxy.accessDispatch(new Object[]{buffer}, this, changeQuickRedirect, false,
                            14113, new Class[]{byte[].class}, int.class);
                }
                return stream.read(buffer);
            }

            @Override
            public int read(byte[] buffer, int offset, int byteCount) throws IOException {
                if (PatchProxy.isSupport(new Object[]{buffer, new Integer(offset), new Integer(byteCount)}, this,
                        changeQuickRedirect, false, 14114, new Class[]{byte[].class, int.class, int.class},
                        int.class)) {
                    return (Integer) PatchProxy.accessDispatch(new Object[]{buffer, new Integer(offset),
                            new Integer(byteCount)}, this, changeQuickRedirect, false, 14114,
                            new Class[]{byte[].class, int.class, int.class}, int.class);
                }
                return stream.read(buffer, offset, byteCount);
            }

            @Override
            public long skip(long byteCount) throws IOException {
                if (PatchProxy.isSupport(new Object[]{new Long(byteCount)}, this, changeQuickRedirect, false, 14115,
                        new Class[]{long.class}, long.class)) {
                    return (Long) PatchProxy.accessDispatch(new Object[]{new Long(byteCount)}, this,
                            changeQuickRedirect, false, 14115, new Class[]{long.class}, long.class);
                }
                return stream.skip(byteCount);
            }

            @Override
            public int available() throws IOException {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14116, new Class[0],
                        int.class)) {
                    return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14116,
                            new Class[0], int.class);
                }
                return stream.available();
            }

            @Override
            public void close() throws IOException {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14117, new Class[0],
                        void.class)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14117, new Class[0],
                            void.class);
                    return;
                }
                // The underlying stream is closed before the listener runs. If that close throws,
                // release is never called for this stream.
                stream.close();
                // The outer field is read at close time, so a listener set or cleared after
                // openStream is the one that counts; null simply skips the release.
                if (closeListener != null) {
                    closeListener.release();
                }
            }

            @Override
            public synchronized void mark(int readLimit) {
                if (PatchProxy.isSupport(new Object[]{new Integer(readLimit)}, this, changeQuickRedirect, false, 14118,
                        new Class[]{int.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(readLimit)}, this, changeQuickRedirect, false,
                            14118, new Class[]{int.class}, void.class);
                    return;
                }
                stream.mark(readLimit);
            }

            @Override
            public synchronized void reset() throws IOException {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14119, new Class[0],
                        void.class)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14119, new Class[0],
                            void.class);
                    return;
                }
                stream.reset();
            }

            @Override
            public boolean markSupported() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14120, new Class[0],
                        boolean.class)) {
                    return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14120,
                            new Class[0], boolean.class);
                }
                return stream.markSupported();
            }
        };
    }
}
