/*
 * RecyclerView adapter that lists camera stands and styles each item for portrait or landscape. It
 * holds one list and one portrait flag, shared by every holder. setData replaces both, setPortrait
 * changes only the flag, and each then calls notifyDataSetChanged so every visible item rebinds
 * with the new value. bindData applies, in code, the same sizes, selection icon and stroke as the
 * binding adapters, plus a gradient, corner radius, image size and text size. A tap on an item
 * goes to clickListener with that item's bean.
 */
package com.kotlin.android.live.component.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ItemCameraStandNewBinding
import com.kotlin.android.live.component.viewbean.CameraStandViewBean
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getDimension
import com.kotlin.android.mtime.ktx.getDrawable

/**
 * The beans list passed in is kept and later cleared and refilled by setData, not copied.
 */
internal class CameraStandAdapter(
        private var context: Context,
        private var beans: MutableList<CameraStandViewBean> = mutableListOf(),
        private var portrait: Boolean = true,
        private var clickListener: ((CameraStandViewBean) -> Unit)? = null
) :
        RecyclerView.Adapter<CameraStandAdapter.ViewHolder>() {

    /**
     * The inflater is created once from the constructor context and reused for every holder.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount() = beans.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(beans[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCameraStandNewBinding.inflate(inflater, parent, false))
    }

    /**
     * The portrait flag is stored before notifyDataSetChanged, so the rebinds that follow read the
     * new orientation.
     */
    internal fun setData(list: List<CameraStandViewBean>, portrait: Boolean) {
        this.portrait = portrait
        beans.clear()
        beans.addAll(list)
        notifyDataSetChanged()
    }

    internal fun setPortrait(portrait: Boolean) {
        this.portrait = portrait
        notifyDataSetChanged()
    }

    /**
     * An inner class, so each holder reads the adapter's current portrait flag and clickListener
     * at bind time.
     */
    internal inner class ViewHolder(var binding: ItemCameraStandNewBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Every visual property is set on every bind, including the unselected cases, because
         * holders are recycled between items.
         */
        fun bindData(bean: CameraStandViewBean) {
            //设置渐变色
            ViewBackgroundBuilder.setGradientBackgroundColor(binding.cameraBgView, startColor = getColor(R.color.color_00000000), endColor = getColor(R.color.color_80000000), radius = 0)
            //修改item宽高
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Uses the same dimensions as setItemSizeAndMargin: 132x78 with a 20 left margin
                // in portrait, 206x122 with 30 in landscape.
                width = binding.root.resources.getDimensionPixelOffset(if (portrait) R.dimen.offset_132px else R.dimen.offset_206px)
                height = binding.root.resources.getDimensionPixelOffset(if (portrait) R.dimen.offset_78px else R.dimen.offset_122px)
                leftMargin = binding.root.resources.getDimensionPixelOffset(if (portrait) R.dimen.offset_20px else R.dimen.offset_30px)
            }
            //设置圆角大小
            binding.cameraCv?.radius = getDimension( if (portrait)R.dimen.offset_8px else R.dimen.offset_12px).toFloat()

            // The image is requested at 66x39 dp in portrait or 103x61 dp in landscape, converted
            // with system metrics. At density 3.0, portrait gives 198x117 px.
            val iconWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (portrait) 66f else 103f,
                Resources.getSystem().displayMetrics
            ).toInt()
            val iconHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (portrait) 39f else 61f,
                Resources.getSystem().displayMetrics
            ).toInt()
            // The safe calls skip these steps when the binding has no view of that id.
            binding.cameraIv?.loadImage(source = bean.img, width = iconWidth, height = iconHeight)
            binding.titleTv?.apply {
                text = bean.title

                //判断竖屏横屏字体大小
                setTextSize(TypedValue.COMPLEX_UNIT_SP,if (portrait) 12f else 17f)

                // Selected items get the play icon: 8x8 dp in portrait, 10x11 dp in landscape.
                // Bounds must be set before setCompoundDrawables.
                if (bean.isSelected) {
                    //当前选中
                    getDrawable(R.drawable.ic_live_play)?.apply {
                        setBounds(
                            0, 0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                if (portrait) 8f else 10f,
                                Resources.getSystem().displayMetrics
                            ).toInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                if (portrait) 8f else 11f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    }
                        .also { setCompoundDrawables(it, null, null, null) }
                } else {
                    // Clears any icon left by a previously selected item bound to this holder.
                    setCompoundDrawables(null, null, null, null)
                }
            }

            // The mask stroke's third argument is 4 in portrait and 6 in landscape.
            if (bean.isSelected) {
                ViewBackgroundBuilder.setStrokedBackground(
                    binding.maskView,
                    R.color.color_3300000000,
                    if (portrait) 4 else 6,
                    R.color.color_feb12a,
                    1
                )
            } else {
                binding.maskView?.background = null
            }

            // The listener is reset on each bind, so it captures the bean now shown. If
            // clickListener is null, a tap does nothing.
            binding.root.setOnThrottleClickListener {
                clickListener?.invoke(bean)
            }

        }

    }

}
