package com.kotlin.android.live.component.ui.widget

import androidx.fragment.app.FragmentManager
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems

/**
 * 直播详情页的聊天/评论与详情页签
 */
class LiveFragmentPageAdapter(fm: FragmentManager, pages: FragPagerItems) : FragPagerItemAdapter(fm, pages)
