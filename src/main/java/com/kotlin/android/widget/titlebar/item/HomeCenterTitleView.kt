/*
 * Builds a home-page title bar by inflating view_home_center_title into this FrameLayout, giving
 * its titleView a rounded tinted background and routing clicks on scanView to the action callback.
 */
package com.kotlin.android.widget.titlebar.item

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.widget.R

/**
 * desc   : 首页用的居中图 TitleBar
 */
class HomeCenterTitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * 15 dp converted to pixels with the system display metrics, e.g. 45 px at density 3.0.
     */
    private val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            Resources.getSystem().displayMetrics)

    private var titleView: TextView? = null
    private var scanView: ImageView? = null

    var action: (() -> Unit)? = null

    private fun initView() {
        inflate(context, R.layout.view_home_center_title, this)
        titleView = findViewById(R.id.titleView)
        scanView = findViewById(R.id.scanView)
        titleView?.setShapeBackground(
                colorRes = R.color.color_1a8798af,
                cornerRadius = cornerRadius
        )
        scanView?.setOnClickListener {
            // Read at click time, so action can be assigned after construction; while it is null a
            // click does nothing.
            action?.invoke()
        }
    }

    init {
        initView()
    }
}
