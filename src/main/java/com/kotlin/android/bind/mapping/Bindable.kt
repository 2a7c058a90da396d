package com.kotlin.android.bind.mapping

/**
 * 一种数据类型绑定一个或多个 delegate（[TypeMapping2] 的 Kotlin 名字）
 */
typealias Bindable<T> = TypeMapping2<T>
