/*
 * Feeds the video engine frames that the application pushes in, instead of frames from a camera.
 * pushExternalVideoFrame checks each frame and routes it by format. 2D textures go on directly,
 * OES textures are first drawn into an owned 2D texture, and byte buffers get a capture format and
 * a computed length. The device runs every frame task and its teardown, in order, on one handler
 * thread started by allocateAndStart. On that thread the engine client is set, and a pbuffer GL
 * context sharing the caller's context is made current. Frames are dropped while no client is set.
 */
package com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.engine;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.log.ZLog;
import com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.ve_gl.EglBase;
import com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.ve_gl.EglBase10;
import com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.ve_gl.EglBase14;
import com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.ve_gl.GlRectDrawer;
import com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.ve_gl.GlUtil;
import com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.video.ZegoLiveRoomVideoFrame;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.ZegoVideoCaptureFactory;

import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGLContext;

/**
 * （推流）外部视频采集管理器
 */

public class ZegoExternalVideoCaptureManager extends ZegoVideoCaptureFactory {
    private static final String TAG = ZegoExternalVideoCaptureManager.class.getSimpleName();

    /**
     * Read by the device only when the engine calls supportBufferType, so a change takes effect at
     * the next such call; shared by every instance.
     */
    public static boolean sUseTexture = false;

    /**
     * Holds the device from the latest create until destroy clears it, after which
     * pushExternalVideoFrame returns false. create, destroy and pushExternalVideoFrame lock the
     * same factory monitor, so a push runs wholly before or after a create or destroy.
     */
    private ZegoExternalVideoCaptureManagerDevice mDevice;

    @Override
    protected synchronized ZegoVideoCaptureDevice create(String device_id) {
        mDevice = new ZegoExternalVideoCaptureManagerDevice();
        return mDevice;
    }

    @Override
    protected synchronized void destroy(ZegoVideoCaptureDevice zegoVideoCaptureDevice) {
        mDevice = null;
    }

    /**
     * Returns true once the frame is validated and posted to the device's worker thread, not when
     * the engine has used it. Returns false if there is no device, no client yet (allocateAndStart
     * assigns the client later, on the worker thread) or an invalid frame.
     */
    synchronized boolean pushExternalVideoFrame(ZegoLiveRoomVideoFrame videoFrame) {
        if (mDevice != null && mDevice.mClient != null) {
            if (validateVideoFrame(videoFrame)) {
                // 10: 2D texture, 11: OES texture, others: memory buffer
                if (videoFrame.format == 10) {
                    mDevice.onTexture2DCaptured(
                            videoFrame.eglContext11,
                            videoFrame.eglContext14,
                            videoFrame.textureID,
                            videoFrame.width,
                            videoFrame.height,
                            videoFrame.timeStamp
                    );

                } else if (videoFrame.format == 11) {
                    mDevice.onTextureOesCapture(
                            videoFrame.eglContext11,
                            videoFrame.eglContext14,
                            videoFrame.textureID,
                            videoFrame.width,
                            videoFrame.height,
                            videoFrame.transform,
                            videoFrame.timeStamp
                    );

                } else {
                    // Copies four stride entries, so videoFrame.strides must hold at least four.
                    ZegoVideoCaptureDevice.VideoCaptureFormat format = new ZegoVideoCaptureDevice.VideoCaptureFormat();
                    format.width = videoFrame.width;
                    format.height = videoFrame.height;
                    format.strides[0] = videoFrame.strides[0];
                    format.strides[1] = videoFrame.strides[1];
                    format.strides[2] = videoFrame.strides[2];
                    format.strides[3] = videoFrame.strides[3];
                    format.rotation = videoFrame.rotation;
                    format.pixel_format = getZegoPixelFormat(videoFrame.format);

                    // Example: a 640x480 frame in format 4 gives 640*480*4 = 1,228,800 bytes; any
                    // other format gives 640*480*3/2 = 460,800. Integer division truncates, so 3x3
                    // gives 13.
                    int bufLen = videoFrame.format == 4 ? format.width * format.height * 4 : format.width * format.height * 3 / 2;
                    // The timestamp goes to the engine with a time scale of 1000.
                    mDevice.onByteBufferFrameCaptured(videoFrame.buf, bufLen, format, videoFrame.timeStamp, 1000);
                }

                return true;
            }
        }

        return false;
    }

    static void setUseTexture(boolean use_texture) {
        sUseTexture = use_texture;
    }

