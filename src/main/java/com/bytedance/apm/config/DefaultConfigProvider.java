/*
 * Fallback settings ConfigManager uses until setConfig installs another provider: one shared key
 * list, a count of four, fifteen seconds, disabled.
 */
package com.bytedance.apm.config;

import com.bytedance.apm.constant.ApmConstants;

import java.util.List;

public class DefaultConfigProvider implements ConfigProvider {

    @Override
    public List<String> queryKeyList(String scene) {
        // The scene is ignored here.
        return ApmConstants.DEFAULT_KEY_LIST;
    }

    @Override
    public int getMaxCount() {
        return 4;
    }

    @Override
    public int getIntervalSeconds() {
        return 15;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

}
