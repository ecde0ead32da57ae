/*
 * Stand-in for the APM SDK's Application instrumentation hook (SDK, not served): times the Application's
 * constructor, attachBaseContext and onCreate for the launch trace.
 */
package com.bytedance.apm.agent.v2.instrumentation;

public class AppAgent {
    public static void onTrace(String methodName, boolean isStart) {
        ActivityAgent.onTrace("Application", methodName, isStart);
    }
}
