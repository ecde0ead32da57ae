/*
 * Runs standalone device checks: a network probe through a native engine handle, a camera preview
 * that draws captured textures into a canvas view, and microphone and playback tests through an
 * audio device manager. Each test keeps a started flag that makes repeated start calls do nothing
 * while it runs and lets destroy stop only the tests that are running. Results go back to the
 * shared handler proxy from native network callbacks and from recording volume callbacks. The EGL
 * context made in the constructor is shared by capture and rendering, so destroy releases it last.
 */
package com.ss.video.rtc.oner.utils;

import android.content.Context;

import com.bytedance.bae.base.ContextUtils;
import com.ss.video.rtc.engine.IRtcAudioDeviceManager;
import com.ss.video.rtc.engine.RtcEngine;
import com.ss.video.rtc.oner.audio.AudioVolumeInfo;
import com.ss.video.rtc.oner.handler.OnerEngineHandlerProxy;
import com.ss.video.rtc.oner.nativeEngine.NativeEngineEventHandler;
import com.ss.video.rtc.oner.nativeEngine.NativeFunctions;
import com.ss.video.rtc.oner.video.OnerHandDetectResult;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import com.ss.video.rtc.oner.video.OnerVideoFrame;
import com.ss.video.rtc.oner.video.camera.CameraEventHandler;
import com.ss.video.rtc.oner.video.camera.VideoCapture;
import com.ss.video.rtc.oner.video.render.EglBase;
import com.ss.video.rtc.oner.video.render.MediaIO;
import com.ss.video.rtc.oner.video.render.RendererCommon;
import com.ss.video.rtc.oner.video.render.VideoRenderTool;
import com.ss.video.rtc.oner.video.render.VideoRenderWrapper;
import com.ss.video.rtc.render.RtcTextureVideoFrame;

public class DeviceTestManager {
    public static final String TAG = DeviceTestManager.class.getSimpleName();
    private Context mContext;
    /**
     * -1 means no native engine exists; startNetworkTest creates one only in that state, and
     * stopNetworkTest always resets it to -1.
     */
    private long mNativeEngine = -1;
    private boolean mNetworkStart;

    private EglBase mShareEglContext;
    private VideoCapture mVideoCapture;
    public boolean mVideoStart;

    public VideoRenderWrapper mExtSourceRender;
    private VideoRenderTool mVideoRenderTool;

    private IRtcAudioDeviceManager mByteRtcAudioDeviceManager;

    private boolean mAudioRecordStart;
    private boolean mAudioPlayStart;

    /**
     * Capture size and frame rate are read only when startVideoDeviceTest begins, so changing them
     * during a running test takes effect on the next start.
     */
    private int mVideoWidth = 360;
    private int mVideoHigh = 240;
    private int mVideoFps = 15;

    /**
     * Keeps the last speakerphone choice so it can be applied to an audio manager created later;
     * INIT means no choice was made, and the manager's own setting is then left alone.
     */
    private int mEnableSpeakerphone = SpeakerphoneState.INIT;

    public OnerEngineHandlerProxy mHandler;

    /**
     * Of the native callbacks, only the network test result is forwarded to the handler; frame,
     * effect and hand detection events are ignored here.
     */
    private NativeEngineEventHandler mNativeEngineEventHandler = new NativeEngineEventHandler() {

        @Override
        public void onNetworkTestResult(int quality, int rtt, float lostRate) {
            if (mHandler != null) {
                OnerLogUtil.i(TAG, "onNetworkTestResult, quality: " + quality + " ,rtt: " + rtt + " ,lostRate: " + lostRate);
                mHandler.onNetworkTestResult(quality, rtt, lostRate);
            }
        }

        @Override
        public void onVideoFrameUpdate(RtcTextureVideoFrame rawFrame) {

        }

        @Override
        public void onEffectStateChanged(int error, int state) {

        }

        @Override
        public void onHandDetectResult(OnerHandDetectResult result) {

        }
    };

