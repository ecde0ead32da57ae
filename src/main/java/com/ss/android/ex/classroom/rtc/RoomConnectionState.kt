package com.ss.android.ex.classroom.rtc

enum class RoomConnectionState private constructor(val value: Int) {
  /**
   * UNKNOWN sits outside the 0 to 5 range of the named states.
   */
  UNKNOWN(-1),
  /**
   * Connected.
   */
  CONNECTED(0),

  /**
   * Connecting.
   */
  CONNECTING(1),

  /**
   * Reconnecting.
   */
  RECONNECTING(2),

  /**
   * Refresh leaving room.
   */
  REFRESH_LEAVING(3),

  /**
   * Leaving room.
   */
  LEAVING(4),

  /**
   * Leaved.
   */
  LEAVED(5);
}
