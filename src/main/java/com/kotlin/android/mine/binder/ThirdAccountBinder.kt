/*
 * Shows one third-party account row with the platform name and a status label. bindStatus selects
 * the label style: 0 gets a transparent fill with a color_8798af outline and color_8398B1 text,
 * while any other value gets a filled color_f2f3f6 pill with color_cbd0d7 text. isContentSame
 * compares the whole accountBean.
 */
package com.kotlin.android.mine.binder

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.ThirdAccountDataBean
import com.kotlin.android.mine.databinding.ItemThirdAccountBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class ThirdAccountBinder(bean: ThirdAccountDataBean) :
    MultiTypeBinder<ItemThirdAccountBinding>() {

    var accountBean: ThirdAccountDataBean = bean

    override fun onBind(binding: ItemThirdAccountBinding, position: Int) {
        super.onBind(binding, position)
        binding.nameText.text = accountBean.platformName
        binding.statusText.text = accountBean.statusText
        binding.statusText.run {
            // The corner radius is 15dp converted to a float with the system metrics, so it is not
            // truncated. strokeWidth is passed as the plain number 1.
            setGradientBackgroundWithDefaults(
                strokeColorResId = if (accountBean.bindStatus == 0) R.color.color_8798af else R.color.color_f2f3f6,
                strokeWidth = 1,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    Resources.getSystem().displayMetrics
                ),
                startColorResId = if (accountBean.bindStatus == 0) R.color.transparent else R.color.color_f2f3f6,
            )
            // The text colour follows the same bindStatus == 0 test as the background, so label
            // and outline stay consistent.
            setTextColor(resolveColor(if (accountBean.bindStatus == 0) R.color.color_8398B1 else R.color.color_cbd0d7))
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is ThirdAccountBinder && other.accountBean == accountBean
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_third_account
    }
}
