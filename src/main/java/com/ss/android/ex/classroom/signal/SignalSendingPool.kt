/*
 * Tracks outgoing signal messages that await responses, each with a timeout callback scheduled on
 * the main-thread Handler. send either registers a new item or, when the same message is already
 * listed, treats the call as a resend. A resend replaces the sequence id, bumps the retry count
 * and reschedules the timeout. handleResponse finds the item by sequence id, cancels its timeout
 * and records the first response time. Items leave the list only through removeItem or clear.
 */
package com.ss.android.ex.classroom.signal

import android.os.Handler
import android.os.Looper
import com.ss.android.ex.log.ExLog
import com.tt.exkid.Common.Message
import java.util.concurrent.CopyOnWriteArrayList

object SignalSendingPool {

  /**
   * Equality and hashing use only the constructor fields, not message or onTimeout.
   */
  class SendingItem(val clientId: String, //发出的clientId
                    val timeAtSend: Long, //信令发出时间
                    val sendByFrontier: Boolean,//是否通过Frontier发送
                    var sequenceId: String, //本次发送时的seqid，重发时会修改
                    var retryTimes: Int, //重试次数
                    var firstResponseTime: Long, //记录第一次响应时间，未记录时为负数
                    val domain: String) { //发送到的域名
    /**
     * Both lateinit fields are assigned in send right after construction, so reading them earlier
     * throws.
     */
    lateinit var message: Message //当前信令对象
    lateinit var onTimeout: Runnable //超时回调

    override fun toString(): String {
      return "SendingItem(clientId=$clientId, timeAtSend=$timeAtSend, sendByFrontier=$sendByFrontier, sequenceId=$sequenceId, retryTimes=$retryTimes, firstResponseTime=$firstResponseTime, domain=$domain)"
    }


    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is SendingItem) return false

      if (clientId != other.clientId) return false
      if (timeAtSend != other.timeAtSend) return false
      if (sendByFrontier != other.sendByFrontier) return false
      if (sequenceId != other.sequenceId) return false
      if (retryTimes != other.retryTimes) return false
      if (firstResponseTime != other.firstResponseTime) return false
      if (domain != other.domain) return false

      return true
    }

    override fun hashCode(): Int {
      var result = clientId.hashCode()
      result = 31 * result + timeAtSend.hashCode()
      result = 31 * result + (if (sendByFrontier) 1 else 0)
      result = 31 * result + sequenceId.hashCode()
      result = 31 * result + retryTimes
      result = 31 * result + firstResponseTime.hashCode()
      result = 31 * result + domain.hashCode()
      return result
    }


  }

  /**
   * Bound to the main looper, so timeout runnables run on the main thread whatever thread calls
   * send.
   */
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Copy-on-write lets the lookups iterate while another thread adds or removes items.
   */
  private val sendingItems = CopyOnWriteArrayList<SendingItem>()

  fun clear() {
    // A null token removes every pending callback and message on this handler.
    handler.removeCallbacksAndMessages(null)
    sendingItems.clear()
  }

  /**
   * 发送信令逻辑
   * 未登记的信令加入列表
   * 已存在就刷新标识和重试次数，并重新注册超时回调
   */
  fun send(message: Message, seqId: String, sendByFrontier: Boolean, domain: String,
            timeOut: Long, onTimeout: Runnable): SendingItem {
    val sendingItem: SendingItem?
    if (findByMessage(message) != null) {
      // A match uses Message equality, so a resend must pass an equal message to reuse the item.
      sendingItem = findByMessage(message)!!
      //替换标识、重试次数、第一次响应
      sendingItem.sequenceId = seqId
      // retryTimes starts at 0 on the first send, so after two resends it is 2.
      sendingItem.retryTimes += 1
      recordFirstResponse(sendingItem)
      //取消老的监听
      handler.removeCallbacks(sendingItem.onTimeout)
      //重新注册监听
      sendingItem.onTimeout = onTimeout
      handler.postDelayed(sendingItem.onTimeout, timeOut)
    } else {
      // timeAtSend is set only here, so it keeps the first send time across resends; -1 marks no
      // response yet.
      sendingItem = SendingItem(message.clientId, System.currentTimeMillis(), sendByFrontier,
          seqId, 0, -1L, domain)
      sendingItem.message = message
      sendingItem.onTimeout = onTimeout
      sendingItems.add(sendingItem)
      handler.postDelayed(onTimeout, timeOut)
    }
    return sendingItem
  }

  fun handleResponse(seqId: String) {
    // Only the latest sequence id matches, so a response carrying an older id after a resend is
    // logged as not found.
    val sendingItem = findBySequenceId(seqId)
    if (sendingItem == null) {
      ExLog.e("SignalSendingPool", "onSignalResponse seqId:$seqId not found")
      return
    }
    // The item stays listed after a response.
    handler.removeCallbacks(sendingItem.onTimeout)
    recordFirstResponse(sendingItem)
  }


  /**
   * 记录第一次收到响应的时间
   */
  private fun recordFirstResponse(item: SendingItem) {
    // Keeps the earliest time; later calls do nothing.
    if (item.firstResponseTime < 0L) {
      item.firstResponseTime = System.currentTimeMillis()
    }
  }

  /**
   * 删除方法
   */
  fun removeItem(sendingItem: SendingItem, needSysnConfirm: Boolean) {
    // Removes every listed item whose fields are equal to this one.
    sendingItems.removeAll { it == sendingItem }
  }


  fun findBySequenceId(seqId: String): SendingItem? {
    return sendingItems.firstOrNull {
      it.sequenceId == seqId
    }
  }

  fun findByMessage(message: Message): SendingItem? {
    return sendingItems.firstOrNull {
      it.message == message
    }
  }
}