    /**
     * Rejects format -1. Texture formats 10 and 11 need a nonzero textureID and at least one EGL
     * context; every other format needs a non-null buffer. The buffer's length is not checked
     * against the length computed in pushExternalVideoFrame.
     */
    private boolean validateVideoFrame(ZegoLiveRoomVideoFrame videoFrame) {
        if (videoFrame.format == -1) {
            return false;
        }

        if (videoFrame.format == 10 || videoFrame.format == 11) {
            if (videoFrame.textureID == 0) {
                ZLog.d(TAG, "videoFrame.textureID == 0");
                return false;
            }

            if (videoFrame.eglContext11 == null && videoFrame.eglContext14 == null) {
                ZLog.d(TAG, "eglContext == null");
                return false;
            }
        } else {
            if (videoFrame.buf == null) {
                ZLog.d(TAG, "videoFrame.buf == null");
                return false;
            }
        }

        return true;
    }


    /**
     * Maps 1 to 1, 3 to 3 and 4 to 5; any other code gives 0. Only byte-buffer frames reach this.
     */
    private static int getZegoPixelFormat(int external_video_pixel_format) {
        int ret;
        switch (external_video_pixel_format) {
            case 1:
                ret = 1;
                break;
            case 3:
                ret = 3;
                break;
            case 4:
                ret = 5;
                break;
            default:
                ret = 0;
                break;
        }

        return ret;
    }

    private static class ZegoExternalVideoCaptureManagerDevice extends ZegoVideoCaptureDevice {
        private static final String TAG = ZegoExternalVideoCaptureManagerDevice.class.getSimpleName();

        private HandlerThread mThread;
        private Handler mWorkThreadHandler;

        /**
         * Its first value is replaced on every supportBufferType call.
         */
        private int mSupportBufferType = 8;

        /**
         * Assigned and cleared only in tasks on the worker thread, but pushExternalVideoFrame
         * reads it from the caller's thread.
         */
        public ZegoVideoCaptureDevice.Client mClient;
        public EglBase mDummyContext;
        public GlRectDrawer mDummyDrawer;
        /**
         * 0 means not yet allocated. Created in mDummyContext and deleted before that context is
         * released.
         */
        public int mTextureId;
        public int mFrameBufferId;
        /**
         * Size the texture was last allocated at; each OES frame compares against it to decide
         * whether to reallocate.
         */
        public int mTextureWidth, mTextureHeight;


        /**
         * This and the camera, preview and capture controls below all return 0 and do nothing;
         * frames arrive only through the onXxx methods.
         */
        @Override
        protected int setView(View view) {
            return 0;
        }

        @Override
        protected int setViewRotation(int rotate) {
            return 0;
        }

        @Override
        protected int setCaptureRotation(int rotate) {
            return 0;
        }

        @Override
        protected int startPreview() {
            return 0;
        }

        @Override
        protected int stopPreview() {
            return 0;
        }

        @Override
        protected int setFrontCam(int bFront) {
            return 0;
        }

        @Override
        protected int enableTorch(boolean bEnable) {
            return 0;
        }

        @Override
        protected int takeSnapshot() {
            return 0;
        }

        @Override
        protected int setFrameRate(int rate) {
            return 0;
        }

        @Override
        protected int setResolution(int width, int height) {
            return 0;
        }

        @Override
        protected int setViewMode(int mode) {
            return 0;
        }

        @Override
        protected int startCapture() {
            return 0;
        }

        @Override
        protected int stopCapture() {
            return 0;
        }

        @Override
        protected int setPowerlineFreq(int freq) {
            return 0;
        }

        @Override
        protected int supportBufferType() {
            // 8: texture buffer, 1: byte buffer
            if (ZegoExternalVideoCaptureManager.sUseTexture) {
                mSupportBufferType = 8;
            } else {
                mSupportBufferType = 1;
            }
            return mSupportBufferType;
        }

