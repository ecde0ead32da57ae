package com.tt.stat.scene

interface Scene {
    val mainScene: String
    val subScene: String
    /**
     * The two parts are joined with a dot: mainScene "Boot" and subScene "Coldstart" give
     * "Boot.Coldstart".
     */
    val scene: String
        get() = mainScene + "." + subScene
}
