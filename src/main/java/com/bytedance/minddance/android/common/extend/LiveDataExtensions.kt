package com.bytedance.minddance.android.common.extend
