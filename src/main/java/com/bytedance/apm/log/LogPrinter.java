package com.bytedance.apm.log;

/**
 * Sink for ApmLogger. It receives only messages that pass ApmLogger's checks.
 */
public interface LogPrinter {
	void debug(String tag, String msg);
	void info(String tag, String msg);
}
