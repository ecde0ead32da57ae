/*
 * Logger contract for five levels, each taking a tag and message pieces as varargs.
 */
package com.bytedance.apm.log;

public interface TaggedLogger {
	void verbose(String tag, String... msg);

	void info(String tag, String... msg);

	void warn(String tag, String... msg);

	void debug(String tag, String... msg);

	void error(String tag, String... msg);
}
