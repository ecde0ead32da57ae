package com.bytedance.router;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the router SDK's request: the url as opened, its host and scheme-relative path
 * ("//name"), the parsed uri, the extras to hand to the screen (extra), and the result code and
 * transition animations asked for (-1 when not).
 */
public class RouteRequest {
    public String mUrl;
    public String mHost;
    public String path;
    public Uri uri;
    public Intent extra = new Intent();
    public int requestCode = -1;
    public int enterAnim = -1;
    public int exitAnim = -1;

    public boolean needsResult() {
        return requestCode >= 0;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "RouteRequest(" + mUrl + ")";
    }
}
