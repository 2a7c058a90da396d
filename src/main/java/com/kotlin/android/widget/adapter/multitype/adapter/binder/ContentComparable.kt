package com.kotlin.android.widget.adapter.multitype.adapter.binder

/**
 * 标记：实现者可与同类 [T] 比较是否为同一项、内容是否相同（供 DiffUtil 使用）
 */
interface ContentComparable<T>
