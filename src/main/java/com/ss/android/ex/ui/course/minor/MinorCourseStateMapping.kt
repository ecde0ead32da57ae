package com.ss.android.ex.ui.course.minor
