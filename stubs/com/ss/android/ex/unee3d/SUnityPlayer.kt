/*
 * Stand-in for the Unity messaging entry of the Unee 3D plug-in (com.ss.android.ex.unee3d.SUnityPlayer,
 * created by UnityFactory by name). With no Unity engine the messages are kept, newest last, so the
 * app's calls into the scene can be seen.
 */
package com.ss.android.ex.unee3d

class SUnityPlayer : ISUnityPlayer {

    data class UnityMessage(val target: String?, val method: String?, val message: String?)

    val sent = mutableListOf<UnityMessage>()

    override fun UnitySendMessage(gameObject: String?, method: String?, message: String?) {
        sent.add(UnityMessage(gameObject, method, message))
    }
}
