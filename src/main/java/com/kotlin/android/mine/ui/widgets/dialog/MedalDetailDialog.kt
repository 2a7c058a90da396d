/*
 * Shows one medal's icon, name, explanation, limit count and award time in a dialog. A medal that
 * was not awarded is drawn in grey and its award time is hidden.
 */
package com.kotlin.android.mine.ui.widgets.dialog

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kotlin.android.app.data.entity.community.medal.MedalDetail
import com.kotlin.android.mine.databinding.FragMedalDetailDialogBinding

/**
 * 勋章详情弹框：[awarded] 为 false（已失去的勋章）时图标为灰度、不显示获得时间
 */
class MedalDetailDialog(
    private val detail: MedalDetail,
    private val awarded: Boolean
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = FragMedalDetailDialogBinding.inflate(inflater, container, false)
        binding.apply {
            image.ImageLoader.loadImage(medalIv, detail.appLogoUrl, 74, 79, false, null, null, false)
            if (!awarded) {
                // Saturation 0 turns the icon grey.
                medalIv.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0F) })
            }
            medalName.text = detail.medalName.orEmpty()
            explainTv.text = detail.explain.orEmpty()
            // The limit row shows only for a positive limit, but its text is set either way.
            limitAmountTv.visibility = if (detail.limitAmount > 0) View.VISIBLE else View.GONE
            limitAmountTv.text = detail.limitAmount.toString()
            // The time appears only when the medal is awarded and the time is non-empty; for
            // example, an awarded medal with a null time hides the row.
            awardedTimeTv.visibility = if (awarded && !detail.awardedTime.isNullOrEmpty()) View.VISIBLE else View.GONE
            awardedTimeTv.text = detail.awardedTime.orEmpty()
            closeIv.setOnClickListener { dismiss() }
        }
        return binding.root
    }
}
