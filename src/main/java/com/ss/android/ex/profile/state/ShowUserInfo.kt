package com.ss.android.ex.profile.state

// 主要用于 profile 页面展示和编辑
data class ShowUserInfo(
    val nickname: String = "",
    val name: String = "",
    val sex: Int = 0,
    val characters: String = "",
    val url: String = "",
    val uri: String = "",
    val birthday: Long = System.currentTimeMillis()
)
