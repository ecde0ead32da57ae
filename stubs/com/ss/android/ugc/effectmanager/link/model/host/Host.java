// Stand-in for the effect-manager SDK (outside code, not served): one API host.
package com.ss.android.ugc.effectmanager.link.model.host;

public class Host {
    public String url;

    public Host(String url) {
        this.url = url;
    }
}
