// Stand-in for the sign-in token SDK's config builder (not served): the app's name for TokenConfig, setting
// the beat interval and the hosts whose requests carry the session token.
package com.ss.android.token;

import java.util.List;

public class b_2 extends TokenConfig {
    /** The interval between two token beats, in ms. */
    public b_2 dB(long intervalMs) {
        beatInterval = intervalMs;
        return this;
    }

    /** The hosts that get the token. */
    public b_2 f(List<String> hosts) {
        updateKeys(hosts);
        return this;
    }
}
