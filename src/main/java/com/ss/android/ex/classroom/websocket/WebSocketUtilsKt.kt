/*
 * Provides helpers for the WebSocket client: ids, request signatures, query and scheme handling,
 * and short loggable text for exceptions. getErrorName dispatches on the exception type to
 * specialised helpers, and getIoErrorName feeds the deepest cause back into getErrorName.
 */
package com.ss.android.ex.classroom.websocket

import okhttp3.HttpUrl
import okio.ByteString.Companion.encodeUtf8
import java.io.EOFException
import java.io.IOException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import javax.net.ssl.SSLException

internal fun generateShortId() = UUID.randomUUID().toString().take(8)

/**
 * Joins the code, app key, device id and a fixed suffix with no separators, then returns the
 * lowercase hex MD5 of their UTF-8 bytes.
 */
internal fun createSignature(code: Int, appKey: String, did: String) =
  "${code}${appKey}${did}SIGNATURE_SALT_PLACEHOLDER".encodeUtf8().md5().hex()

fun HttpUrl.Builder.addQueryParameters(queries: Map<String, String>): HttpUrl.Builder = apply {
  queries.forEach { (k, v) -> addQueryParameter(k, v) }
}

internal fun String.convertWsToHttp(): String =
  when {
    startsWith("wss://", true) -> replaceRange(0, 6, "https://").toString()
    startsWith("ws://", true) -> replaceRange(0, 5, "http://").toString()
    else -> this
  }

fun Throwable.toNonDetailString(): String {
  val builder = StringBuilder()
  appendThrowableDetails(this, builder, "", "")
  return builder.toString()
}

/**
 * Suppressed entries always get a single tab, however deep they are. Causes reset the indent to
 * empty, so the chain prints flat, without stack frames.
 */
private fun appendThrowableDetails(
  t: Throwable,
  builder: StringBuilder,
  causedByPrefix: String,
  indent: String
) {
  builder.append(indent)
  builder.append(causedByPrefix).append(t.toString())
  t.suppressed?.forEach {
    builder.append("\n").append(indent)
    appendThrowableDetails(it, builder, "Suppressed: ", "\t")
  }
  t.cause?.let {
    builder.append("\n").append(indent)
    appendThrowableDetails(it, builder, "Caused by: ", "")
  }
}

/**
 * Follows the cause chain to its last element, so an IOException whose innermost cause is an
 * EOFException yields "EOF". With no cause, it returns this exception's simple class name.
 */
internal fun IOException.getIoErrorName(): String =
  (cause?.let { generateSequence(it) { c -> c.cause }.last() })?.getErrorName()
    ?: javaClass.simpleName

fun Throwable.getErrorName(): String = when {
  this is ProtocolException -> "Upgrade Failure"
  this is EOFException -> "EOF"
  this is SocketTimeoutException -> this.getTimeoutErrorName()
  this is UnknownHostException -> "UnknownHost"
  this is SSLException -> this.getSslErrorName()
  this is IOException -> this.getIoErrorName()
  else -> this.javaClass.name
}

internal fun SSLException.getSslErrorName(): String {
  val simpleName = this.javaClass.simpleName
  if (message.isNullOrEmpty()) {
    return simpleName
  }
  // ssl=0x7da77bf880: Failure in SSL library, usually a protocol error
  // ssl=0x7da77bf880: I/O error during system call, Connection reset by peer
  // ssl=0x7a7cdc58f0: I/O error during system call, Broken pipe
  val logMessage =
    message!!.replace("ssl=.*:\\s*".toRegex(), "").replace("I/O error during system call, ", "")
  // After stripping the "ssl=…:" prefix and the system-call phrase, a broken-pipe message becomes
  // "SSLException(Broken pipe)". If nothing is left, only the class name is returned.
  if (logMessage.isEmpty()) {
    return simpleName
  }
  return "$simpleName($logMessage)"
}

internal fun SocketTimeoutException.getTimeoutErrorName(): String {
  val message = message ?: ""
  return when {
    message.startsWith("sent ping but didn't receive pong") -> {
      "Ping/Pong Timeout"
    }
    message.startsWith("failed to connect to") -> {
      "Socket Connected Timeout"
    }
    else -> {
      "SocketTimeout"
    }
  }
}
