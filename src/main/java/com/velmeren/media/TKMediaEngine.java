/*
 * Runs a WebRTC session on Android. It owns the peer connection factory, the per-id connections
 * (through PeerConnectionResourceManager) and the local camera, small and screen streams (through
 * MediaResourceManager). Most public methods post their work to one LooperExecutor, so connection,
 * stream and renderer maps change in queued order. Callers construct the engine, call initialize,
 * start local media, then create offers or answers per connection id, and finish with
 * closeAllConnection or close. Two timers post stats rounds and stream-freeze checks onto that
 * same executor. Microphone audio and remote audio can also be fed into a native mixer that writes
 * an MP3 recording.
 */
package com.velmeren.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.text.TextUtils;
import android.util.Log;

import sdk.logging.core.LogUtil;

import com.velmeren.media.entity.IceState;
import com.velmeren.media.entity.RtcStats;
import com.velmeren.media.entity.TKAudioFrame;
import com.velmeren.media.entity.TKAudioInfo;
import com.velmeren.media.entity.TKIceCandidate;
import com.velmeren.media.entity.TKStreamState;
import com.velmeren.media.entity.TKVideoFrame;
import com.velmeren.media.entity.TK_AUDIO_STATE;
import com.velmeren.media.entity.TK_VIDEO_STATE;
import com.velmeren.room.TKBaseStatsReport;
import com.velmeren.room.TKVideoMirrorMode;
import com.velmeren.utils.LooperExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.tkwebrtc.AudioTrack;
import org.tkwebrtc.DataChannel;
import org.tkwebrtc.EglBase;
import org.tkwebrtc.IceCandidate;
import org.tkwebrtc.Logging;
import org.tkwebrtc.MediaCodecVideoDecoder;
import org.tkwebrtc.MediaCodecVideoEncoder;
import org.tkwebrtc.MediaStream;
import org.tkwebrtc.PeerConnectionFactory;
import org.tkwebrtc.RendererCommon;
import org.tkwebrtc.SessionDescription;
import org.tkwebrtc.SurfaceViewRenderer;
import org.tkwebrtc.VideoRenderer;
import org.tkwebrtc.voiceengine.WebRtcAudioTrack;

public class TKMediaEngine implements FrameCallback, TKPeerConnection.Observer, AudioTrack.AudioSink{
	private TKMediaConfiguration config;
	public PeerConnectionFactory peerConnectionFactory;
	public NBMPeerConnectionParameters peerConnectionParameters;
	/**
	 * Started in the constructor. Most methods below wrap their body in a Runnable for it, so
	 * those bodies run one at a time in the order they were posted.
	 */
	public final LooperExecutor executor;
	/**
	 * Set only when a renderer is attached for the local id. selectCameraPosition uses it to
	 * update mirroring when the camera changes, and detach or close clears it.
	 */
	public SurfaceViewRenderer mySuferView;
	/**
	 * Streams built in generateOffer: the main local stream for localId, the small one for localId
	 * + ":tksmall", and the screen stream for ids ending in "screen". closeConnection and
	 * closeAllConnection strip their tracks and drop them.
	 */
	MediaStream localstream;
	MediaStream localsmallstream;
	MediaStream screenStream;
	public SignalingParameters signalingParameters;
	public PeerConnectionResourceManager PCRManager;
	public MediaResourceManager mediaResourceManager;
	/**
	 * Keyed by peer or connection id. Each entry is the renderer currently added to that peer's
	 * first video track, or to the local video track for localId. It is kept in step with
	 * renderCallbacks by the attach, detach and remove methods.
	 */
	public ConcurrentHashMap<String, TKVideoRenderer> peerVideoRenders = new ConcurrentHashMap<>();

	private Timer statsTimer;
	private Timer streamStateTimer;


	/**
	 * Monitor for the mixer handle. Destruction and incoming audio data both check it under this
	 * lock, so data is never passed to a handle that mixerDestroy has just released.
	 */
	private final String lock = "lock";
	/**
	 * The VideoDataCallback per peer id. onRemoteStreamAdded reuses it to build a fresh renderer
	 * when the remote stream arrives or its old renderer was released.
	 */
	public ConcurrentHashMap<String, VideoRenderer.Callbacks> renderCallbacks = new ConcurrentHashMap<>();

	/**
	 * Connections whose audio playAudio enabled. The state timer calls checkAudioState(600) on
	 * each of them, and unplayAudio or closeConnection removes them.
	 */
	public ConcurrentHashMap<String, TKPeerConnection> audioRenders = new ConcurrentHashMap<>();

	/**
	 * Per-peer time of the last rendered frame plus a broken flag. VideoDataCallback.renderFrame
	 * writes it, and enableVideoStateEvents reads it to report frozen or resumed video.
	 */
	public ConcurrentHashMap<String, TKStreamState> videoStates = new ConcurrentHashMap<>();
	private ConcurrentHashMap<String, TKStreamState> audioStates = new ConcurrentHashMap<>();
	public EglBase rootEglBase;
	public Context context;
	public boolean initialized;
	public String localId = "";
	private boolean isDisableAGC=false;
	private int video_codec = 0;
	/**
	 * close and closeAllConnection reset these to false and true respectively. Attaching a local
	 * renderer sets isFirstVideo to true and detaching it sets it back to false.
	 */
	public boolean isFirstVideo=false;
	public boolean isFirstAudio=true;
	public boolean isFront = true;
	public TKVideoMirrorMode mirrorMode=TKVideoMirrorMode.TKVideoMirrorModeAuto;
	/**
	 * Camera names from the last snapshot, taken at startLocalMedia or after each USB event. The
	 * USB receiver compares the current list against it to find the added or removed device.
	 */
	String[] oldCameraNames = new String[]{};
	
	MediaResourceManager.NBMCameraPosition position = MediaResourceManager.NBMCameraPosition.FRONT;
	public boolean isLocalMediaStart = false;
	public Observer observer;
	static {
		System.loadLibrary("audioMixer");
	}

	/**
	 * Source names registered on the mixer; incoming data is routed by passing the same string to
	 * mixerReceiveData.
	 */
	public static String MIC_SOURCE = "MIC_SOURCE";
	public static String REMOTE_SOURCE = "REMOTE_SOURCE";
	/**
	 * Native handles, where 0 means none exists. Every wrapper below checks for 0 before calling
	 * into native code, so calls made while not recording do nothing.
	 */
	long mixer;
	long mp3recorder;
	/**
	 * Output format set on the recorder at start: 44100 Hz, 2 channels, and the int value of
	 * TK_SAMPLE_FMT_S16, which is 1.
	 */
	int GENERAL_AUDIO_SAMPLE = 44100;
	int GENERAL_AUDIO_CHANNEL = 2;
	TK_SAMPLEFMT GENERAL_AUDIO_FORMAT = TK_SAMPLEFMT.TK_SAMPLE_FMT_S16;

	private native long nativeMixerCreate();
	private native int nativeMixerAddSource(long mixer,String name);
	private native int nativeMixerRemoveSource(long mixer,String name);
	private native int nativeMixerReceiveData(long mixer, String name, byte[] buf, TKAudioInfo audioInfo);
	private native void nativeMixerDestroy(long mixer);

	/**
	 * Creates a new mixer and registers both named sources. Only mp3RecorderStartRecord calls it,
	 * and only when no recorder exists.
	 */
	private void mixerCreate(){
		mixer=nativeMixerCreate();

		nativeMixerAddSource(mixer,MIC_SOURCE);
		nativeMixerAddSource(mixer,REMOTE_SOURCE);
	}
	private void mixerDestroy(){
		synchronized (lock) {
			if(mixer != 0){
				nativeMixerDestroy(mixer);
				mixer=0;
			}
		}

	}

	/**
	 * Drops the buffer when no mixer exists. Microphone and remote audio therefore reach native
	 * code only between start and stop of a recording.
	 */
	public void mixerReceiveData(String name, byte[] audioBuf, TKAudioInfo audioInfo){
		synchronized (lock) {
			if(mixer != 0){
				nativeMixerReceiveData(mixer,name,audioBuf,audioInfo);
			}
		}
	}

	private  native long nativeMP3RecorderCreate(long mixer);
	private  native void nativeMP3RecorderSetAudioParam(long mp3Recorder, int sampleRate, int channels, int format);
	private  native void nativeMP3RecorderStartRecord(long mp3Recorder, String filePath);
	private  native void nativeMP3RecorderStopRecord(long mp3Recorder);
	private  native void nativeMP3RecorderPause(long mp3Recorder,boolean isPause);
	private  native void nativeMP3RecorderDestroy(long mp3Recorder);

	/**
	 * The recorder is created around the current mixer handle, so it stays 0 when mixerCreate has
	 * not run first.
	 */
	private void mp3RecorderCreate(){
		if(mixer != 0)
			mp3recorder=nativeMP3RecorderCreate(mixer);

	}

	private void mp3RecorderDestroy(){
		if(mp3recorder != 0) {
			nativeMP3RecorderDestroy(mp3recorder);
			mp3recorder=0;
		}
	}

	private void mp3RecorderSetAudioParam(int sampleRate, int channels, int format){
		if(mp3recorder != 0){
			nativeMP3RecorderSetAudioParam( mp3recorder, sampleRate, channels, format);
		}

	}

