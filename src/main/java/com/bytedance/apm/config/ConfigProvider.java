/*
 * Source of settings that ConfigManager reads through its getters.
 */
package com.bytedance.apm.config;

import java.util.List;

public interface ConfigProvider {

    List<String> queryKeyList(String scene);

    int getMaxCount();

    int getIntervalSeconds();

    boolean isEnabled();

}
