/*
 * Contract for a byte store with a movable cursor: reads, writes and skips advance from
 * position(), seek() moves it, length() reports its size, sync() and release() flush and free it,
 * and getFile() names the backing file.
 */
package com.bytedance.geckox.buffer;

import java.io.File;
import java.io.IOException;

/**
 * 可seek的缓存接口
 */
public interface SeekableBuffer {
    int read(byte[] b, int off, int len) throws IOException;

    long skip(long n) throws IOException;

    int read(byte[] b) throws IOException;

    void seek(long seek) throws IOException;

    long position() throws IOException;

    int read() throws IOException;

    long length() throws IOException;

    int write(byte[] b, int off, int len) throws IOException;

    void write(int b) throws IOException;

    void write(byte[] buf) throws IOException;

    /**
     * 刷新缓存
     * @throws IOException 刷新异常
     */
    void sync() throws IOException;

    /**
     * 释放缓存
     */
    void release();

    File getFile();
}
