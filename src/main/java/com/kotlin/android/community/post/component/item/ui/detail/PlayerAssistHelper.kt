/*
 * Public subclass of g_2 that adds no members; its internal constructor limits creation to this
 * module.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import com.kk.taurus.playerbase.assist.g_2

class PlayerAssistHelper internal constructor() : g_2()