	/**
	 * Starts only when no recorder exists, so a second call during a recording is ignored. The
	 * order is required: the mixer must exist before the recorder that takes its handle, and audio
	 * parameters are set before recording begins on the given path.
	 */
	public void mp3RecorderStartRecord(String filepath){
		if(mp3recorder == 0){
			mixerCreate();
			mp3RecorderCreate();
			mp3RecorderSetAudioParam(GENERAL_AUDIO_SAMPLE,GENERAL_AUDIO_CHANNEL,GENERAL_AUDIO_FORMAT.getValue());
			nativeMP3RecorderStartRecord(mp3recorder,filepath);
		}

	}

	/**
	 * Stops writing first, then destroys the mixer under the lock so audio callbacks stop feeding
	 * it, then destroys the recorder. A call with no recorder does nothing.
	 */
	public void mp3RecorderStopRecord(){
		if(mp3recorder != 0){
			nativeMP3RecorderStopRecord(mp3recorder);
			mixerDestroy();
			mp3RecorderDestroy();
		}
	}

	/**
	 * Passes the pause flag to the native recorder. It is ignored when nothing is recording.
	 */
	public void mp3RecorderPause(boolean bispause){
		if(mp3recorder != 0){
			nativeMP3RecorderPause(mp3recorder,bispause);
		}

	}

	/**
	 * Struct holding the signaling parameters.
	 */
	public static class SignalingParameters {
		/**
		 * initialize creates the only instance here with initiator true, an empty client id, and
		 * null SDP and candidate list. The same instance is handed to every createPeerConnection
		 * call.
		 */
		public final List<IceCandidate> iceCandidates;
		public final SessionDescription offerSdp;
		public final String clientId;
		public final boolean initiator;

		public SignalingParameters(boolean initiator,String clientId,SessionDescription offerSdp, List<IceCandidate> iceCandidates) {
			this.initiator = initiator;
			this.clientId=clientId;
			this.offerSdp=offerSdp;
			this.iceCandidates = iceCandidates;
		}
	}

	/** Peer connection parameters. */
	public static class NBMPeerConnectionParameters {
		/**
		 * Built once in the constructor from the configuration. Only width, height and fps are
		 * left mutable; the rest are final.
		 */
		public final boolean videoCallEnabled;
		public final boolean loopback;
		public int videoWidth;
		public int videoHeight;
		public int videoFps;
		public final int videoStartBitrate;
		public final String videoCodec;
		public final boolean videoCodecHwAcceleration;
		public final int audioStartBitrate;
		public final String audioCodec;
		public final boolean noAudioProcessing;
		public final boolean cpuOveruseDetection;

