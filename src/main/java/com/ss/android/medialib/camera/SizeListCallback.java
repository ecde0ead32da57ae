/*
 * Receives the list of camera sizes once they are ready.
 */
package com.ss.android.medialib.camera;

import java.util.List;

public interface SizeListCallback {
    void onSizesReady(List<CameraSizes.CameraSize> list);
}