        @Override
        protected void allocateAndStart(final Client client) {
            ZLog.d(TAG, "allocateAndStart: client: " + client);
            // The client is assigned in a task on this new thread, so it is ordered before any
            // frame task posted after it.
            mThread = new HandlerThread("zegow-ecap");
            mThread.start();
            mWorkThreadHandler = new Handler(mThread.getLooper());
            mWorkThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    mClient = client;
                }
            });
        }

        @Override
        protected void stopAndDeAllocate() {
            ZLog.d(TAG, "stopAndDeAllocate");

            final CountDownLatch barrier = new CountDownLatch(1);
            mWorkThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    mClient.destroy();
                    mClient = null;
                    if (mDummyContext != null) {
                        // Textures and framebuffers are deleted while the context is still
                        // current, before it is released.
                        if (mTextureId != 0) {
                            GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
                            mTextureId = 0;
                        }
                        if (mFrameBufferId != 0) {
                            GLES20.glDeleteFramebuffers(1, new int[]{mFrameBufferId}, 0);
                            mFrameBufferId = 0;
                        }
                        mDummyDrawer = null;

                        mDummyContext.release();
                        mDummyContext = null;
                    }

                    barrier.countDown();
                }
            });
            try {
                barrier.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Drops any frame tasks posted after the cleanup, then stops the looper; the device
            // needs a fresh allocateAndStart before it can deliver frames again.
            mWorkThreadHandler.removeCallbacksAndMessages(null);
            mThread.quit();
            mThread = null;
        }

        /**
         * Hands the frame to the client on the worker thread, in push order. mClient is checked
         * when the task runs, so tasks that run after teardown do nothing. The caller's array is
         * passed on by reference when the task runs, so it should not be reused before then.
         */
        public void onByteBufferFrameCaptured(final byte[] data, final int dataLength, final VideoCaptureFormat format, final long referenceTimeMillisecond, final int timeScale) {
            mWorkThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mClient != null) {
                        mClient.onByteBufferFrameCaptured(data, dataLength, format, referenceTimeMillisecond, timeScale);
                    }
                }
            });
        }

        /**
         * Passes the caller's 2D texture to the client unchanged, with flip mode 0. The shared
         * context is created first, yet the frame is delivered even if that creation failed.
         */
        public void onTexture2DCaptured(final EGLContext sharedEglContext11, final android.opengl.EGLContext sharedEglContext14, final int textureId, final int width, final int height, final double referenceTimeMillisecond) {
            mWorkThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mClient != null) {
                        createDummyContextContextIfNeed(sharedEglContext11, sharedEglContext14);
                        mClient.setFlipMode(0);
                        mClient.onTextureCaptured(textureId, width, height, referenceTimeMillisecond);
                    }
                }
            });
        }

        /**
         * Draws the OES texture through its transform into the owned 2D texture via the
         * framebuffer, then sends that texture's id. A frame is dropped if no context could be
         * created.
         */
        public void onTextureOesCapture(final EGLContext sharedEglContext11, final android.opengl.EGLContext sharedEglContext14, final int textureId, final int width, final int height, final float[] transform, final double referenceTimeMillisecond) {
            mWorkThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mClient != null) {
                        createDummyContextContextIfNeed(sharedEglContext11, sharedEglContext14);

                        if (mDummyContext != null) {
                            // The texture and framebuffer are allocated once, at the first frame's
                            // width and height; the texture is resized when a frame's size changes.
                            if (mTextureId == 0) {
                                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                                mTextureId = GlUtil.generateTexture(GLES20.GL_TEXTURE_2D);
                                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                                mFrameBufferId = GlUtil.generateFrameBuffer(mTextureId);
                            } else {
                                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
                                if (width != mTextureWidth || height != mTextureHeight) {
                                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
                                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                                }
                            }
                            mTextureWidth = width;
                            mTextureHeight = height;

                            // Clears, then draws over the full width x height. Unbinding the
                            // framebuffer afterwards keeps later drawing out of the owned texture.
                            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                            mDummyDrawer.drawOes(textureId, transform, 0, 0, width, height, width, height);
                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

                            mClient.setFlipMode(0);
                            mClient.onTextureCaptured(mTextureId, width, height, referenceTimeMillisecond);
                        }
                    }
                }
            });
        }

        /**
         * Runs on the worker thread and does nothing once mDummyContext exists. When both contexts
         * are given, the EGL14 one is used. If creation fails, mDummyContext stays null and the
         * next frame tries again.
         */
        public void createDummyContextContextIfNeed(EGLContext sharedEglContext11, android.opengl.EGLContext sharedEglContext14) {
            if (mDummyContext == null) {
                EglBase.Context sharedEglContext = null;

                if (sharedEglContext14 != null) {
                    sharedEglContext = new EglBase14.Context(sharedEglContext14);
                } else if (sharedEglContext11 != null) {
                    sharedEglContext = new EglBase10.Context(sharedEglContext11);
                }

                try {
                    // try create pbuffer gl context
                    mDummyContext = EglBase.create(sharedEglContext, EglBase.CONFIG_PIXEL_BUFFER);
                    mDummyContext.createDummyPbufferSurface();
                    // Leaves the context current on the worker thread for the GL calls in later
                    // frame tasks.
                    mDummyContext.makeCurrent();
                } catch (RuntimeException e) {
                    if (mDummyContext != null) {
                        mDummyContext.releaseSurface();
                    }
                    mDummyContext = null;
                    e.printStackTrace();
                }

                // Created even when context creation failed, and created again on each retry.
                mDummyDrawer = new GlRectDrawer();
            }
        }


    }

}
