/*
 * Title bar that inflates its own layout. setData keeps the bean and fills the name, date, avatar,
 * auth badge, score and follow button. updateFollow writes the follow state back into that kept
 * bean, so the follow-click guard in setListener sees the current state. The colour setters tint
 * the icons and text and record the background colour.
 */
package com.kotlin.android.ugc.detail.component.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean
import com.kotlin.android.ugc.detail.component.databinding.ViewUgcTitleBinding

/**
 * 详情页标题栏：返回、发布者、关注、更多
 */
class UgcTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so the XML root's layout params are dropped. addView in init
     * gives the root FrameLayout's default params, which match the parent in both directions.
     */
    private val mBinding: ViewUgcTitleBinding = ViewUgcTitleBinding.inflate(LayoutInflater.from(context))

    private var data: UgcTitleBarBean? = null

    init {
        // After this the inflated root is the only child.
        removeAllViews()
        addView(mBinding.root)
    }

    /**
     * Resolves the resource and goes through setTitleBackgroundColor, so titleBackgroundColor
     * stays in step with what is drawn.
     */
    fun setTitleBackground(@ColorRes colorRes: Int) {
        setTitleBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * 当前标题栏背景色（横竖屏切换时状态栏随它变色）
     */
    @ColorInt
    var titleBackgroundColor: Int = Color.TRANSPARENT
        private set

    fun setTitleBackgroundColor(@ColorInt color: Int) {
        mBinding.root.setBackgroundColor(color)
        titleBackgroundColor = color
    }

    /**
     * @param white 浅色（白色）图标与文字，用于深色背景
     */
    fun setTitleColor(white: Boolean) {
        // With white false, the dark colour comes from R.color.color_1d2736.
        val color = if (white) Color.WHITE else ContextCompat.getColor(context, R.color.color_1d2736)
        mBinding.backIv.setColorFilter(color)
        mBinding.moreIv.setColorFilter(color)
        mBinding.userNameTv.setTextColor(color)
        mBinding.publishDateTv.setTextColor(color)
    }

    fun setListener(
        onBackClicked: (View) -> Unit,
        onShareClicked: (View) -> Unit,
        onFollowClicked: (View, Long) -> Unit
    ) {
        mBinding.backIv.setOnClickListener(onBackClicked)
        mBinding.moreIv.setOnClickListener(onShareClicked)
        // A tap does nothing before setData, or once hasFollowed is true.
        mBinding.attentionFL.setOnClickListener { view ->
            data?.takeIf { !it.hasFollowed }?.let { onFollowClicked(view, it.userId) }
        }
    }

    fun setData(bean: UgcTitleBarBean) {
        data = bean
        mBinding.userNameTv.text = bean.nickName
        mBinding.publishDateTv.text = bean.createTime
        mBinding.userHeadIv.loadImage(bean.avatarUrl, circleCrop = true)
        // The badge shows for any non-zero authType.
        mBinding.authIv.visibility = if (bean.authType != 0L) View.VISIBLE else View.GONE
        mBinding.scoreTv.text = bean.authScore
        mBinding.scoreTv.visibility = if (bean.authScore.isNotEmpty()) View.VISIBLE else View.GONE
        updateFollow(bean.hasFollowed)
    }

    /**
     * 已关注时隐藏关注按钮
     */
    fun updateFollow(followed: Boolean) {
        // Before setData, data is null: the flag is not kept and showFollow counts as true. For
        // example, showFollow false with followed false still gives GONE, because the button shows
        // only when both showFollow and not-followed hold.
        data?.hasFollowed = followed
        val show = data?.showFollow ?: true
        mBinding.attentionFL.visibility = if (show && !followed) View.VISIBLE else View.GONE
    }

    fun setMoreVisible(visible: Boolean) {
        mBinding.moreIv.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
