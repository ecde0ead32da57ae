package com.bytedance.router;

import android.content.Intent;

/**
 * Stand-in for the router SDK's routed intent: numbers and flags that arrive as text (a route's
 * "?key=value" query) are read by the typed getters too.
 */
public class SmartIntent extends Intent {
    public SmartIntent(Intent intent) {
        super(intent);
    }

    @Override
    public int getIntExtra(String name, int defaultValue) {
        String text = textExtra(name);
        if (text == null) {
            return super.getIntExtra(name, defaultValue);
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public long getLongExtra(String name, long defaultValue) {
        String text = textExtra(name);
        if (text == null) {
            return super.getLongExtra(name, defaultValue);
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public boolean getBooleanExtra(String name, boolean defaultValue) {
        String text = textExtra(name);
        if (text == null) {
            return super.getBooleanExtra(name, defaultValue);
        }
        return "true".equalsIgnoreCase(text.trim()) || "1".equals(text.trim());
    }

    private String textExtra(String name) {
        Object value = getExtras() == null ? null : getExtras().get(name);
        return value instanceof String ? (String) value : null;
    }
}
