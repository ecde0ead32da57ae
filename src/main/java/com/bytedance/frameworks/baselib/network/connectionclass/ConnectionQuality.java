/*
 * Quality levels for a measured connection, declared from POOR to EXCELLENT, with UNKNOWN last.
 */
package com.bytedance.frameworks.baselib.network.connectionclass;

import com.meituan.robust.ChangeQuickRedirect;

public enum ConnectionQuality {

    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN;

    public static ChangeQuickRedirect changeQuickRedirect;
}
