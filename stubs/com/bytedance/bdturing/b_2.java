// Stand-in for the captcha (human check) SDK, which cannot be had: every check passes (see README).
package com.bytedance.bdturing;

import org.json.JSONObject;

/** Result of a check: a on failure, b on success. */
public interface b_2 {
    void a(int code, JSONObject json);

    void b(int code, JSONObject json);
}
