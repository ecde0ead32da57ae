// Stand-in for the video engine SDK (com.ss.ttvideoengine): gives the preloader the play-info
// address of a video id.
package com.ss.ttvideoengine;

import java.util.Map;

public interface PreloaderVidItemListener {
    String apiStringForFetchVideoModel(Map<String, String> params, String videoId, int apiVersion);
}
