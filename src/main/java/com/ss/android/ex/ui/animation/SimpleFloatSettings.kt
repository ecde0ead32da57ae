package com.ss.android.ex.ui.animation

/**
 * 内建支持 setValues 并且 Property 类型为 Float 的 Animator
 */
interface SimpleFloatSettings : FloatAnimatorSettings
