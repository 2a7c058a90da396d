/*
 * Renders one entry of the other-lists section of a list category page from a TopListInfo. onBind
 * lays a right-to-left gradient overlay on the cover view and loads bean.coverImgOrFristItemImg
 * blurred into the background image. isContentSame lets the diffing adapter treat two binders with
 * the same list id as unchanged.
 */
package com.kotlin.android.home.ui.toplist.adapter

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import routing.getProvider
import com.kotlin.android.app.data.entity.toplist.TopListInfo
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.home.BR
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemToplistCategoryOtherBinding
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @描述: 公共模块-榜单模块-榜单页分类-其他榜单-item
 */
class TopListCategoryOtherItemBinder(val bean: TopListInfo):MultiTypeBinder<ItemToplistCategoryOtherBinding>() {

    val homeProvider: IHomeProvider? = getProvider(IHomeProvider::class.java)

    override val variableId: Int = BR.condition

    override fun getLayoutRes() = R.layout.item_toplist_category_other
    override fun onBind(binding: ItemToplistCategoryOtherBinding, position: Int) {

        binding.coverView.apply {
            ViewBackgroundBuilder.setGradientBackgroundRes(
                this, GradientDrawable.Orientation.RIGHT_LEFT, R.color.color_4e6382, R.color.color_1d2736, 0
            )
            // The gradient overlay is drawn at 20% opacity so the blurred image beneath stays
            // visible.
            alpha = 0.2f
        }

        // The dp sizes are converted with the system display metrics, so at density 3.0 the image
        // is requested at 1005 by 330 px, with blurRadius 25 and blurSampling 4.
        val url = bean.coverImgOrFristItemImg
        // 335dp x 110dp, blurred
        binding.bgIv.loadImage(url,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 335f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, Resources.getSystem().displayMetrics).toInt(),
            blurRadius = 25f, blurSampling = 4f)

    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Only ids are compared, so a changed title or image under the same id is not seen as a
        // content change.
        return other is TopListCategoryOtherItemBinder && other.bean.id == bean.id
    }


}