    /**
     * The recording test reports one level per call, so it is wrapped as a one-element array with
     * an empty user id and also passed as the total volume.
     */
    private IRtcAudioDeviceManager.IRtcAudioDeviceEventHandler mAudioDeviceEventHandler = new IRtcAudioDeviceManager.IRtcAudioDeviceEventHandler() {

        @Override
        public void onRecordingAudioVolumeIndication(int volume) {
            if (mHandler != null) {
                AudioVolumeInfo[] volumeInfos = new AudioVolumeInfo[1];
                volumeInfos[0] = new AudioVolumeInfo("", volume);
                mHandler.onAudioVolumeIndication(volumeInfos, volume);
            }
        }
    };


    private CameraEventHandler mCameraEventHandler = new CameraEventHandler() {

        @Override
        public void onCameraConfig(int sizeId, int videoProfile, int width, int height) {
        }

        @Override
        public void onCameraStarted() {
            OnerLogUtil.i(TAG, "onCameraStarted");
        }

        @Override
        public void onCameraStopped() {
            OnerLogUtil.i(TAG, "onCameraStopped");
        }

        @Override
        public void onCameraCaptured(RtcTextureVideoFrame rtcTextureVideoFrame) {
            // Frames that arrive after stopVideoDeviceTest clears the flag are dropped, and the
            // null check skips frames delivered before createTestRender has built the wrapper.
            if (mVideoStart) {
                if (mExtSourceRender != null) {
                    // Copies the texture id, its EGL context, rotation and size into the frame
                    // type the render wrapper takes; the transform is converted from the Android
                    // Matrix form into the renderer's matrix form.
                    OnerVideoFrame onerVideoFrame = new OnerVideoFrame();
                    onerVideoFrame.textureID = rtcTextureVideoFrame.textureId;
                    onerVideoFrame.eglContext14 = rtcTextureVideoFrame.eglContext14;
                    onerVideoFrame.transform = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(rtcTextureVideoFrame.mat);
                    onerVideoFrame.rotation = rtcTextureVideoFrame.rotation;
                    onerVideoFrame.stride = rtcTextureVideoFrame.width;
                    onerVideoFrame.height = rtcTextureVideoFrame.height;
                    onerVideoFrame.format = 11;
                    mExtSourceRender.renderVideoFrame(onerVideoFrame);
                }
            }
        }

        @Override
        public void onCameraError(String error) {
            OnerLogUtil.i(TAG, "onCameraError: " + error);
        }

        @Override
        public void onCameraDisconnected() {
            OnerLogUtil.i(TAG, "onCameraDisconnected ");
        }

        @Override
        public void onCameraSwitchDone(boolean isFrontCamera) {

        }

        @Override
        public void onCameraClosed() {
            OnerLogUtil.i(TAG, "onCameraClosed ");
        }

        @Override
        public void onCameraSwitchError(String error) {
            OnerLogUtil.i(TAG, "onCameraSwitchError  " + error);
        }
    };

    public DeviceTestManager(OnerEngineHandlerProxy handler, Context context) {
        mHandler = handler;

        // One EGL context per manager; capture and the render tool are both built on it, so video
        // tests must be started before destroy nulls it.
        mShareEglContext = EglBase.createEgl14(EglBase.CONFIG_PLAIN);
        mContext = context;
    }

    public void init() {
    }

    /**
     * Each stop runs only if its flag is set; the EGL context is released after the video test is
     * stopped, because capture and rendering use it.
     */
    public void destroy() {
        OnerLogUtil.i(TAG, "destroy");
        if (mNetworkStart) {
            stopNetworkTest();
        }

        if (mVideoStart) {
            stopVideoDeviceTest();
        }

        if (mAudioRecordStart) {
            stopAudioRecordingDeviceTest();
        }

        if (mAudioPlayStart) {
            stopPlaybackDeviceTest();
        }

        if (mByteRtcAudioDeviceManager != null) {
            mByteRtcAudioDeviceManager = null;
        }

        if (mShareEglContext != null) {
            mShareEglContext.release();
            mShareEglContext = null;
        }
    }

