/*
 * One-method contract for delivering a string message to a named method on a named game object.
 */
package com.ss.android.ex.unee3d

interface ISUnityPlayer {

    fun UnitySendMessage(gameObject: String?, method: String?, message: String?)
}
