package com.ss.android.medialib.camera;

/**
 * Camera listener callbacks
 */

public interface CameraListener {

    /**
     * Get the information from camera
     *
     * @param infoType the kind of information
     * @param param0   first parameter of the information
     * @param param1   second parameter of the information
     */
    void onInfo(int infoType, int param0, String param1);

    /**
     * The result of state change
     *
     * @param success the state change result
     */
    void onStateChanged(int success);

}