    public void startNetworkTest(int network) {
        OnerLogUtil.i(TAG, "startNetworkTest : " + network);

        // Runs on every call; a load failure is only logged, so it shows up at the first native
        // call rather than here.
        loadLib();

        // Both checks must pass, so calling start again while a probe runs is ignored and does not
        // leak a second engine.
        if (mNativeEngine == -1 && !mNetworkStart) {
            OnerLogUtil.i(TAG, "startNetworkTest crea " + network);
            mNativeEngine = NativeFunctions.nativeCreateOnerEngine(mNativeEngineEventHandler, 0);
            NativeFunctions.nativeStartNetworkTest(mNativeEngine, network);
            mNetworkStart = true;
        }
    }

    public void stopNetworkTest() {
        OnerLogUtil.i(TAG, "stopNetworkTest ");
        // The engine is stopped before it is destroyed; the handle and flag are reset afterwards
        // even when no test was running, so a later start begins cleanly.
        if (mNativeEngine != -1 && mNetworkStart) {
            NativeFunctions.nativeStopNetworkTest(mNativeEngine);
            NativeFunctions.nativeDestroyOnerEngine(mNativeEngine);
            OnerLogUtil.i(TAG, "stopNetworkTest nativeDestroyOnerEngine");
        }
        mNetworkStart = false;
        mNativeEngine = -1;
    }

    public void setVideoTestResulation(int width, int height, int fps) {
        mVideoWidth = width;
        mVideoHigh = height;
        mVideoFps = fps;
    }

    public void startVideoDeviceTest(int cameraId, OnerVideoCanvas canvas) {
        OnerLogUtil.i(TAG, "startVideoDeviceTest ");
        // The flag is set before capture starts so the camera callback forwards frames as soon as
        // the render wrapper exists.
        if (mVideoCapture == null && !mVideoStart) {
            mVideoStart = true;
            mVideoCapture = new VideoCapture(mShareEglContext.getEglBaseContext(), mCameraEventHandler);
            //prepare camera
            mVideoCapture.startCapture(
                    cameraId,
                    mVideoWidth,
                    mVideoHigh,
                    mVideoFps);

            createTestRender(cameraId, canvas);
        }
    }

    public void stopVideoDeviceTest() {
        OnerLogUtil.i(TAG, "stopVideoDeviceTest ");
        // Capture is stopped and released before the render tool and wrapper, so no new frame is
        // sent to a released renderer.
        if (mVideoStart && mVideoCapture != null) {
            mVideoCapture.stopCapture();
            mVideoCapture.release();
        }

        mVideoStart = false;
        mVideoCapture = null;
        if (mVideoRenderTool != null) {
            mVideoRenderTool.release();
            mVideoRenderTool = null;
        }
        if (mExtSourceRender != null) {
            mExtSourceRender.release();
            mExtSourceRender = null;
        }
    }

    public void startAudioRecordingDeviceTest(int indicationInterval) {
        OnerLogUtil.i(TAG, "startAudioRecordingDeviceTest ");
        if (mAudioRecordStart)
            return;

        // The audio manager is made lazily and shared by the recording and playback tests;
        // ContextUtils must be initialized with the context before it is created.
        if (mByteRtcAudioDeviceManager == null) {
            ContextUtils.initialize(mContext);
            mByteRtcAudioDeviceManager = RtcEngine.createAudioDeviceManager(mAudioDeviceEventHandler);
        }

        mByteRtcAudioDeviceManager.startAudioRecordingDeviceTest(indicationInterval);
        mAudioRecordStart = true;
    }


    public void stopAudioRecordingDeviceTest() {
        OnerLogUtil.i(TAG, "stopAudioRecordingDeviceTest ");

        // The flag is cleared even when the manager was never made, so a stop without a start does
        // nothing harmful.
        if (mAudioRecordStart && mByteRtcAudioDeviceManager != null) {
            mByteRtcAudioDeviceManager.stopAudioRecordingDeviceTest();
        }

        mAudioRecordStart = false;

    }

