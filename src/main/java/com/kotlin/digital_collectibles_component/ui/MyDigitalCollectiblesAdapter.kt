/*
 * Binds each collectible item of the list into its row: it loads a rounded square image, fills the
 * name, code and limit texts, and hides the code and limit views with their icons when those
 * values are null or empty. It fills the description through DescriptionBinder and opens the
 * detail page on tap. bindItem from the base adapter hands the nullable binding to the private
 * extension, so every view access is a safe call and a null binding binds nothing.
 */
package com.kotlin.digital_collectibles_component.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.widget.adapter.bindingadapter.BaseBindingAdapter
import com.kotlin.digital_collectibles_component.R
import com.kotlin.digital_collectibles_component.databinding.ItemMyDigitalCollectiblesBinding
import com.kotlin.digital_collectibles_component.ui.viewbean.MyNftListViewBean
import service.ServiceLocator

class MyDigitalCollectiblesAdapter(val items: ArrayList<MyNftListViewBean.MyNftItemViewBean>) :
    BaseBindingAdapter<MyNftListViewBean.MyNftItemViewBean, ItemMyDigitalCollectiblesBinding>(items) {
    var descriptionPresenter: DescriptionBinder? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemMyDigitalCollectiblesBinding?, item: MyNftListViewBean.MyNftItemViewBean, position: Int) =
        binding.onBindViewHolder(item, position)

    /**
     * Extension on the nullable binding, so one chain of safe calls covers a missing binding;
     * position is accepted but not read.
     */
    private fun ItemMyDigitalCollectiblesBinding?.onBindViewHolder(
        item: MyNftListViewBean.MyNftItemViewBean,
        position: Int
    ) {
        //更新图片显示
        this?.collectibleImage?.run {
            // 255dp is turned into pixels with the system display metrics, e.g. 765px at density
            // 3.0; width and height are equal, so the requested image is square.
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 255f, Resources.getSystem().displayMetrics).toInt()
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 255f, Resources.getSystem().displayMetrics).toInt()
            // The same drawable shows while loading and when loading fails.
            val placeholderRes = R.drawable.bg_nft_image_default
            loadImage(
                source = item.collectionImage,
                width = width,
                height = height,
                defaultImgRes = placeholderRes,
                errorImgRes = placeholderRes,
                roundedRadius = 10f
            )
        }
        //更新name
        this?.codeText?.run {
            text = item.name
        }
        //更新code编号
        this?.nameText?.run {
            text = item.collectionCode
        }
        //更新限量
        this?.limitText?.run {
            text = item.limitQuantity
        }
        //不同的显示处理
        //无编号
        val noCode = item.collectionCode.isNullOrEmpty()
        this?.nameText?.visibility = if (noCode) View.GONE else View.VISIBLE
        this?.codeImage?.visibility = if (noCode) View.GONE else View.VISIBLE
        //无限量
        val noLimit = item.limitQuantity.isNullOrEmpty()
        this?.limitText?.visibility = if (noLimit) View.GONE else View.VISIBLE
        this?.limitImage?.visibility = if (noLimit) View.GONE else View.VISIBLE
        this?.rootLayout?.setOnClickListener {
            openCollectionDetail(item)
        }

        //动态描述处理
        this?.tvDesc?.run {
            // A new DescriptionBinder is built on each bind over this TextView, with the item's
            // type and author.
            DescriptionBinder(this).bind(item.type, item.author)
        }
    }

    /**
     * 跳转到nft藏品详情页
     */
    private fun openCollectionDetail(bean: MyNftListViewBean.MyNftItemViewBean) {
        // Without a collectionId, or when ServiceLocator yields no provider, the tap does nothing.
        bean.collectionId?.let {
            ServiceLocator.get(IDigitalCollectiblesProvider::class.java)?.startCollectibleDetail(it)
        }
    }
}
