package com.kotlin.android.ugc.detail.component.binder

/**
 * 内容详情页的影片卡：[MovieBinder] 的另一个名字
 */
typealias UgcMovieBinder = MovieBinder
