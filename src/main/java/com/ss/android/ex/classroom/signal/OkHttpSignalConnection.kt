/*
 * Carries classroom signalling over a FrontierChannel. sendEvent builds a FrontierConfig from
 * server settings and device identity and hands it to the channel, and sendRequest turns a
 * ChannelRequest into JSON inside a SignalMessage. Inbound messages are parsed back into
 * ChannelResponse on the main thread. As the channel's listener, this class maps each status
 * change to a ConnectionState, logs and tracks it, then forwards it to stateListener. A network
 * callback, registered at construction and again by sendEvent after disconnect, reports
 * availability to the channel, and disconnect unregisters it.
 */
package com.ss.android.ex.classroom.signal

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import com.google.gson.Gson
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.connection.frontier.FrontierIdGenerator
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.ConnectionState
import com.ss.android.ex.classroom.websocket.ConnectStatus
import com.ss.android.ex.classroom.websocket.ConnectionListener
import com.ss.android.ex.classroom.websocket.FrontierChannel
import com.ss.android.ex.classroom.websocket.FrontierConfig
import com.ss.android.ex.classroom.keyvalue.SignalMessage
import com.ss.android.ex.classroom.util.AppInfo
import com.ss.android.ex.classroom.util.runOnMainThread
import com.ss.android.ex.event.api.TrackerManagerDelegator
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.tt.exkid.Common
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject

class OkHttpSignalConnection(var responseCallback: ChannelCallback, private val stateListener: ChannelCommandListener) : ConnectionListener, ChannelConnection {
  private var provider: SequenceIdProvider? = null
  // The local_test and dev channels use the test environment
  val connection = FrontierChannel(isDebug = arrayOf("local_test", "dev").contains(AppConstants.CHANNEL))

  /**
   * The same Gson instance serializes outgoing requests and parses incoming payloads.
   */
  val gson = Gson()

  private var config: SignalConfig? = null
  /**
   * Set by sendEvent and attached to every onEvent report; it is empty before the first sendEvent
   * and after disconnect.
   */
  private var channelId = ""
  /**
   * Host of the last frontier URL, used only to tag connect tracking; it is empty when the URL has
   * no host or cannot be parsed.
   */
  private var domain = ""
  /**
   * Non-null while a callback is registered; disconnect nulls it, so sendEvent knows to register a
   * new one.
   */
  private var networkCallback: ConnectivityManager.NetworkCallback? = null

  /**
   * Network monitoring starts before the listener is attached, so the channel learns about
   * availability before any sendEvent configures it.
   */
  init {
    registerNetworkCallback()
    connection.setListener(this)
  }

  /**
   * Only stores the config and callback; the channel gets its parameters in sendEvent.
   */
  override fun connect(config: SignalConfig, responseCallback: ChannelCallback) {
    this.config = config
    this.responseCallback = responseCallback
  }

  override fun setListener(provider: SequenceIdProvider) {
    this.provider = provider
  }

  override fun sendEvent(channelId: String, originFrontierUrl: String, extra: Map<String, String>) {
    ClassRoomDevLogger.reportStartConnect(channelId, originFrontierUrl, extra)
    // Re-registers monitoring after a disconnect, and the null check avoids a second registration
    // while one is active.
    if (networkCallback == null) registerNetworkCallback()
    this.channelId = channelId
    domain = try {
      Uri.parse(originFrontierUrl).host ?: ""
    } catch (e: Exception) {
      ""
    }
    // Connect timeout, retry interval and ping interval come from server settings.
    val cfg = ClassRoomServerSettings.okHttpSignalConfig
    val installId = AppInfo.getInstallId()
    val deviceId = AppInfo.getDeviceId()
    val newConfig = FrontierConfig(
      70,
      1280,
      deviceId,
      "YOUR_FRONTIER_APP_KEY",
      installId,
      AppConstants.VERSION_CODE,
      originFrontierUrl,
      extra,
      cfg.connectTimeout,
      cfg.retryInterval,
      cfg.pingInterval
    )
    // This is the only place where connection parameters reach the channel.
    connection.updateConfig(newConfig)
  }

  /**
   * Clears the tracking identifiers and network monitoring before closing the channel, and nulling
   * networkCallback lets a later sendEvent restart monitoring.
   */
  override fun disconnect() {
    ClassRoomDevLogger.reportCloseConnect()
    channelId = ""
    domain = ""
    networkCallback?.let {
      AppContext.getApplication().getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(it)
    }
    networkCallback = null
    connection.disconnect()
  }

  override fun isConnected(): Boolean = connection.isConnected()

  override fun sendRequest(request: Common.ChannelRequest) {
    // While the channel is not connected, the request is dropped, not queued.
    if(connection.isConnected()) {
      val payload = gson.toJson(request)
      // Each send draws fresh seqid and logid values from FrontierIdGenerator.
      val sendMessage = SignalMessage.MessageBuilder()
        .seqid(FrontierIdGenerator.nextPrimaryId())
        .logid(FrontierIdGenerator.nextSecondaryId())
        .service(0x2712)
        .method(0x2712)
        .payloadEncoding("")
        .payloadType("json")
        .payload(payload.encodeUtf8())
        .build()
      connection.send(sendMessage)
    }
  }

