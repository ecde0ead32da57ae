/*
 * Holds one constant: the classroom feature's default enabled state, false.
 */
package com.ss.android.ex.tkclassroom;

public final class TKClassRoomFlags {

  public static final Boolean defaultEnabled = false;
}
