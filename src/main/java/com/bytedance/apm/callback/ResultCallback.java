/*
 * Callback that hands a single string result back to its caller.
 */
package com.bytedance.apm.callback;

public interface ResultCallback {

	void onResult(String data);

}
