package com.kotlin.android.splash.ui

// 标志开屏是否已展示
var shown = false
