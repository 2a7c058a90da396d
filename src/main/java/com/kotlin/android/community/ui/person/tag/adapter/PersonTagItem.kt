package com.kotlin.android.community.ui.person.tag.adapter

/**
 * 标签行里的单个标签，即 [PersonTagItemBinder]
 */
typealias PersonTagItem = PersonTagItemBinder
