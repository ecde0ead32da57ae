/*
 * Contract for per-window settings: integer width and height plus JSON extras, which may be null.
 */
package com.bytedance.settings.provider;

import org.json.JSONObject;

public interface SettingsProvider {
    int getWidth();
    int getHeight();
    JSONObject getExtras();
}
