// Stand-in for the sign-in token SDK's config builder (not served): the beat interval and the hosts whose
// requests carry the session token.
package com.ss.android.token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b_2 {
    long beatIntervalMs;
    final List<String> hosts = new ArrayList<>();

    /** The interval between two token beats, in ms. */
    public b_2 dB(long intervalMs) {
        beatIntervalMs = intervalMs;
        return this;
    }

    /** The hosts that get the token. */
    public b_2 f(List<String> hosts) {
        this.hosts.clear();
        if (hosts != null) {
            this.hosts.addAll(hosts);
        }
        return this;
    }

    public long getBeatInterval() {
        return beatIntervalMs;
    }

    public List<String> getHosts() {
        return Collections.unmodifiableList(hosts);
    }
}
