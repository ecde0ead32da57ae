// Stand-in for the video engine SDK (com.ss.ttvideoengine): one video to preload.
package com.ss.ttvideoengine;

public class PreloaderVidItem {
    public final String mVideoId;
    public final Resolution mResolution;
    public final long mPreloadSize;
    public final boolean mIsH265;
    public int mPriorityLevel;
    public PreloaderVidItemListener mListener;
    private IPreLoaderItemCallBackListener callBackListener;

    public PreloaderVidItem(String videoId, Resolution resolution, long preloadSize, boolean isH265) {
        mVideoId = videoId;
        mResolution = resolution;
        mPreloadSize = preloadSize;
        mIsH265 = isH265;
    }

    public void setCallBackListener(IPreLoaderItemCallBackListener listener) {
        callBackListener = listener;
    }

    public IPreLoaderItemCallBackListener getCallBackListener() {
        return callBackListener;
    }
}
