package com.kotlin.android.comment.component.bean

/**
 * 详情页请求结果 [result] 与发起请求时带上的 [extend]（如点击的条目），一起交给页面
 */
class DetailBaseExtend<T>(
    var result: Any,
    var extend: T
)
