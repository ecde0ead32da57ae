// Stand-in for the account SDK's token config (the app builds it as b_2 and hands it to d.a): the beat host and interval, the
// hosts whose requests carry the token, an optional block list, and whether a token's signature is checked.
package com.ss.android.token;

import java.util.ArrayList;
import java.util.Collection;

public class TokenConfig {
    public String preferenceName;
    public String beatHost;
    public long beatInterval;
    public Collection<String> allowedHosts = new ArrayList<>();
    public BlockList blockList;
    public boolean verifySign;
    public DebugStatus debugStatus;

    /** The hosts (domains) whose requests carry the token. */
    public void updateKeys(Collection<String> keys) {
        allowedHosts = new ArrayList<>(keys);
    }

    public interface BlockList {
        boolean isBlocked(String url);
    }

    public interface DebugStatus {
        boolean isDebug();
    }
}
