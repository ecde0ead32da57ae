package com.ss.android.ex.home.medal.anim

import jp.wasabeef.recyclerview.animators.BaseItemAnimator

/**
 * Base of the medal list's animator: the library's item animator, which sets no alpha of its own;
 * the subclass gives the fades.
 */
abstract class NoAlphaBaseAnimator : BaseItemAnimator()
