// Stand-in for the video SDK's holder of one camera image's planes (outside code, not served).
package com.ss.android.medialib.camera;

import android.media.Image;

public class PlaneHolder {
    public Image.Plane[] planes;

    public PlaneHolder(Image.Plane[] planes) {
        this.planes = planes;
    }
}
