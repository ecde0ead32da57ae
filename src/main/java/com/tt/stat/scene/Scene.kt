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

    object SceneHelper {
        /** The scene's full name, as the default [scene] gives it. */
        fun toFullName(scene: Scene): String = scene.mainScene + "." + scene.subScene
    }
}
