// Stand-in for the RTC SDK's Zego adapter pieces (outside code, not served): GL helpers over GLES20.
package com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.ve_gl;

import android.opengl.GLES20;

public class GlUtil {
    public static int generateTexture(int target) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(target, ids[0]);
        return ids[0];
    }

    public static int generateFrameBuffer(int textureId) {
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        return ids[0];
    }
}
