/*
 * Stand-in for the APM SDK's constants (SDK, not served): no keys are collected unless a config provider
 * names them.
 */
package com.bytedance.apm.constant;

import java.util.Collections;
import java.util.List;

public class ApmConstants {
    public static final List<String> DEFAULT_KEY_LIST = Collections.emptyList();
}
