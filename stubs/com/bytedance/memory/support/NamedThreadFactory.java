/*
 * Stand-in for the memory SDK's thread factory (SDK, not served): daemon threads named after the pool
 * (the downloader SDK's thread factory stand-in, always daemon).
 */
package com.bytedance.memory.support;

import com.ss.android.socialbase.downloader.scheduler.AnimationUrlCache;

public class NamedThreadFactory extends AnimationUrlCache {
    public NamedThreadFactory(String name) {
        super(name, true);
    }
}
