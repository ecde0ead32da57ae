// Stand-in for the video engine SDK (com.ss.ttvideoengine): preload task callback.
package com.ss.ttvideoengine;

public interface IPreLoaderItemCallBackListener {
    void preloadItemInfo(PreLoaderItemCallBackInfo info);
}
