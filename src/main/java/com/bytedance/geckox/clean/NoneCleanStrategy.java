package com.bytedance.geckox.clean;

/**
 * 对应 strategy:NONE
 */

public class NoneCleanStrategy extends CleanStrategy {

    /**
     * Package-private; code outside this package uses CleanStrategy.NONE.
     */
    NoneCleanStrategy() {
        // default constructor, just assign NONE to CleanStrategy
    }

    @Override
    public void clean() {
    }
}
