package com.tt.quality.stat.record

import com.tt.stat.scene.Scene

/**
 * A scene being tracked and when it started (ms).
 */
class SceneRecord(val scene: Scene, val startTime: Long = System.currentTimeMillis())