  override fun onMessage(message: SignalMessage) {
    // Parsing and the response callback run on the main thread, so responseCallback may touch UI
    // state.
    runOnMainThread {
      ExLog.d("SignalConnection", "onReceiveMsg(接收到消息) ${message.seqid} ${message.logid} ${message.payload.size}")
      val response = gson.fromJson(message.payload.utf8(),Common.ChannelResponse::class.java)
      responseCallback.onChannelResponse(response)
    }
  }

  override fun onStatusChanged(status: ConnectStatus) {
    super<ConnectionListener>.onStatusChanged(status)
    ExLog.d("SignalConnection", "onConnectStatusChange(长连接状态变化) ${status.toString()}")
    val jsonObject = JSONObject()
    jsonObject.put("collectionType", "OkHttpSignalConnection")
    jsonObject.put("extraInfo", status.toString())
    // Disconnected, Failure and Closed all become CONNECT_CLOSED, and any other status becomes
    // UNKNOWN.
    var connectionState: ConnectionState?
    when (status) {
      is ConnectStatus.Connecting -> {
        connectionState = ConnectionState.CONNECTING
      }
      is ConnectStatus.Connected -> {
        connectionState = ConnectionState.CONNECTED
      }
      is ConnectStatus.ConnectFailed -> {
        connectionState = ConnectionState.CONNECT_FAILED
      }
      is ConnectStatus.Disconnected -> {
        connectionState = ConnectionState.CONNECT_CLOSED
      }
      is ConnectStatus.Failure -> {
        connectionState = ConnectionState.CONNECT_CLOSED
      }
      is ConnectStatus.Closed -> {
        connectionState = ConnectionState.CONNECT_CLOSED
      }
      else -> {
        connectionState = ConnectionState.UNKNOWN
      }
    }
    // Dev logging and tracking happen before stateListener hears the new state.
    ClassRoomDevLogger.reportFrontierStatusChanged(connectionState.toString(),jsonObject)
    reportConnectEvent(status)
    stateListener.handleCommand(connectionState)
  }
  /**
   * Only ConnectFailed and Connected are tracked. For example, Connected with retryTimes 2 and
   * elapsedMillis 300 is reported as "reconnect", success true, 300 ms. Zero retries is reported
   * as "connect".
   */
  private fun reportConnectEvent(status: ConnectStatus) {
    val (retryTimes,costTime,success) = when(status) {
      is ConnectStatus.ConnectFailed -> {
        Triple(status.retryTimes, status.elapsedMillis, false)
      }
      is ConnectStatus.Connected -> {
        Triple(status.retryTimes, status.elapsedMillis, true)
      }
      else -> return
    }
    val connectType = if(retryTimes > 0) "reconnect" else "connect"
    ClassRoomTrackManager.trackWebsocketEvent(connectType, domain, success, costTime)
  }

  override fun onEvent(eventName: String, params: Map<String, String>) {
    ExLog.d("SignalConnection", "onEvent() called with: eventName = [$eventName], params = [$params]")
    // The params are copied, and channel_id then overwrites any channel_id key already in params.
    val temp = JSONObject(params)
    temp.put("channel_id",channelId)
    TrackerManagerDelegator.teaTrackEvent(eventName, temp)
  }

  private fun registerNetworkCallback() {
    val manager = AppContext.getApplication()
      .getSystemService(ConnectivityManager::class.java)
    // Asks for internet-capable networks on ethernet, Wi-Fi or cellular.
    val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
      .build()
    val callback = object: ConnectivityManager.NetworkCallback() {
      // Networks reported by onAvailable; the channel is marked unavailable only once this set is
      // empty.
      private val availableNetworks = HashSet<Network?>()

      override fun onAvailable(network: Network) {
        availableNetworks.add(network)
        // Any single new network is enough to mark the channel available.
        connection.setNetworkAvailable(true)
      }

      override fun onUnavailable() {
        connection.setNetworkAvailable(false)
      }

      // A network that is about to drop is treated like a lost one, so availability can turn false
      // before onLost arrives.
      override fun onLosing(network: Network?, maxMsToLive: Int) {
        availableNetworks.remove(network)
        connection.setNetworkAvailable(availableNetworks.isNotEmpty())
      }

      override fun onLost(network: Network?) {
        availableNetworks.remove(network)
        connection.setNetworkAvailable(availableNetworks.isNotEmpty())
      }
    }
    networkCallback = callback
    manager.registerNetworkCallback(request, callback)
  }

  /**
   * The connection's lifetime is managed through connect, sendEvent and disconnect, not through
   * the owner.
   */
  override fun bindLifecycle(owner: ExAutoDisposable?) {
    // Nothing to bind for this connection
  }

  companion object
}
