/*
 * Groups the built-in Scene enums. Each constant's full scene name is its main-scene prefix plus
 * its constant name, for example Boot.Coldstart or System.Page.
 */
package com.tt.stat.scene

object SceneRegistry {

    enum class SystemScene : Scene {
        App, Page, Event;


        override val subScene: String
            get() = name

        override val mainScene: String
            get() = "System"
    }

    /**
     * boot相关的scene
     */
    enum class BootScene : Scene {
        Coldstart;

        override val subScene: String
            get() = name

        override val mainScene: String
            get() = "Boot"
    }

}
