package com.kotlin.android.widget.tablayout

import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.widget.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

//-----------------------------Tab tag 标签-----------------------------

/**
 * 设置 Tab 的标签（默认方式）
 */
fun SmartTabLayout.setTags(vararg tags: String) {
    // Set Visible when have value
    tags.forEachIndexed { index, s ->
        this.setTagAt(index, s)
    }
}

/**
 * 设置 Tab 位置标签显示 index 从 0 开始
 */
fun SmartTabLayout.setTagAt(index: Int, tag: String) {
    val tab = this.getTabAt(index)
    val tagView = tab?.findViewById<TextView>(R.id.tag)
    // Does nothing when the tab or its R.id.tag view is absent; an empty tag hides the view.
    tagView?.let {
        it.text = tag
        it.setVisibleOrGone(!TextUtils.isEmpty(tag))
    }
}

/**
 * 清空 Tag
 */
fun SmartTabLayout.clearTagAt(position: Int) {
    val tab = this.getTabAt(position)
    val tagView = tab?.findViewById<TextView>(R.id.tag)
    tagView?.let {
        // The text is cleared as well, so a later check on empty text keeps the view hidden.
        it.text = ""
        it.setGone()
    }
}


/**
 * 设置 Tab 的布局
 *
 * @param tabView The view used by tab
 * (This View must contain a TextView and its ID must be R.id.mTabTextView)
 * @param animEnabled true = Animation scale effect for selected tabView
 * @param clearTagOnSelect true = Hide tab tags when selecting tabs
 */
fun SmartTabLayout.setAnimatedTabView(
        @LayoutRes tabView: Int, animEnabled: Boolean = true,
        clearTagOnSelect: Boolean = true
) {
    // CustomTabView's init already registers itself as the tab provider and page listener; this
    // call sets the provider again.
    this.setCustomTabView(CustomTabView(
            this, tabView,
            animEnabled, clearTagOnSelect
    ))
}
