/*
 * Stand-in for the memory SDK's thread factory (SDK, not served): daemon threads named after the pool
 * (the downloader SDK's thread factory stand-in, always daemon).
 */
package com.bytedance.memory.support;

import com.ss.android.socialbase.downloader.scheduler.DownloadThreadFactory;

public class NamedThreadFactory extends DownloadThreadFactory {
    public NamedThreadFactory(String name) {
        super(name, true);
    }
}
