/*
 * Inflates the rank list title layout into this ConstraintLayout and attaches the SmartTabLayout
 * it contains to a ViewPager passed in by the caller.
 */
package com.kotlin.android.card.monopoly.ui.ranking.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout

class RankListTitleView : ConstraintLayout {

    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView() }

    /**
     * Every constructor calls this, so the tab layout is already inflated when viewPager is
     * called.
     */
    private fun initView() {
        View.inflate(context, com.kotlin.android.card.monopoly.R.layout.view_rank_list_title, this)
    }

    fun viewPager(viewPager: ViewPager) {
        val stTabLayout = findViewById<SmartTabLayout>(com.kotlin.android.card.monopoly.R.id.st_rank_list_title_TabLayout)
        // The safe call makes this do nothing if the inflated layout has no view with this id.
        stTabLayout?.setViewPager(viewPager)
    }
}
