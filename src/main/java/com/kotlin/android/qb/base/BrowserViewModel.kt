package com.kotlin.android.qb.base

import com.kotlin.android.core.BaseViewModel

/**
 * H5 页（[com.kotlin.android.qb.H5Activity]）的 ViewModel；页面内容由 H5Fragment 载入，这里没有请求
 */
class BrowserViewModel : BaseViewModel()
