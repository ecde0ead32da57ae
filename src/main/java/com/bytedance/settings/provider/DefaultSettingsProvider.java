/*
 * Supplies fixed fallback settings: width 120, height 100, and a null extras object.
 */
package com.bytedance.settings.provider;

import org.json.JSONObject;

public class DefaultSettingsProvider implements SettingsProvider{
    @Override
    public int getWidth() {
        return 120;
    }

    @Override
    public int getHeight() {
        return 100;
    }

    @Override
    public JSONObject getExtras() {
        return null;
    }
}
