/*
 * Shows a swipeable image banner built on ViewPager2, with a caption, an "n/total" index and a
 * title laid over the images. setData hands the list to the adapter, fills the index, caption and
 * title, and places the title below the status bar. It then calls setStyle, which sets the overlay
 * backgrounds and connects the pager to the adapter. setStyle runs on every setData call, so a
 * flag stops the page-change callback from being registered more than once.
 */
package com.kotlin.android.ugc.detail.component.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.adapter.UgcImageAdapter
import com.kotlin.android.ugc.detail.component.bean.UgcImageViewBean
import com.kotlin.android.ugc.detail.component.databinding.ViewUgcBannerBinding

class UgcBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mBinding: ViewUgcBannerBinding? = null

    /**
     * The adapter is created once with an empty list; each setData call replaces its contents
     * instead of building a new adapter.
     */
    private val bannerAdapter = UgcImageAdapter(context, mutableListOf())

    /**
     * Set after the first registration so that later setStyle calls do not add duplicate page
     * callbacks.
     */
    private var pageCallbackRegistered = false

    init {
        // Existing children are cleared so that the inflated root becomes the only child.
        removeAllViews()
        mBinding = ViewUgcBannerBinding.inflate(LayoutInflater.from(context))
        addView(mBinding?.root)
    }

    /**
     * 设置样式
     */
    private fun setStyle(){
        ViewBackgroundBuilder.setGradientBackgroundRes(
            mBinding?.contentFL,
            startColor = R.color.color_00000000,
            endColor = R.color.color_80000000,
            radius = 0
        )

        ViewBackgroundBuilder.setRoundedBackgroundRes(
            mBinding?.ugcIndexTv,
            R.color.color_8a1d2736,
            12
        )

        ViewBackgroundBuilder.setGradientBackgroundRes(
            mBinding?.titleFL,
            startColor = R.color.color_80000000,
            endColor = R.color.color_00000000,
            radius = 0
        )

        mBinding?.viewPager2?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = bannerAdapter
            // On each page change the caption and index are refreshed; for example, position 2 of
            // 5 items shows "3/5".
            if (!pageCallbackRegistered) registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mBinding?.ugcContentTv?.text = bannerAdapter.getContentAt(position)
                    mBinding?.ugcIndexTv?.text = "${position + 1}/${bannerAdapter.itemCount}"
                }
            })
            pageCallbackRegistered = true
        }

    }

    /**
     * 设置图片
     */
    fun setData(title: String,list: List<UgcImageViewBean>){
        bannerAdapter.updateData(list)
        // An empty list leaves the index and caption blank; otherwise the view starts on the first
        // page, so three images show "1/3".
        mBinding?.ugcIndexTv?.text = if(list.isNullOrEmpty()) "" else "1/${list.size}"
        // 默认取第一条说明
        mBinding?.ugcContentTv?.text = if(list.isNullOrEmpty()) "" else list[0].ugcContent
        // 标题
        mBinding?.ugcTitleTv?.text = title
        // 动态设置标题View位置
        val params = mBinding?.ugcTitleTv?.layoutParams as? MarginLayoutParams
        params?.also {
            // 标题下方安全距离
            val mTitleMarginBottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,  58F, Resources.getSystem().displayMetrics
            ).toInt()

            val statusBarHeight = Resources.getSystem().run {
                val id = getIdentifier("status_bar_height", "dimen", "android")
                var height = getDimensionPixelSize(id)
                // 通过反射获取
                if(height <= 0){
                    height = try {
                        val aClass = Class.forName("com.android.internal.R\$dimen")
                        val any = aClass.newInstance()
                        val value = aClass.getField("status_bar_height")[any].toString().toInt()
                        Resources.getSystem().getDimensionPixelSize(value)
                    }catch (ex: Exception){
                        ex.printStackTrace()
                        0
                    }
                }
                height
            }
            // 状态栏高度 + 安全距离
            it.topMargin = statusBarHeight + mTitleMarginBottom
        }
        // Reassigning the params applies the new margin to the title view.
        mBinding?.ugcTitleTv?.layoutParams = params

        setStyle()
    }

}
