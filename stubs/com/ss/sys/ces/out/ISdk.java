// Stand-in for the device security SDK, which cannot be had: it keeps what the app hands it (see README).
package com.ss.sys.ces.out;

/** The security SDK of one app id. */
public interface ISdk {
    void SetRegionType(int regionType);

    void setSession(String sessionKey);

    void setParams(String deviceId, String installId);
}
