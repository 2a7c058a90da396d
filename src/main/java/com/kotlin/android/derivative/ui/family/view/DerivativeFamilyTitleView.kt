/*
 * Wraps a tab strip: each of the three constructors inflates the same title layout into this
 * ConstraintLayout, and viewPager() later links a ViewPager to the SmartTabLayout inside it, so
 * the view must be constructed before a pager is attached.
 */
package com.kotlin.android.derivative.ui.family.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.derivative.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

class DerivativeFamilyTitleView:ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr:Int) : super(context, attributeSet, defStyleAttr){
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_derivative_family_title,this)
    }

    fun viewPager(viewPager: ViewPager) {
        // The lookup runs again on each call and works only because initView already inflated the
        // layout that holds this id.
        findViewById<SmartTabLayout>(R.id.st_derivative_family_title_TabLayout).setViewPager(viewPager)
    }
}
