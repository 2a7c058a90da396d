/*
 * Binds one linked-person list item. onBind shows the score, onClick opens the person's detail
 * page, and isContentSame compares two items by their bean. A non-empty score is put into a string
 * resource, and the score part is coloured and bolded with spans. An empty score clears the text,
 * so a reused view shows nothing old.
 */
package com.kotlin.android.ugc.detail.component.binder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.LinkActorViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcLinkPersonBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import provider.getProvider

class UgcLinkActorBinder(var bean: LinkActorViewBean) : ItemBinder<ItemUgcLinkPersonBinding>() {

    override fun getLayoutRes() = R.layout.item_ugc_link_person

    override fun onBind(binding: ItemUgcLinkPersonBinding, position: Int) {
        super.onBind(binding, position)
        if (bean.score.isNotEmpty()) {
            val string =
                String.format(getString(R.string.ugc_detail_actor_score_format), bean.score)
            val spannableString = SpannableStringBuilder(string)

            val scoreTipColor = ForegroundColorSpan(getColor(R.color.color_20a0da))
            // Both spans start where the score first appears in the formatted text and run for
            // score.length characters. For example, score "8.5" gets spans over exactly those
            // three characters.
            val startIndex = string.indexOf(bean.score)
            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the style,
            // but text inserted at its end does not.
            spannableString.setSpan(scoreTipColor, startIndex, startIndex + bean.score.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldSpan, startIndex, startIndex + bean.score.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.scoreText.text = spannableString
        } else {
            binding.scoreText.text = ""
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.personContentCl -> {
                getProvider(IMainProvider::class.java) {
                    // Opens the person detail page with the bean's id and name. Any other view id
                    // goes to the base click handling.
                    startPersonDetail(bean.personId, bean.name)
                }
            }
            else -> super.onClick(view)
        }
    }

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        // Counts as the same content only for another actor binder whose bean is equal to this
        // one.
        return other is UgcLinkActorBinder && other.bean == bean
    }
}
