// Stand-in for the RTC SDK's Zego adapter pieces (outside code, not served): draws an OES texture into the viewport over GLES20.
package com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.ve_gl;

import android.opengl.GLES20;

public class GlRectDrawer {
    public void drawOes(int oesTextureId, float[] texMatrix, int x, int y, int width, int height, int viewportWidth, int viewportHeight) {
        GLES20.glViewport(x, y, width, height);
        GLES20.glBindTexture(0x8D65, oesTextureId);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
