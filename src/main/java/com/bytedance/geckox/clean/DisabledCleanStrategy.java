package com.bytedance.geckox.clean;

/**
 * 缓存禁用策略 对应strategy:DISABLED
 */

public class DisabledCleanStrategy extends CleanStrategy {

    /**
     * Package-private; outside this package use CleanStrategy.DISABLED. Its clean() deletes
     * nothing.
     */
    DisabledCleanStrategy() {
        // default constructor, just assign DISABLED to CleanStrategy
    }

    @Override
    public void clean() {
    }
}
