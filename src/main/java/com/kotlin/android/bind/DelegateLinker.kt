package com.kotlin.android.bind

import app.recycler.ItemDelegate

/**
 * 一条类型注册：[clazz] 的数据由 [delegate] 显示；同一类型注册多个 delegate 时，
 * 由共用的 [linker] 按位置与数据选出第几个。
 */
class DelegateLinker<T>(
    val clazz: Class<out T>,
    val delegate: ItemDelegate<T, *>,
    val linker: ViewTypeResolver<T>
)
