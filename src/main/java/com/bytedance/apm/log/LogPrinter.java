package com.bytedance.apm.log;

/**
 * Sink for Logger2. It receives only messages that pass Logger2's checks.
 */
public interface LogPrinter {
	void debug(String tag, String msg);
	void info(String tag, String msg);
}
