package com.ss.android.ex.book.model

/**
 * 元素视频 (no field of it is read yet)
 */
class ElementVideo