    public void startPlaybackDeviceTest(String audioFile) {
        OnerLogUtil.i(TAG, "startPlaybackDeviceTest ");
        if (mAudioPlayStart) {
            return;
        }

        if (mByteRtcAudioDeviceManager == null) {
            ContextUtils.initialize(mContext);
            mByteRtcAudioDeviceManager = RtcEngine.createAudioDeviceManager(mAudioDeviceEventHandler);
        }

        // Replays a speakerphone choice made before the manager existed, so playback uses the
        // selected route.
        if (mEnableSpeakerphone != SpeakerphoneState.INIT) {
            mByteRtcAudioDeviceManager.setEnableSpeakerphone(mEnableSpeakerphone == SpeakerphoneState.ENABLE);
        }

        mByteRtcAudioDeviceManager.startPlaybackDeviceTest(audioFile);
        mAudioPlayStart = true;
    }

    public void stopPlaybackDeviceTest() {
        OnerLogUtil.i(TAG, "stopPlaybackDeviceTest ");

        if (mAudioPlayStart && mByteRtcAudioDeviceManager != null) {
            mByteRtcAudioDeviceManager.stopPlaybackDeviceTest();
        }

        mAudioPlayStart = false;
    }

    /**
     * The choice is always stored; it is applied at once only if a manager exists, otherwise
     * startPlaybackDeviceTest applies it.
     */
    public void setEnableSpeakerphone(boolean enabled) {
        mEnableSpeakerphone = enabled ? SpeakerphoneState.ENABLE : SpeakerphoneState.DISABLE;
        OnerLogUtil.i(TAG, "setEnableSpeakerphone : " + mEnableSpeakerphone);

        if (mByteRtcAudioDeviceManager != null) {
            mByteRtcAudioDeviceManager.setEnableSpeakerphone(enabled);
        }
    }

    private void loadLib() {
        final String LIBRARY_NAME = "onerrtc";

        String libNames[] = {LIBRARY_NAME};
        int i = 0;

        // Each library is tried separately; a failure is logged and the loop goes on rather than
        // throwing to the caller.
        for (i = 0; i < libNames.length; i++) {
            try {
                LibraryLoaderHelper.loadLibrary(libNames[i]);
            } catch (Throwable tr) {
                OnerLogUtil.e(TAG, "Load library failed: " + libNames[i]);
                OnerLogUtil.e(TAG, tr.getMessage());
            }
        }
    }

    /**
     * Uses the canvas surfaceView when set, otherwise its textureView, so the canvas must not be
     * null. The wrapper's renderer is cleared first and attached only after the tool is
     * initialized on the shared EGL context and set to texture buffers.
     */
    private void createTestRender(int cameraId, OnerVideoCanvas canvas) {
        mExtSourceRender = new VideoRenderWrapper();
        if(canvas.surfaceView!=null){
            mVideoRenderTool = new VideoRenderTool(canvas.surfaceView, "", "", null);
        }else{
            mVideoRenderTool = new VideoRenderTool(canvas.textureView, "", "", null);
        }
        mExtSourceRender.setVideoRender(null);
        mVideoRenderTool.init(mShareEglContext.getEglBaseContext());
        mVideoRenderTool.setBufferType(MediaIO.BufferType.TEXTURE);
        // camera 1 is mirrored in the preview
        if (cameraId == 1) {
            mVideoRenderTool.setMirror(true);
        }
        mExtSourceRender.setVideoRender(mVideoRenderTool);
    }

    /**
     * Three-way state kept as ints so that INIT can be told apart from an explicit enable (1) or
     * disable (-1).
     */
    static class SpeakerphoneState {
        public static int INIT = 0;

        public static int ENABLE = 1;

        public static int DISABLE = -1;
    }
}
