/*
 * Shows type and author joined by " | ", skipping null or empty parts, and hides the view when
 * both are empty.
 */
package com.kotlin.digital_collectibles_component.ui

import android.view.View
import android.widget.TextView

/**
 * 藏品描述：类型与作者，都为空时隐藏
 */
class DescriptionBinder(private val textView: TextView) {

    fun bind(type: String?, author: String?) {
        val desc = listOf(type, author).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        textView.text = desc
        textView.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
    }
}
