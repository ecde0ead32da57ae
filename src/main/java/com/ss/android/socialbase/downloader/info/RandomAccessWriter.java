/*
 * Writes a file at chosen offsets by sharing one file descriptor between a RandomAccessFile and a
 * BufferedOutputStream. write() goes through the buffer, while seek() and setLength() act directly
 * on the RandomAccessFile. Because both share the descriptor's position, bytes still in the buffer
 * land wherever the position is when they are flushed. Calling flushAndSync() before seek() keeps
 * earlier writes at their intended offsets. close() flushes and closes the stream, then closes the
 * file.
 */
package com.ss.android.socialbase.downloader.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.socialbase.downloader.exception.DownloadException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 类似一个随机写Writer的实现，背后使用了RandomAccessFile和BufferedOutputStream
 */
public class RandomAccessWriter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RandomAccessFile randomAccessFile;
    private BufferedOutputStream outputStream;
    /**
     * Kept so flushAndSync() can force written data to the storage device, not just to the OS.
     */
    private FileDescriptor fd;

    public RandomAccessWriter(File file) throws DownloadException {
        try {
            // Mode "rw" creates the file if it does not exist; any IOException here or from
            // getFD() is rethrown as a DownloadException that keeps the cause.
            this.randomAccessFile = new RandomAccessFile(file, "rw");
            this.fd = this.randomAccessFile.getFD();
            this.outputStream = new BufferedOutputStream(new FileOutputStream(this.randomAccessFile.getFD()));
        } catch (IOException e) {
            throw new DownloadException(1039, e);
        }
    }

    public void write(byte[] buffer, int offset, int length) throws IOException {
        if (PatchProxy.isSupport(new Object[]{buffer, new Integer(offset), new Integer(length)}, this, changeQuickRedirect, false, 39257, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{buffer, new Integer(offset), new Integer(length)}, this, changeQuickRedirect, false, 39257, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // Bytes may stay in the buffer; they reach the file only on flush, close or when the
            // buffer fills.
            this.outputStream.write(buffer, offset, length);
        }
    }

    public void flushAndSync() throws IOException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39258, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39258, new Class[0], Void.TYPE);
            return;
        }
        if (this.outputStream != null) {
            // flush() hands buffered bytes to the OS at the current shared position, and sync()
            // then waits until the device has them.
            this.outputStream.flush();
        }
        if (this.fd != null) {
            this.fd.sync();
        }
    }

    public void close() throws IOException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39259, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39259, new Class[0], Void.TYPE);
            return;
        }
        // Closing the buffered stream first flushes any pending bytes while the file is still
        // open; close() does not call sync().
        this.outputStream.close();
        if (this.randomAccessFile != null) {
            this.randomAccessFile.close();
        }
    }

    public void seek(long position) throws IOException {
        if (PatchProxy.isSupport(new Object[]{new Long(position)}, this, changeQuickRedirect, false, 39260, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(position)}, this, changeQuickRedirect, false, 39260, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            // Only moves the shared position; unflushed buffered bytes will be written from this
            // new offset.
            this.randomAccessFile.seek(position);
        }
    }

    public void setLength(long newLength) throws IOException {
        if (PatchProxy.isSupport(new Object[]{new Long(newLength)}, this, changeQuickRedirect, false, 39261, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(newLength)}, this, changeQuickRedirect, false, 39261, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            // Grows or truncates the file; if the current position is past newLength,
            // RandomAccessFile moves it back to newLength.
            this.randomAccessFile.setLength(newLength);
        }
    }
}
