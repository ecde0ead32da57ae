package com.ss.android.ex.unee3d

interface ISUnityPlayer {

    /**
     * UnityFactory.getISUnityPlayer supplies the implementation by reflection.
     */
    fun UnitySendMessage(object1: String?, method: String?, message: String?)
}
