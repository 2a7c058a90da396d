/*
 * Fades an album title bar and the status bar from transparent to opaque white as the list
 * scrolls, but only while isAlbum is true. The init block computes the fade distance once.
 * onScrolled adds up dy, turns the total into an alpha and applies it to the status bar, the title
 * background and the title text colour.
 */
package com.kotlin.android.ugc.detail.component.listener

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView

class IAlbumScrollListener(
    var isAlbum: Boolean ,
    albumTitleView: UgcTitleView?):
    RecyclerView.OnScrollListener() {

    private var titleView: UgcTitleView? = albumTitleView

    // 作为背景固定距离开始透明渐变的高度
    private var scrollThreshold: Int

    // 滑动的总距离
    private var scrollOffset: Int = 0

    init {
        val paddingOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 531f, Resources.getSystem().displayMetrics).toInt()
        // 获取statusBar高度
        val statusBarId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        // If the public lookup gives nothing, status_bar_height is read by reflection on the
        // internal dimen class instead; any exception leaves it 0.
        var statusBar = Resources.getSystem().getDimensionPixelSize(statusBarId)
        if (statusBar <= 0) {
            try {
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val obj = clazz.newInstance()
                val height: Int = Integer.parseInt(clazz.getField("status_bar_height").get(obj).toString())
                statusBar = Resources.getSystem().getDimensionPixelSize(height)
            } catch (e: Exception) {
                e.printStackTrace()
                statusBar = 0
            }
        }
        // Fade distance in pixels: the fixed dip offset minus the status bar height.
        scrollThreshold = paddingOffset - statusBar
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!isAlbum) return
        scrollOffset += dy
        val hit = scrollOffset > scrollThreshold
        // Example: a threshold of 1000 and an offset of 500 give 255 * 500 / 1000 = 127. At
        // exactly the threshold the alpha is already 255, but hit stays false until the offset
        // passes it.
        val alpha = if (hit) 255 else (255f * scrollOffset / scrollThreshold).toInt()
        val color = Color.argb(alpha, 255, 255, 255)
        (titleView?.context as? Activity)?.let { activity -> com.kotlin.android.ktx.ext.immersive.ImmersiveHelper.with(activity).statusBarColor(color).statusBarDarkFont(hit) }
        titleView?.setTitleBackgroundColor(color)
        titleView?.setTitleColor(!hit)
    }
}