		public NBMPeerConnectionParameters(boolean videoCallEnabled, boolean loopback, int videoWidth, int videoHeight, int videoFps, int videoStartBitrate,
														   String videoCodec, boolean videoCodecHwAcceleration, int audioStartBitrate, String audioCodec, boolean noAudioProcessing, boolean cpuOveruseDetection) {
			this.videoCallEnabled = videoCallEnabled;
			this.loopback = loopback;
			this.videoWidth = videoWidth;
			this.videoHeight = videoHeight;
			this.videoFps = videoFps;
			this.videoStartBitrate = videoStartBitrate;
			this.videoCodec = videoCodec;
			this.videoCodecHwAcceleration = videoCodecHwAcceleration;
			this.audioStartBitrate = audioStartBitrate;
			this.audioCodec = audioCodec;
			this.noAudioProcessing = noAudioProcessing;
			this.cpuOveruseDetection = cpuOveruseDetection;
		}
	}
	/**
	 * On attach, if a local connection exists and the previous camera list was empty but the new
	 * one is not, it starts the first camera and adds the local video track to the local
	 * connection's stream. It then reports a newly seen name with state 1. On detach it reports a
	 * vanished name with state 0. Example: old {"cam0"}, new {"cam0","cam1"}: getC gives {"cam1"},
	 * so the observer gets ("cam1", 1). When several names differ, the one reported depends on
	 * HashSet order.
	 */
	private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
			device.getDeviceName();
			device.getDeviceId();
			Camera.getNumberOfCameras();
			if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
				String[] deviceNames = getDeviceNames();
				TKPeerConnection tkPeerConnection = getConnection(localId);
				if (tkPeerConnection != null && mediaResourceManager != null) {
					if (oldCameraNames.length == 0 && deviceNames.length > 0) {
						startLocalMediaSync(deviceNames[0]);
						tkPeerConnection.getMediaStream().addTrack(mediaResourceManager.getLocalVideoTrack());
					}
				}
				if (deviceNames.length > oldCameraNames.length) {
					String[] compareDeviceName = getC(deviceNames,oldCameraNames);
					if (observer != null && compareDeviceName.length > 0) {
						observer.onVideoDeviceStateChanged(compareDeviceName[0],1);
					}
				}
			} else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
				String[] deviceNames = getDeviceNames();
				if (oldCameraNames.length > deviceNames.length) {
					String[] compareDeviceName = getC(deviceNames,oldCameraNames);
					if (observer != null && compareDeviceName.length > 0) {
						observer.onVideoDeviceStateChanged(compareDeviceName[0],0);
					}
				}
			}
			// The snapshot is refreshed after every event, so the next event is compared against
			// this one.
			oldCameraNames = getDeviceNames();
		}
	};

	/**
	 * localId decides which connection, stream and renderer count as local throughout this class,
	 * so PCRManager receives the same value when it exists.
	 */
	public void setLocalId(String localId) {
		this.localId = localId;
		if (PCRManager != null) {
			PCRManager.setLocalId(localId);
		}
	}

	public void setFirstVideo(boolean isVideo){
		this.isFirstVideo=isVideo;
	}

	public void setFirstAudio(boolean isAudio){
		this.isFirstAudio=isAudio;
	}

	public boolean isFirstVideo() {
		return isFirstVideo;
	}

	public boolean isFirstAudio() {
		return isFirstAudio;
	}
    /**
     * Static: it forwards the value straight to WebRtcAudioTrack and does not need an engine
     * instance.
     */
    public static void setAudioSource(int audioSource){
		WebRtcAudioTrack.setAudioSource(audioSource);
	}

	public void setFront(boolean front) {
		isFront = front;
	}

	public void setLocalVideoMirrorMode(TKVideoMirrorMode mode) {
		this.mirrorMode = mode;
	}

	public interface Observer {
		void onLocalSdpOfferGenerated(String cid, String sdp);
		void onLocalSdpAnswerGenerated(String cid, String sdp);
		void onIceCandidate(TKIceCandidate candidate, String cid);
		void onIceStatusChanged(IceState state, String cid);

		void onPeerConnectionError(String error);
		void onInitialize();
		void onClose();

		// 返回远端视频数据;
		boolean onRenderVideoFrame(TKVideoFrame frame, String peerId, int mediaType);

		boolean onCaptureVideoFrame(VideoRenderer.I420Frame frame);
		/**
		 * 返回远端音频数据;
		 */
		boolean onRenderAudioFrame(TKAudioFrame frame, String peerId, int mediaType);

		boolean onCaptureAudioFrame(TKAudioFrame frame, String peerId, int mediaType);

		void onLocalAudioVolume(int volume);
		void onAudioVolume(String peerId, int volume);
		void onSendNetState(RtcStats rtcStats);
		void onFirstVideoFrame(String peerId, int type, int width, int height);
		void onFirstAudioFrame(String peerId);
		void onCapturerStarted();
		void onCapturerStopped();
		void CameraLost(String cname);
		void onVideoDeviceStateChanged(String cname, int state);

		void onAudioStateChange(String peerId, TK_AUDIO_STATE tk_audio_state);
		void onVideoStateChange(String peerId, TK_VIDEO_STATE tk_video_state);
		void onComplete(ArrayList<TKBaseStatsReport> reports, String cid,HashMap<String, Object> report);
	}


	/**
	 * Frame sink for one SurfaceViewRenderer. Each frame refreshes the peer's entry in
	 * videoStates; for remote peers it reports the first frame and passes a TKVideoFrame copy to
	 * the observer; then it draws into the view. A callback marked local, or one whose peerId
	 * contains localId, skips the observer.
	 */
	public class VideoDataCallback implements Cloneable, VideoRenderer.Callbacks {
		private SurfaceViewRenderer sView;
		private String peerId;
		private int type;
		private int testLog=1;
		boolean isFirst=true;
		boolean isLocal;
		public VideoDataCallback(SurfaceViewRenderer cb, String peerId, int type) {
			sView = cb;
			this.peerId = peerId;
			this.type = type;
		}
		public SurfaceViewRenderer getsView() {
			return sView;
		}
		public void setPeerId(String peerId) {
			this.peerId = peerId;
		}
		public void setLocal(boolean isLocal) {
			this.isLocal = isLocal;
		}

		@Override
		public void renderFrame(VideoRenderer.I420Frame frame) {
			// Throttles the debug log. testLog starts at 1 and hits 1500 after 1499 frames; it is
			// then reset to 0, and the increment below makes it 1 again.
			if(testLog % 1500 ==0){
				LogUtil.debug("renderFrame peerid" + peerId, "TKMediaEngine", 0);
				testLog=0;
			}
			testLog++;
			// Creates the entry on the first frame for a peer. Later frames only move its
			// timestamp, which keeps the entry's broken flag.
			if(videoStates.containsKey(peerId)&&videoStates.get(peerId) !=null){
				videoStates.get(peerId).ts=System.currentTimeMillis();
			}else {
				videoStates.put(peerId,new TKStreamState(System.currentTimeMillis()));
			}

			// Since isFirst is cleared after the first frame, onFirstVideoFrame fires once per
			// callback instance, using that frame's width and height.
			if(isFirst && observer != null && !peerId.contains(localId) && !isLocal){
				observer.onFirstVideoFrame(peerId,type,frame.width,frame.height);
			}
			if(observer != null && !peerId.contains(localId) && !isLocal){
				TKVideoFrame tkVideoFrame=new TKVideoFrame(frame.width,frame.height,frame.yuvStrides,frame.yuvPlanes,frame.rotationDegree);
				observer.onRenderVideoFrame(tkVideoFrame,peerId,type);
			}
			isFirst=false;
			sView.renderFrame(frame);
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}


	/**
	 * Builds peer connection parameters from the configuration's receiver video format, bandwidths
	 * and codecs, with video enabled, loopback off, hardware codec acceleration on, audio
	 * processing kept, and CPU overuse detection on. Both timers are created once here, and close
	 * cancels them.
	 */
	public TKMediaEngine(TKMediaConfiguration tkVideoConfiguration, Context context, Observer observer, int video_codec, boolean disableAGC) {
		this.context = context;
		this.observer = observer;
		this.config=tkVideoConfiguration;
		this.isDisableAGC = disableAGC;
		this.video_codec = video_codec;
		statsTimer = new Timer();
		streamStateTimer=new Timer();
		executor = new LooperExecutor();
		executor.requestStart();
		peerConnectionParameters = new NBMPeerConnectionParameters(
				true, false,
				tkVideoConfiguration.getReceiverVideoFormat().width, tkVideoConfiguration.getReceiverVideoFormat().heigth
				, (int)tkVideoConfiguration.getReceiverVideoFormat().frameRate
				,tkVideoConfiguration.getVideoBandwidth(), tkVideoConfiguration.getVideoCodec().toString()
				, true,
				tkVideoConfiguration.getAudioBandwidth(), tkVideoConfiguration.getAudioCodec().toString()
				, false, true);
	}


	/**
	 * Everything runs on the executor, in an order that matters. The factory is built before the
	 * two managers that take it, EglBase exists before local media is started, and the timers
	 * start only after initialized is set. The observer's onInitialize comes last, so media calls
	 * made from it find the managers ready. The observer is called without a null check.
	 */
	public void initialize() {

		executor.execute(new Runnable() {
			@Override
			public void run() {
				signalingParameters = new SignalingParameters(true,"",null,null);

				createPeerConnectionFactoryInternal(context);

				PCRManager = new PeerConnectionResourceManager(peerConnectionFactory, peerConnectionParameters,executor,localId);
				mediaResourceManager = new MediaResourceManager(peerConnectionParameters, executor, peerConnectionFactory,
						context,TKMediaEngine.this);
				rootEglBase = EglBase.create();

				initialized = true;
				// Stats every 1000 ms and stream-state checks every 600 ms, each first run with no
				// delay.
				enableStatsEvents(true,1000);
				enableVideoStateEvents(true,600);

				final IntentFilter filter = new IntentFilter();
				filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
				filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
				context.registerReceiver(mUsbReceiver, filter);
				observer.onInitialize();
			}
		});
	}

	// Returns the names that occur in only one of the two arrays.
	public static String[] getC(String[] arry1 , String[] arry2) {

		// Seeds a set from the longer array (arry2 when both have the same length), then toggles
		// each element of the shorter one. Example: {"a","b"} and {"b"} give {"a"}; {"a"} and
		// {"b"} give {"a","b"}. Duplicates inside one array collapse.
		Set<String> set = new HashSet<String>(Arrays.asList(arry1.length > arry2.length ? arry1 : arry2));

		String[] b = arry1.length > arry2.length ? arry2 : arry1;

		for (String temp : b) {
			if (set.contains(temp)) {
				set.remove(temp);
			} else {
				set.add(temp);
			}
		}
		// The empty array only supplies the element type; toArray allocates one of the right size.
		String[] result = {};
		return set.toArray(result);
	}

	public boolean isInitialized() {
		return initialized;
	}
	
	/**
	 * Posted to the executor. It returns without change if a connection with this id exists.
	 * Otherwise it creates the connection, attaches the matching local stream, and asks it to
	 * create an offer. A connection that is neither local nor screen gets no stream but still
	 * sends an offer. Local connections ("u1", "u1:tksmall") and a screen id like "u1:screen" each
	 * get their own stream.
	 */
	public void generateOffer(final String connectionId, final boolean local, boolean audiovideo, boolean video) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				// Constraints are rebuilt before every offer, so later changes in the manager
				// apply to the next connection.
				if(mediaResourceManager != null)
					mediaResourceManager.createMediaConstraints();
				TKPeerConnection connection=null ;
				if(PCRManager != null)
					connection=PCRManager.getConnection(connectionId);
				if(connection != null){
					return;
				}
				
				if(signalingParameters != null && mediaResourceManager != null && connectionId != null)
				{
					connection = PCRManager.createPeerConnection(signalingParameters, mediaResourceManager.getPcConstraints(), connectionId, local);
					connection.addObserver(TKMediaEngine.this);	
					// With localId "u1", the id "u1" gets the main stream of local audio and video
					// tracks, while "u1:tksmall" falls through to the small-stream branch below.
					// Tracks the manager has not created are left out.
					if(local && !connectionId.endsWith(":tksmall")){
						localstream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
						if (mediaResourceManager.getLocalAudioTrack() != null)
							localstream.addTrack(mediaResourceManager.getLocalAudioTrack());
						if(mediaResourceManager.getLocalVideoTrack() != null)
						{	
							localstream.addTrack(mediaResourceManager.getLocalVideoTrack());
						}
						connection.setMediaStream(localstream);
						connection.getPc().addStream(localstream);
					}
					if(local && connectionId.endsWith(":tksmall")){
						localsmallstream = peerConnectionFactory.createLocalMediaStream("small");
						if(mediaResourceManager.getLocalVideoTrackEx() != null)
						{	
							localsmallstream.addTrack(mediaResourceManager.getLocalVideoTrackEx());
						}

						if (mediaResourceManager.getLocalSmallAudioTrack() != null)
							localsmallstream.addTrack(mediaResourceManager.getLocalSmallAudioTrack());

						connection.setMediaStream(localsmallstream);
						connection.getPc().addStream(localsmallstream);
					}

					// just create screen
					if(connectionId.endsWith("screen") && connectionId.contains(localId)){
						screenStream = peerConnectionFactory.createLocalMediaStream("screen");
						if(mediaResourceManager.getScreenVideoTrack() != null)
						{	
							screenStream.addTrack(mediaResourceManager.getScreenVideoTrack());
						}
						connection.setMediaStream(screenStream);
						connection.getPc().addStream(screenStream);
					}

					connection.createOffer(mediaResourceManager.getSdpMediaConstraints());
				}
			}});	
	}
	
	
	/**
	 * Answering side: it skips existing ids, otherwise creates a non-local connection with no
	 * local stream. The remote offer is applied before createAnswer is requested, so the answer is
	 * built against it.
	 */
	public void processOffer(final SessionDescription offer, final String connectionId) {		
		executor.execute(new Runnable() {
			@Override
			public void run() {
				TKPeerConnection connection=null ;
				if(PCRManager != null)
 					connection=PCRManager.getConnection(connectionId);
				if(connection != null){
					return;
				}
				if(signalingParameters != null){
					connection = PCRManager.createPeerConnection(signalingParameters, mediaResourceManager.getPcConstraints(), connectionId, false);
					connection.addObserver(TKMediaEngine.this);
					connection.setRemoteDescriptionSync(offer);
					connection.createAnswer(mediaResourceManager.getSdpMediaConstraints());		
				}				}});
		
	}
	
	/**
	 * An unknown id is reported through onPeerConnectionError instead of creating a connection.
	 */
	public void processAnswer(final SessionDescription answer, final String connectionId) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				TKPeerConnection connection = null;
				if(PCRManager != null){
					connection = PCRManager.getConnection(connectionId);
				}
				if (connection != null)
				{
					connection.setRemoteDescription(answer);
				} 
				else
				{
					observer.onPeerConnectionError ("Connection for id " + connectionId  + " cannot be found!");
				}
			}});
		 
	}
	
	/**
	 * Runs on the calling thread, not the executor. The connection must already exist from a
	 * generateOffer or processOffer task that has run; otherwise the observer gets an error and
	 * the candidate is dropped.
	 */
	public void addRemoteIceCandidate(final TKIceCandidate rmIceCandidate, final String connectionId) {
				IceCandidate candidate = new IceCandidate(rmIceCandidate.sdpMid, rmIceCandidate.sdpMLineIndex, rmIceCandidate.sdp);
				TKPeerConnection connection  = null;
				if(PCRManager != null){
					connection = PCRManager.getConnection(connectionId);
				}
				if (connection != null){
					connection.addRemoteIceCandidate(candidate);
				}
				else {
					observer.onPeerConnectionError ("Connection for id " + connectionId + " cannot be found!");
				}
	}
	
	/**
	 * Posted to the executor. For localId or localId + ":tksmall", it detaches the manager's
	 * tracks from that stream and forgets the stream before PCRManager closes the connection. The
	 * id is also removed from audioRenders so the state timer stops checking it.
	 */
	public void closeConnection(final String connectionId)
	{
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if(PCRManager == null)
					return;
				TKPeerConnection connection;
				connection = PCRManager.getConnection(connectionId);
				if(connection == null)
					return;
				if(connectionId.equals(localId) && localstream != null){
					if(mediaResourceManager.getLocalVideoTrack() != null)
						localstream.removeTrack(mediaResourceManager.getLocalVideoTrack());
					if(mediaResourceManager.getLocalAudioTrack() != null)
						localstream.removeTrack(mediaResourceManager.getLocalAudioTrack());
					 localstream = null;
					 // Stack frame 2's line number is passed as the log position.
					 LogUtil.debug("bigSteamRemoved", "TKMediaEngine", Thread.currentThread().getStackTrace()[2].getLineNumber());
				}
				
				if(connectionId.equals(localId + ":tksmall") && localsmallstream != null){
					if(mediaResourceManager.getLocalVideoTrackEx() != null)
						localsmallstream.removeTrack(mediaResourceManager.getLocalVideoTrackEx());
					if(mediaResourceManager.getLocalSmallAudioTrack() != null)
						localsmallstream.removeTrack(mediaResourceManager.getLocalSmallAudioTrack());
					 localsmallstream = null;
					 LogUtil.debug("smallSteamRemoved", "TKMediaEngine", Thread.currentThread().getStackTrace()[2].getLineNumber());
				}	
				PCRManager.closeConnection(connectionId);
				audioRenders.remove(connectionId);
				LogUtil.debug("closeConnection++++++", "TKMediaEngine", 0);
			}});	
	}
	
	public void deleteConnection(final String connectionId) {
		closeConnection(connectionId);
	}

	/**
	 * Runs on the calling thread and returns null when the engine was never initialized or was
	 * closed.
	 */
	public TKPeerConnection getConnection(String connectionId){
		if(PCRManager == null)
			return null;
		TKPeerConnection connection;
		connection = PCRManager.getConnection(connectionId);
		return connection;
	}

	public DataChannel getDataChannel(String connectionId,final String channeName) {
		TKPeerConnection connection = PCRManager.getConnection(connectionId);
		return connection.getDataChannel(channeName);	
	}
	
	/**
	 * Runs on the calling thread. It logs and returns null when no connection exists for the id.
	 */
	public DataChannel createDataChannel(String connectionId, final String label, final DataChannel.Init init) {
		TKPeerConnection connection =null;
		if(PCRManager != null)
			connection = PCRManager.getConnection(connectionId);
		if (connection != null)
		{
			return connection.createDataChannel(label,init);
		}
		else {
			Log.e("TKMediaEngine", "Cannot find connection by id: " + connectionId);
			return null;
		}		
	}

	/**
	 * Timers are cancelled first so no new stats or state tasks are queued. If the engine was
	 * never initialized, nothing else is reset. Otherwise it stops any recording, unregisters the
	 * USB receiver, and closes connections and media resources before disposing the factory that
	 * made them. It then restores every flag and map to its default and calls onClose last.
	 */
	public void close() {
		LogUtil.info("MediaEngine close","TKMediaEngine",0);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				enableStatsEvents(false, 0);
				enableVideoStateEvents(false, 0);
				if(PCRManager == null)
					return;
				mp3RecorderStopRecord();
				context.unregisterReceiver(mUsbReceiver);
				PCRManager.closeAllConnections();
				mediaResourceManager.close();
				peerConnectionFactory.dispose();
				PCRManager = null;
				mediaResourceManager = null;
				peerConnectionFactory = null;
				rootEglBase.release();
				peerVideoRenders.clear();
				audioRenders.clear();
				renderCallbacks.clear();
				localId ="";
				isFirstVideo = false;
				isFirstAudio = true;
				videoStates.clear();
				mySuferView =null;
				isFront =true;
				mirrorMode = TKVideoMirrorMode.TKVideoMirrorModeAuto;
				initialized = false;
				position = MediaResourceManager.NBMCameraPosition.FRONT;

				observer.onClose();
			}});		
	}
	
	/**
	 * Tears down connections and renderers but keeps the factory, managers, timers and USB
	 * receiver. Afterwards, new offers or answers can be created without calling initialize again.
	 */
	public void closeAllConnection() {
		executor.execute(new Runnable() {
			@Override
			public void run() {				
				if(PCRManager == null)
					return;

				// The local renderer is removed from the local video track and disposed before the
				// streams lose their tracks.
				TKVideoRenderer remoter = peerVideoRenders.get(localId);
				if(remoter != null){
					mediaResourceManager.getLocalVideoTrack().removeRenderer(remoter);
					remoter.dispose();
					peerVideoRenders.remove(localId);
				}

				if(localstream != null){
					if(mediaResourceManager.getLocalAudioTrack() != null)
						localstream.removeTrack(mediaResourceManager.getLocalAudioTrack());
					if(mediaResourceManager.getLocalVideoTrack() != null)
						localstream.removeTrack(mediaResourceManager.getLocalVideoTrack());
					localstream=null;
				} 
				
				if(localsmallstream != null){
					if(mediaResourceManager.getLocalVideoTrackEx() != null)
					{	
						localsmallstream.removeTrack(mediaResourceManager.getLocalVideoTrackEx());
					}
					if (mediaResourceManager.getLocalSmallAudioTrack() != null)
						localsmallstream.removeTrack(mediaResourceManager.getLocalSmallAudioTrack());
					localsmallstream =null;
				}
				
				List<TKPeerConnection> connections = PCRManager.getConnections();
				for(TKPeerConnection connection : connections)
				{
					// Each remote renderer is removed from its peer's first video track while the
					// connection still exists, before closeAllConnections below.
					if(peerVideoRenders.get(connection.getConnectionId()) != null && connection.getMediaStream() != null
							&& connection.getMediaStream().videoTracks.size() > 0 && peerVideoRenders.containsKey(connection.getConnectionId()))
					{
						connection.getMediaStream().videoTracks.get(0).removeRenderer(peerVideoRenders.get(connection.getConnectionId()));
					}
				}
				
				PCRManager.closeAllConnections();
				peerVideoRenders.clear();
				renderCallbacks.clear();
				isFirstVideo =false;
				isFirstAudio =true;
				videoStates.clear();
				mySuferView = null;
			}});

	}

	/**
	 * 打开本地媒体流
	 */
	public boolean startLocalMediaSync()
	{
		// Meant to run on the executor, where startLocalMedia calls it. It builds the local tracks
		// with the shared EGL context, starts capture, and applies the last camera position
		// chosen. It returns false when initialize has not run.
		if(mediaResourceManager != null) {
			mediaResourceManager.createLocalMediaStream(rootEglBase.getEglBaseContext());
			mediaResourceManager.startVideoSource();
			mediaResourceManager.selectCameraPosition(position);
			return true;
		}
		else
			return false;
	}

	/**
	 * 打开本地媒体流
	 */
	public boolean startLocalMediaSync(String facename)
	{
		// Opens the camera with the given name and does not apply the stored front or back
		// position. The USB receiver uses this variant with the first detected device.
		if(mediaResourceManager != null) {
			mediaResourceManager.createLocalMediaStream(facename);
			mediaResourceManager.startVideoSource();
			return true;
		}
		else
			return false;
	}

	/**
	 * 打开屏幕共享媒体流
	 */
	public boolean startScreenMediaSync(Intent intent)
	{
		// Builds the screen track from the given intent using the shared EGL context. It does not
		// start a video source here.
		if(mediaResourceManager != null) {
			mediaResourceManager.createScreenStream(rootEglBase.getEglBaseContext(),intent);
			return true;
		}else
			return false;
	}

	public boolean startSmallMediaSync()
	{
		if(mediaResourceManager != null){

			mediaResourceManager.createLocalSmallStream();
			return true;
		}
		else
			return false;
	}
	
	/**
	 * 打开本地媒体流
	 */
	public boolean startLocalMedia()
	{
		// The isLocalMediaStart flag makes repeated calls start capture only once until
		// stopLocalMedia clears it. The first branch also snapshots camera names for the USB diff.
		Log.d("TKMediaEngine", "startLocalMedia");
		if(mediaResourceManager != null) {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					if(mediaResourceManager == null)
						return;
					if(isLocalMediaStart)
						return;
					mediaResourceManager.createMediaConstraints();
					startLocalMediaSync();
					isLocalMediaStart = true;
					oldCameraNames = mediaResourceManager.getDeviceNames();
				}
			});
			return true;
		}
		else
		{ 
			// Taken when the manager was null at call time, for example while initialize is still
			// queued. The task runs after earlier tasks. It only starts the source and camera
			// position, without createMediaConstraints, createLocalMediaStream or a camera
			// snapshot. The method returns true in both branches.
			executor.execute(new Runnable() {
				@Override
				public void run() {
					if(mediaResourceManager == null)
						return;
					if(isLocalMediaStart)
						return;
					mediaResourceManager.startVideoSource();
					mediaResourceManager.selectCameraPosition(position);
				    isLocalMediaStart = true;
				}});
		}
		return true;
	}

	/**
	 * Unlike startLocalMedia, there is no started flag, and it returns false when the manager does
	 * not exist yet.
	 */
	public boolean startLocalSmallMedia()
	{
		Log.d("TKMediaEngine", "startLocalMedia");
		if(mediaResourceManager != null) {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					if(mediaResourceManager == null)
						return;
					startSmallMediaSync();
				}});
		}
		else
		{ 
			return false;
		}
		return true;
	}
	
	/**
	 * 打开屏幕共享媒体流
	 */
	public boolean startScreenMedia(Intent intent)
	{
		Log.d("TKMediaEngine", "startLocalMedia");
		if(mediaResourceManager != null) {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					if(mediaResourceManager == null)
						return;
					mediaResourceManager.createMediaConstraints();
					startScreenMediaSync(intent);
				}});
		} else
			return false;
		return true;
	}
	
	/**
	 * Clears isLocalMediaStart only after stopping the source, so a later startLocalMedia can
	 * start capture again.
	 */
	public void stopLocalMedia()
	{
		Log.d("TKMediaEngine", "stopLocalMedia");
		executor.execute(new Runnable() {
			@Override
			public void run() {
					if(mediaResourceManager != null && isLocalMediaStart){
						mediaResourceManager.stopVideoSource();
						isLocalMediaStart = false;
					}

			}});
		
	}

	public void stopLocalSmallMedia()
	{
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if(mediaResourceManager != null ){
					mediaResourceManager.stopVideoSourceEx();
				}

			}});

	}
	
	public void stopScreenMedia()
	{
		Log.d("TKMediaEngine", "stopLocalMedia");
		executor.execute(new Runnable() {
			@Override
			public void run() {
					if(mediaResourceManager != null )
					{
						mediaResourceManager.stopScreenVideoSource();
					}
						
			}});
	}

	/**
	 * Runs on the calling thread, not the executor.
	 */
	public void stopLocalAudioTrack(){
		if(mediaResourceManager != null) {
			mediaResourceManager.stopLocalAudioTrack();
		}
	}

	/**
	 * Calls for localId are ignored. Remote audio is enabled on PCRManager even when no connection
	 * exists yet. The connection is added to audioRenders only when it exists, which is what puts
	 * it under the 600 ms audio state check.
	 */
	public void playAudio(String peerId) {
		if(TextUtils.equals(localId, peerId))
			return;
		TKPeerConnection connection = null;
		if(PCRManager != null){
			connection = PCRManager.getConnection(peerId);
			PCRManager.setEnableRemoteStreamAudio(peerId, true);
		}
		if(connection == null){
			LogUtil.warn("mediaengine playaudio connection == null", "TKMediaEngine", Thread.currentThread().getStackTrace()[2].getLineNumber());
			return;
		}
		audioRenders.put(peerId, connection);
	}

	/**
	 * Refuses localId with an error log. Otherwise it disables the peer's remote audio and stops
	 * the timer from checking that connection.
	 */
	public void unplayAudio(String peerId) {
		if(TextUtils.equals(localId, peerId)){
			LogUtil.error("mediaEngine unplayAudio failed,can not un-play your own audio ", "TKMediaEngine", Thread.currentThread().getStackTrace()[2].getLineNumber());
			return;
		}
		TKPeerConnection connection = null;
		if(PCRManager != null){
			connection = PCRManager.getConnection(peerId);
			PCRManager.setEnableRemoteStreamAudio(peerId, false);
		}
		if(connection == null)
			return;
		audioRenders.remove(peerId);
	}

	/**
	 * The renderer must be a SurfaceViewRenderer; the cast and the scaling type happen on the
	 * caller thread, and the rest is posted. Three passes clear old bindings first: this peer's
	 * existing renderer, any peer already drawing into the same view, and the local renderer if it
	 * uses this view. A new callback is then bound either to the local video track or to the
	 * peer's single remote video track.
	 */
	public void attachRendererToPeer(Object renderer, final String peerId, RendererCommon.ScalingType scalingType, final int mediaType) {
		 final SurfaceViewRenderer peerRenderer  = (SurfaceViewRenderer)renderer;
		 peerRenderer.setScalingType(scalingType);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if(PCRManager == null)
					return;
				LogUtil.info("attachRendererToPeer peerid" + peerId, "TKMediaEngine", 0);
				TKVideoRenderer remoteRender  = peerVideoRenders.get(peerId);
				// For each mapped peer that has video, it removes this peer's old renderer from
				// that peer's first track. The map entry for that peer is dropped when the old
				// renderer draws into a different view than the new one.
				for (String hasConnedtPeer :peerVideoRenders.keySet()){
					if(remoteRender != null && peerVideoRenders.containsKey(peerId)
							&& PCRManager.getConnection(hasConnedtPeer) != null
							&& PCRManager.getConnection(hasConnedtPeer).getMediaStream() != null
							&& PCRManager.getConnection(hasConnedtPeer).getMediaStream().videoTracks.size() != 0){

						PCRManager.getConnection(hasConnedtPeer).getMediaStream().videoTracks.get(0).removeRenderer(remoteRender);
						LogUtil.info("testlog attachRendererToPeer peerid1" + peerId, "TKMediaEngine", 0);
						if(peerVideoRenders.containsValue(remoteRender) && peerVideoRenders.get(peerId).getCallbacks() != null
								&& ((VideoDataCallback)peerVideoRenders.get(peerId).getCallbacks()).getsView() != peerRenderer	){
							peerVideoRenders.remove(hasConnedtPeer);
						}
						if(renderCallbacks.containsKey(peerId)&& peerVideoRenders.get(peerId).getCallbacks() != null
								&& ((VideoDataCallback)peerVideoRenders.get(peerId).getCallbacks()).getsView() != peerRenderer	){
							renderCallbacks.remove(peerId);
						}
					}

				}

				// The body runs only while a local renderer is registered. Any peer whose renderer
				// already draws into this view is then detached from its track and unmapped, so
				// one view shows one stream.
				for (String hasConnedtPeer :peerVideoRenders.keySet()){
					if(peerVideoRenders.get(localId) != null
							&& peerVideoRenders.get(hasConnedtPeer).getCallbacks() != null
							&& ((VideoDataCallback)peerVideoRenders.get(hasConnedtPeer).getCallbacks()).getsView() == peerRenderer
							&& PCRManager.getConnection(hasConnedtPeer) != null
							&& PCRManager.getConnection(hasConnedtPeer).getMediaStream() != null
							&& PCRManager.getConnection(hasConnedtPeer).getMediaStream().videoTracks.size()>0	){
						PCRManager.getConnection(hasConnedtPeer).getMediaStream().videoTracks.get(0).removeRenderer(peerVideoRenders.get(hasConnedtPeer));
						peerVideoRenders.remove(hasConnedtPeer);
						LogUtil.info("testlog attachRendererToPeer peerid2" + peerId, "TKMediaEngine", 0);
					}
				}

				if (peerVideoRenders.get(localId) != null
							&& peerVideoRenders.get(localId).getCallbacks() != null
							&& ((VideoDataCallback)peerVideoRenders.get(localId).getCallbacks()).getsView() == peerRenderer){
					mediaResourceManager.getLocalVideoTrack().removeRenderer(peerVideoRenders.get(localId));
					LogUtil.info("testlog attachRendererToPeer peerid3" + peerId, "TKMediaEngine", 0);
					if (peerVideoRenders.containsValue(peerVideoRenders.get(localId))){
						peerVideoRenders.remove(localId);
					}
				}

				VideoDataCallback remoteCb = new VideoDataCallback(peerRenderer,peerId,mediaType);
				// An empty id is treated as local. Local binding happens only when the manager has
				// a local video track.
				if(peerId.equals(localId) || TextUtils.isEmpty(peerId)){
					if(mediaResourceManager.getLocalVideoTrack() != null)
					{	
						mySuferView = peerRenderer;
						isFirstVideo = true;
						// Auto mirrors only the front camera, so with isFront false the view is
						// not mirrored. Enable and Disabled force mirroring on or off regardless
						// of camera.
						if(mirrorMode==TKVideoMirrorMode.TKVideoMirrorModeAuto)
							peerRenderer.setMirror(isFront);
						else if(mirrorMode==TKVideoMirrorMode.TKVideoMirrorModeEnable)
							peerRenderer.setMirror(true);
						else if(mirrorMode==TKVideoMirrorMode.TKVideoMirrorModeDisabled)
							peerRenderer.setMirror(false);
						remoteCb.setLocal(true);

						renderCallbacks.put(peerId,remoteCb);
						remoteRender = new TKVideoRenderer(remoteCb);
						mediaResourceManager.getLocalVideoTrack().setEnabled(true);
						// Any previous local renderer is removed and disposed before the new one
						// is added, so the local track keeps one mapped renderer.
						TKVideoRenderer tkVideoRenderer = peerVideoRenders.get(localId);
						if(tkVideoRenderer != null){
							mediaResourceManager.getLocalVideoTrack().removeRenderer(tkVideoRenderer);
							peerVideoRenders.remove(localId);
							tkVideoRenderer.dispose();
						}

						mediaResourceManager.getLocalVideoTrack().addRenderer(remoteRender);
						peerVideoRenders.put(peerId,remoteRender);
						LogUtil.info(" local render Attached peerid=" + peerId, "TKMediaEngine", 0);
					}
				}else if(!peerId.equals(localId) 
						&&PCRManager.getConnection(peerId) != null
						&& PCRManager.getConnection(peerId).getMediaStream() != null
						&& PCRManager.getConnection(peerId).getMediaStream().videoTracks.size()==1){
					renderCallbacks.put(peerId,remoteCb);
					remoteRender = new TKVideoRenderer(remoteCb);
					PCRManager.getConnection(peerId).getMediaStream().videoTracks.get(0).setEnabled(true);
					PCRManager.getConnection(peerId).getMediaStream().videoTracks.get(0).addRenderer(remoteRender);
					peerVideoRenders.put(peerId,remoteRender);
					LogUtil.info("  render Attached peerid=" +peerId, "TKMediaEngine", 0);
				}
				if(PCRManager.getConnection(peerId) != null){
					PCRManager.getConnection(peerId).reSet();
				}
				
			}});
	}
	

	/**
	 * Posted to the executor. The videoStates entry goes first, so the state timer stops reporting
	 * for this peer. A remote id with no connection only disposes and unmaps its renderer.
	 * Otherwise the renderer is removed from the local or remote track, then disposed and dropped
	 * from both maps.
	 */
	public void detachRendererFromPeer(final String peerId) {

		executor.execute(new Runnable() {
			@Override
			public void run() {
				if(PCRManager == null)
					return;
				videoStates.remove(peerId);
				LogUtil.info("attachRendererToPeer peerid" + peerId, "TKMediaEngine", 0);
				TKVideoRenderer remoteRender = peerVideoRenders.get(peerId);
				if(PCRManager.getConnection(peerId) == null && !peerId.equals(localId)&& !TextUtils.isEmpty(peerId)){
					if(remoteRender != null)
					{
						remoteRender.dispose();
						peerVideoRenders.remove(peerId);
						renderCallbacks.remove(peerId);
					}
					return;
				}
				if(peerId.equals(localId) || TextUtils.isEmpty(peerId))
				{
					if(mediaResourceManager.getLocalVideoTrack() != null && remoteRender!=null)
					{	
						mediaResourceManager.getLocalVideoTrack().removeRenderer(remoteRender);
						peerVideoRenders.remove(localId);
						LogUtil.info("detachRendererFromPeer local", "TKMediaEngine", 0);
					}
					// Local detach also clears the preview view, so selectCameraPosition no longer
					// changes its mirroring.
					isFirstVideo = false;
					mySuferView = null;
				}else if(!peerId.equals(localId) 
						&&PCRManager.getConnection(peerId) != null
						&& PCRManager.getConnection(peerId).getMediaStream() != null
						&& PCRManager.getConnection(peerId).getMediaStream().videoTracks.size()==1
						&& remoteRender!=null){
					PCRManager.getConnection(peerId).getMediaStream().videoTracks.get(0).removeRenderer(remoteRender);
					LogUtil.info("detachRendererFromPeer remote ", "TKMediaEngine", 0);
				}
				if(remoteRender != null)
					remoteRender.dispose();
				renderCallbacks.remove(peerId);
				peerVideoRenders.remove(peerId);
				if(PCRManager.getConnection(peerId) != null){
						PCRManager.getConnection(peerId).reSet();
				}
			}			
		});
	}

	/**
	 * Clones the callback of peerid and renames it to rePlacePeerId, so frames from the
	 * replacement's first video track draw into the same view. The original renderer stays
	 * attached and mapped. Nothing is added when the replacement has no video track. Because the
	 * clone copies isFirst, a callback that has already shown a frame raises no new first-frame
	 * event.
	 */
	public void switchRender(final String peerid, final String rePlacePeerId) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if(PCRManager == null)
					return;
				LogUtil.info("switchRender peerid= " + peerid + ",replacePeerid"+rePlacePeerId, "TKMediaEngine", Thread.currentThread().getStackTrace()[2].getLineNumber());

				if (peerVideoRenders.containsKey(peerid)){
					TKVideoRenderer remoteRender = peerVideoRenders.get(peerid);
					try {
						VideoDataCallback videoDataCallback = (VideoDataCallback) ((VideoDataCallback) remoteRender.getCallbacks()).clone();
						videoDataCallback.setPeerId(rePlacePeerId);
						TKVideoRenderer replaceRender = new TKVideoRenderer(videoDataCallback);
						if(PCRManager.getConnection(rePlacePeerId) != null
								&& PCRManager.getConnection(rePlacePeerId).getMediaStream() != null
								&& PCRManager.getConnection(rePlacePeerId).getMediaStream().videoTracks.size()>0){
							PCRManager.getConnection(rePlacePeerId).getMediaStream().videoTracks.get(0).addRenderer(replaceRender);
							peerVideoRenders.put(rePlacePeerId,replaceRender);
						}
					}catch (CloneNotSupportedException e) {
						e.printStackTrace();
					}
				}
			}});
	}

	/**
	 * Unlike detachRendererFromPeer, it does not dispose the renderer. It leaves the map entries
	 * in place when the peer's connection has no video track.
	 */
	public void removeRender(final String peerid) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if(PCRManager == null)
					return;
				if (peerVideoRenders.containsKey(peerid)){
					TKVideoRenderer remoteRender = peerVideoRenders.get(peerid);
					if(PCRManager.getConnection(peerid) != null
							&& PCRManager.getConnection(peerid).getMediaStream() != null
							&& PCRManager.getConnection(peerid).getMediaStream().videoTracks.size()>0){
						PCRManager.getConnection(peerid).getMediaStream().videoTracks.get(0).removeRenderer(remoteRender);
						peerVideoRenders.remove(peerid);
						renderCallbacks.remove(peerid);
					}
				}
			}});
	}
	
	/**
	 * Runs on the calling thread. The preview mirror is updated at once under the same mode rules
	 * as attachRendererToPeer, and the position is stored for the next startLocalMedia.
	 * mediaResourceManager must exist here.
	 */
	public void selectCameraPosition(boolean isFront) {
        this.isFront = isFront;
		position =  isFront ?
				MediaResourceManager.NBMCameraPosition.FRONT :  MediaResourceManager.NBMCameraPosition.BACK;
		if (mySuferView != null){
			if(mirrorMode==TKVideoMirrorMode.TKVideoMirrorModeAuto)
                mySuferView.setMirror(isFront);
			else if(mirrorMode==TKVideoMirrorMode.TKVideoMirrorModeEnable)
                mySuferView.setMirror(true);
			else if(mirrorMode==TKVideoMirrorMode.TKVideoMirrorModeDisabled)
                mySuferView.setMirror(false);
		}
		mediaResourceManager.selectCameraPosition(position);
	}
	
	public void switchCameraByName(String cname) {
		mediaResourceManager.switchCamera(cname);
	}
	
	public boolean hasCameraPosition(MediaResourceManager.NBMCameraPosition NBMCameraPosition) {
		return mediaResourceManager.hasCameraPosition(NBMCameraPosition);
	}

	public boolean localVideoEnabled() {
		boolean result = mediaResourceManager.getLocalVideoEnabled();
		return result;
	}
	
	/**
	 * Turns local video on or off by adding or removing the manager's video track on the local
	 * connection's stream, not by disabling the track. Removal happens only when that stream still
	 * holds a video track.
	 */
	public void enableLocalVideo(final boolean enable) {
		executor.execute(new Runnable() {
			@Override
			public void run() {	
				if(PCRManager == null)
					return;
				if (mediaResourceManager.getLocalVideoTrack() != null)
				{	
					LogUtil.info("enableLocalVideo enable= " + enable, "TKMediaEngine", Thread.currentThread().getStackTrace()[2].getLineNumber());
					if(PCRManager.getConnection(localId) != null
							&& PCRManager.getConnection(localId).getMediaStream() != null){
						if(enable){
							PCRManager.getConnection(localId).getMediaStream().addTrack(mediaResourceManager.getLocalVideoTrack());
						}else {
							if(PCRManager.getConnection(localId).getMediaStream().videoTracks.size()>0)
								PCRManager.getConnection(localId).getMediaStream().removeTrack(mediaResourceManager.getLocalVideoTrack());
						}
					}
					
				}
			}});
	}

	/**
	 * Same add or remove scheme for the small track on localId + ":tksmall". Nothing happens
	 * unless that connection, its stream and the small track all exist.
	 */
	public void enableLocalSmallVideo(final boolean enable) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if(PCRManager == null)
					return;
				String SmallConnectionId = localId + ":tksmall";
				if (mediaResourceManager.getLocalVideoTrackEx() != null
						&& PCRManager.getConnection(SmallConnectionId) != null
						&& PCRManager.getConnection(SmallConnectionId).getMediaStream() != null)
				{
					if(enable){
						PCRManager.getConnection(SmallConnectionId).getMediaStream().addTrack(mediaResourceManager.getLocalVideoTrackEx());
					}else {
						if(PCRManager.getConnection(SmallConnectionId).getMediaStream().videoTracks.size()>0)
							PCRManager.getConnection(SmallConnectionId).getMediaStream().removeTrack(mediaResourceManager.getLocalVideoTrackEx());
					}
				}
			}});
	}

	public boolean localAudioEnabled() {
		boolean result=mediaResourceManager.getLocalAudioEnabled();
		return  result;
	}

	/**
	 * Only toggles the manager's local audio state; the stream's tracks are left as they are.
	 */
	public void enableLocalAudio(final boolean enable) {
		executor.execute(new Runnable() {
			@Override
			public void run() {

				if ((mediaResourceManager != null) &&(mediaResourceManager.getLocalAudioTrack() != null )
						&& (PCRManager != null) ) {
					LogUtil.info("enableLocalAudio " + enable, "TKMediaEngine", 0);
					mediaResourceManager.setLocalAudioEnabled(enable);
				}
			}
		});
	}

	/**
	 * Adds or removes the small audio track on the small connection's stream when that connection
	 * exists. It then sets the manager's small-track state either way.
	 */
	public void enableLocalSmallAudio(final boolean enable) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				String SmallConnectionId = localId + ":tksmall";
				if ((mediaResourceManager != null) &&(mediaResourceManager.getLocalSmallAudioTrack() != null )
						&& (PCRManager != null)) {
					if(PCRManager.getConnection(SmallConnectionId) != null
							&& PCRManager.getConnection(SmallConnectionId).getMediaStream() != null){
						if(enable){
							PCRManager.getConnection(SmallConnectionId).getMediaStream().addTrack(mediaResourceManager.getLocalSmallAudioTrack());
						}else {
							if(PCRManager.getConnection(SmallConnectionId).getMediaStream().audioTracks.size()>0)
								PCRManager.getConnection(SmallConnectionId).getMediaStream().removeTrack(mediaResourceManager.getLocalSmallAudioTrack());
						}
					}
					mediaResourceManager.setLocalSmallAudioTrack(enable);
				}
			}});
	}

	/**
	 * Both remote-audio setters run on the calling thread and do nothing before initialize or
	 * after close.
	 */
	public void setRemoteAudioVolume(String peerId,double volume) {
		if(PCRManager != null){
			PCRManager.setRemoteStreamAudioVolume(peerId,volume);
		}
	}

	public void setEnableRemoteStreamAudio(String peerId, boolean isStreamAudioEnable) {
		if(PCRManager != null){
			PCRManager.setEnableRemoteStreamAudio(peerId,isStreamAudioEnable);
		}
	}
	
	/**
	 * Counts cameras through the legacy Camera API, so zero cameras gives false. Audio always
	 * reports true.
	 */
	public boolean videoAuthorized() {
		return Camera.getNumberOfCameras() > 0;
	}
	
	public boolean audioAuthorized() {
		return true;
	}


	public void createPeerConnectionFactoryInternal(Context context) {
		LogUtil.debug("Create peer connection peerConnectionFactory. Use video: " + peerConnectionParameters.videoCallEnabled, "TKMediaEngine", 0);
		// Trials are concatenated as Name/Value/ pairs. With VP9 selected and AGC disabled, the
		// string becomes
		// "WebRTC-MediaCodecVideoEncoder-AutomaticResize/Enabled/WebRTC-SupportVP9/Enabled/WebRTC-UseAGC/Disabled/WebRTC-CustomQPThresholds/Enabled-28,39,28,39/".
		String fieldTrials = "WebRTC-MediaCodecVideoEncoder-AutomaticResize/Enabled/";
		if(peerConnectionParameters.videoCallEnabled)
		{
			if (peerConnectionParameters.videoCodec != null
					&& peerConnectionParameters.videoCodec.equals(TKMediaConfiguration.NBMVideoCodec.VP9.toString()))
				fieldTrials += "WebRTC-SupportVP9/Enabled/";
		} 
		if(isDisableAGC)
		{
			fieldTrials += "WebRTC-UseAGC/Disabled/";
		}

		fieldTrials += "WebRTC-CustomQPThresholds/Enabled-28,39,28,39/";
		Logging.enableLogToDebugOutput(Logging.Severity.LS_WARNING);
		// Field trials and global Android initialization come before the factory is constructed,
		// because the factory reads them when it is created.
		PeerConnectionFactory.initializeFieldTrials(fieldTrials);//改变编解码器参数
		// A video_codec of 0 turns off hardware VP8 on both encode and decode. Any other value
		// leaves hardware VP8 allowed.
		if (video_codec == 0)
		{
			MediaCodecVideoEncoder.disableVp8HwCodec();
			MediaCodecVideoDecoder.disableVp8HwCodec();
		}
		PeerConnectionFactory.initializeAndroidGlobals(context, true);
		peerConnectionFactory = new PeerConnectionFactory(null);
		// This engine is registered with the factory as its audio sink. The overload of
		// onAudioData without a stream id, which feeds REMOTE_SOURCE, is implemented below.
		peerConnectionFactory.registerMixedAudioSink(this);
		LogUtil.debug("Peer connection peerConnectionFactory created.", "TKMediaEngine", 0);
	}

	/**
	 * Reset at the start of each round and filled by onComplete. The observer receives this same
	 * instance on every round.
	 */
	private RtcStats totalRtcStats = new RtcStats();
	/**
	 * Runs on the executor from the stats timer and returns early with no connections. Track
	 * choice per connection: localId uses the manager's local audio and video tracks, and localId
	 * + ":screen" uses the screen track. Every other id, including "u1:tksmall", uses its stream's
	 * first audio and video tracks. Each connection receives its own results as the stats
	 * observer.
	 */
	public void getStats(){
		if(PCRManager == null || PCRManager.getConnections().size() == 0) {
			return;
		}
		totalRtcStats.reSet();
		List<TKPeerConnection>  connections = PCRManager.getConnections();
		for(TKPeerConnection connection : connections) {
			connection.AVStatePackaged(); // 编码状态反馈当前状态
			if(connection.getConnectionId().equals(localId)){
				if(connection.getMediaStream() != null&&connection.getMediaStream().audioTracks != null && connection.getMediaStream().audioTracks.size() > 0) {
					connection.getPc().getStats(connection, mediaResourceManager.getLocalAudioTrack());
				}
				if(connection.getMediaStream() != null&&connection.getMediaStream().videoTracks != null && connection.getMediaStream().videoTracks.size() > 0) {
					connection.getPc().getStats(connection, mediaResourceManager.getLocalVideoTrack());
				}
			}else if(connection.getConnectionId().equals(localId+":screen")){			
				if(connection.getMediaStream() != null&&connection.getMediaStream().videoTracks != null && connection.getMediaStream().videoTracks.size() > 0) {
					connection.getPc().getStats(connection, mediaResourceManager.getScreenVideoTrack());
				}
			}else {
				if(PCRManager.getConnection(connection.getConnectionId()) != null){
					if(connection.getMediaStream() != null&&connection.getMediaStream().audioTracks != null && connection.getMediaStream().audioTracks.size() > 0) {
						connection.getPc().getStats(connection,connection.getMediaStream().audioTracks.get(0));
					}
					if(connection.getMediaStream() != null && connection.getMediaStream().videoTracks != null && connection.getMediaStream().videoTracks.size() > 0) {
						connection.getPc().getStats(connection,connection.getMediaStream().videoTracks.get(0));
					}
				}	
			}				

		}
		if (observer != null ) {
			observer.onSendNetState(totalRtcStats);
		}
	}

	/**
	 * The TimerTask only posts getStats to the executor, so stats never run alongside connection
	 * changes. A java.util.Timer cannot be scheduled again after cancel; that exception lands in
	 * the catch below.
	 */
	public void enableStatsEvents(boolean enable, int periodMs) {
		if (enable) {
			try {
				statsTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						executor.execute(new Runnable() {
							@Override
							public void run() {
								getStats();
							}});
					}
				}, 0, periodMs);
			}catch (Exception e) {
	            Log.e("TKMediaEngine", "Can not schedule statistics timer", e);
			}
		} else {
			statsTimer.cancel();
		}
	}

	/**
	 * Data channel events from the connections are accepted and ignored.
	 */
	@Override
	public void onDataChannel(DataChannel dataChannel, TKPeerConnection connection) {


	}

	@Override
	public void onBufferedAmountChange(long previousAmount, TKPeerConnection connection, DataChannel DataChannel) {
	}

	@Override
	public void onStateChange(TKPeerConnection connection, DataChannel DataChannel) {
		
	}

	@Override
	public void onMessage(DataChannel.Buffer buffer, TKPeerConnection connection, DataChannel DataChannel) {
		
	}

	 /**
	  * Static, so the throttled local audio log counts across all engine instances. It logs once
	  * every 6000 callbacks.
	  */
	 static int localAudioDataTestLog = 0;



	/**
	 * Per-stream remote audio. The peer id is the text before the first colon, and the stream
	 * suffix picks the media type code. Example: "u2:screen" gives peer "u2" and type 102; "u2"
	 * alone gives type 12. The frame goes to the observer and the method returns false.
	 */
	@Override
	public boolean onAudioData(String streamId, byte[] data, int bitsPerSample, int sampleRate, int numOfChannels, int numOfFrames) {
		String steamPeerId = getId(streamId);
		int mediatype = 12;
		if (streamId.endsWith(":media"))
			mediatype = 103;
		else if (streamId.endsWith(":screen"))
			mediatype = 102;
		else if (streamId.endsWith(":file"))
			mediatype = 101;
		if(observer != null){
			TKAudioFrame audioFrame = new TKAudioFrame(data,numOfFrames,bitsPerSample,numOfChannels,sampleRate,1);
			observer.onRenderAudioFrame(audioFrame,steamPeerId,mediatype);
		}

		return false;
	}

	/**
	 * Example: "u2:media" gives "u2", and "u2" stays "u2". A leading colon, as in ":x", gives the
	 * empty string.
	 */
	public String getId(String steamId)
	{
		return steamId.contains(":") ? steamId.split(":")[0] : steamId;
	}

	/**
	 * Audio without a stream id. Its format goes into a TKAudioInfo and the buffer goes to the
	 * mixer's remote source, which drops it unless a recording is running. It returns false.
	 */
	@Override
	public boolean onAudioData(byte[] data, int bitsPerSample, int sampleRate, int numOfChannels, int numOfFrames) {

		TKAudioInfo audioInfo=new TKAudioInfo();
		audioInfo.bytes_per_sample=bitsPerSample;
		audioInfo.fromat=1;
		audioInfo.number_of_channels=numOfChannels;
		audioInfo.number_of_frames=numOfFrames;
		audioInfo.sample_rate=sampleRate;
		if(data != null){
			mixerReceiveData(REMOTE_SOURCE, data, audioInfo);
		}
			

		return false;
	}

	/**
	 * These FrameCallback methods relay camera and capture events to the observer after a null
	 * check.
	 */
	@Override
	public void CameraLost(String cname) {
		if(observer != null)
			observer.CameraLost(cname);
	}

	@Override
	public void onCapturerStarted() {
		if(observer != null)
			observer.onCapturerStarted();
	}

	@Override
	public void onCapturerStopped() {
		if(observer != null)
			observer.onCapturerStopped();
	}

	@Override
	public boolean onCaptureVideoFrame(VideoRenderer.I420Frame frame) {
		if(observer != null)
			return observer.onCaptureVideoFrame(frame);
		return false;
	}

	@Override
	public void onLocalAudioVolume(int volume) {
		if(observer != null)
			observer.onLocalAudioVolume(volume);
	}

	/**
	 * Microphone audio is pushed both to the mixer's microphone source and to the observer as a
	 * capture frame tagged with localId and type 11. The observer's answer is returned, or false
	 * when there is no observer.
	 */
	@Override
	public boolean onLocalAudioData(byte[] data, int bitsPerSample, int sampleRate, int numOfChannels, int numOfFrames) {
		TKAudioFrame audioFrame = new TKAudioFrame(data,numOfFrames,bitsPerSample,numOfChannels,sampleRate,1);
		TKAudioInfo audioInfo=new TKAudioInfo();
		audioInfo.bytes_per_sample=bitsPerSample;
		audioInfo.fromat=1;
		audioInfo.number_of_channels=numOfChannels;
		audioInfo.number_of_frames=numOfFrames;
		audioInfo.sample_rate=sampleRate;
		if(data != null){
			mixerReceiveData(MIC_SOURCE, data, audioInfo);
		}
		if(localAudioDataTestLog % 6000 == 0){
			LogUtil.info("onLocalAudioData  peerid" + localId, "TKMediaEngine", 0);
			localAudioDataTestLog = 0;
		}
		localAudioDataTestLog++;
		if(observer != null)
			return observer.onCaptureAudioFrame(audioFrame,localId,11);
		return false;
	}


	public int getMediaType(String streamid) {
		return 0;
	}

 
	/**
	 * Callbacks from each TKPeerConnection are passed straight to the observer under a null check.
	 */
	@Override
	public void onLocalSdpOfferGenerated(String cid, String sdp) {
		if(observer != null)
			observer.onLocalSdpOfferGenerated(cid,sdp);
	}

	@Override
	public void onLocalSdpAnswerGenerated(String cid, String sdp) {
		if(observer != null)
			observer.onLocalSdpAnswerGenerated(cid,sdp);
	}

	@Override
	public void onIceCandidate(TKIceCandidate candidate, String cid) {
		if(observer != null)
			observer.onIceCandidate(candidate,cid);
	}

	@Override
	public void onIceStatusChanged(IceState state, String cid) {
		if(observer != null)
			observer.onIceStatusChanged(state,cid);
	}

	/**
	 * Acts only when attachRendererToPeer already stored a callback for this connection id and the
	 * connection's stream holds exactly one video track. A released renderer is dropped so a new
	 * one is built around the stored callback and added to that track.
	 */
	@Override
	public void onRemoteStreamAdded(MediaStream stream, TKPeerConnection peerConnection) {
		if(renderCallbacks.containsKey(peerConnection.getConnectionId())){
			if (peerConnection.getMediaStream().videoTracks.size() == 1) {
				if (peerVideoRenders.containsKey(peerConnection.getConnectionId()) && peerVideoRenders.get(peerConnection.getConnectionId()).isReleased()){
					peerVideoRenders.remove(peerConnection.getConnectionId());
				}

				if(!peerVideoRenders.containsKey(peerConnection.getConnectionId())){
					TKVideoRenderer remoteRender = new TKVideoRenderer(renderCallbacks.get(peerConnection.getConnectionId()));
					peerVideoRenders.put(peerConnection.getConnectionId(),remoteRender);
					peerConnection.getMediaStream().videoTracks.get(0).addRenderer(remoteRender);
					LogUtil.info("onRemoteStreamAdded connectionid=" + peerConnection.getConnectionId(), "TKMediaEngine", 0);
				}
			}
		}
	}

	@Override
	public void onRemoteStreamRemoved(MediaStream stream, TKPeerConnection peerConnection) {
	}

	@Override
	public void onPeerConnectionError(String error) {
		if(observer != null)
			observer.onPeerConnectionError(error);

	}

	@Override
	public void onAudioVolume(String peerId, int volume) {
		if(observer != null)
			observer.onAudioVolume(peerId,volume);
		
	}

	/**
	 * The volume overload without a peer id is ignored.
	 */
	@Override
	public void onAudioVolume(int vol) {
		
	}

	/**
	 * Forwards each connection's report, then adds its RtcStats into the total that getStats hands
	 * to onSendNetState.
	 */
	@Override
	public void onComplete(ArrayList<TKBaseStatsReport> reports, String cid, HashMap<String, Object> report, final RtcStats rtcStats) {

		if(observer != null)
			observer.onComplete(reports,cid,report);
		totalRtcStats.add(rtcStats);

	}

	@Override
	public void onFirstAudioFrame(String peerid) {
		if(observer != null)
			observer.onFirstAudioFrame(peerid);
		
	}
	
	/**
	 * State changes for localId are not passed on.
	 */
	@Override
	public void onAudioStateChange(String peerid,
            TK_AUDIO_STATE state) {
		if(TextUtils.equals(peerid, localId))
			return;
		if(observer != null)
			observer.onAudioStateChange(peerid,state);
	}


	/**
	 * Each tick runs on the executor. It calls checkAudioState(600) for every played connection
	 * and tests every videoStates entry against a fixed 600 ms limit that does not depend on
	 * periodMs. Example: last frame at 1000 ms and a tick at 1700 gives age 700, so FROZEN. A
	 * frame at 1750 and a tick at 2300 gives age 550 with the flag set, so RESUME once.
	 */
	public void enableVideoStateEvents(boolean enable, int periodMs) {
		if (enable) {
			try {
				streamStateTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						executor.execute(new Runnable() {
							@Override
							public void run() {
								for(String peerid :audioRenders.keySet()){
									audioRenders.get(peerid).checkAudioState(600);
								}
								for(String peerid : videoStates.keySet()){
									// This branch does not test isBroken, so FROZEN is reported
									// again on every tick while the stream stays stale.
									if(System.currentTimeMillis() - videoStates.get(peerid).ts>=600){
										videoStates.get(peerid).isBroken=true;
										if(observer != null)
											observer.onVideoStateChange(peerid,TK_VIDEO_STATE.TK_VIDEO_STATE_FROZEN);
									}else if(System.currentTimeMillis() - videoStates.get(peerid).ts<600 && videoStates.get(peerid).isBroken){
										videoStates.get(peerid).isBroken=false;
										if(observer != null)
											observer.onVideoStateChange(peerid,TK_VIDEO_STATE.TK_VIDEO_STATE_RESUME);
									}
								}

							}});
					}
				}, 0, periodMs);
			}catch (Exception e) {
				Log.e("TKMediaEngine", "Can not schedule videostate timer", e);
			}
		} else {
			streamStateTimer.cancel();
		}
	}

	/**
	 * Returns an empty array before initialize. The USB receiver then treats every attached camera
	 * as new.
	 */
	public String[] getDeviceNames() {
		if(mediaResourceManager != null){
			return  mediaResourceManager.getDeviceNames();
		}else
			return  new String[0];
	}

	public void setVideoProfile(int width, int height, int framespersec){
		if(mediaResourceManager != null){
			mediaResourceManager.setVideoProfile(width,height,framespersec);
		}
	}

	public void setSmallVideoProfile(int width, int height, int framespersec){
		if(mediaResourceManager != null){
			mediaResourceManager.setSmallVideoProfile(width,height,framespersec);
		}
	}

	public String getCurrentCameraName() {
		String cname ="";
		if(mediaResourceManager != null){
			cname =  mediaResourceManager.getCurrentCameraName();
		}
		return cname;
	}

	/**
	 * When no renderer is mapped for the id, the matching capture stops. An id ending in
	 * ":tksmall", such as "u1:tksmall", stops small media; any other id stops the main local
	 * media.
	 */
	public void updateVideoTrack(String connectionId) {
		if(!peerVideoRenders.containsKey(connectionId)){
			if(connectionId.endsWith(":tksmall"))
				stopLocalSmallMedia();
			else
				stopLocalMedia();

		}
	}

	/**
	 * getValue supplies the int passed to nativeMP3RecorderSetAudioParam. This class only uses
	 * TK_SAMPLE_FMT_S16, whose value is 1.
	 */
	enum TK_SAMPLEFMT{

		TK_SAMPLE_FMT_NONE(-1),
		TK_SAMPLE_FMT_U8(0),//unsigned 8 bits
		TK_SAMPLE_FMT_S16(1),//signed 16 bits
		TK_SAMPLE_FMT_S32(2),//signed 32 bits
		TK_SAMPLE_FMT_FLT(3),//float
		TK_SAMPLE_FMT_DBL(4),//double
		TK_SAMPLE_FMT_U8P(5),//unsigned 8 bits, planar
		TK_SAMPLE_FMT_S16P(6),//signed 16 bits , planar
		TK_SAMPLE_FMT_S32P(7),//signed 32 bits , planar
		TK_SAMPLE_FMT_FLTP(8),// float //planar
		TK_SAMPLE_FMT_DBLP(9),//double //planar
		TK_SAMPLE_FMT_S64(10),//signed 64 bits
		TK_SAMPLE_FMT_S64P(11),//signed 64 bits , planar
		TK_AV_SAMPLE_FMT_NB(12);
        private final int value;

		TK_SAMPLEFMT(int value){
			this.value=value;
		}

		public int getValue(){
			return value;
		}
	}
}
