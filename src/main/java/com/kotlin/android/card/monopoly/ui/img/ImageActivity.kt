/*
 * Shows a full-screen pager of card images passed in through the intent extra "card_img_detail".
 * Setup runs from initListener: it reads the extra, adds a back button to the title bar, then
 * builds the pager adapter from the bean's cards. The pager opens on the first card with a
 * non-zero position. The adapter is given close as a callback, so a page can finish the activity.
 */
package com.kotlin.android.card.monopoly.ui.img

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.CardImgDetailAdapter
import com.kotlin.android.card.monopoly.databinding.ActImgBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle

@Route(path = "/game/ImgDetail")
class ImageActivity : BaseVMActivity<CardMonopolyApiViewModel, ActImgBinding>() {

    var cardImageDetail: CardImageDetailBean? = null
    var imageAdapter: CardImgDetailAdapter? = null

    override fun initView() {
    }

    override fun beforeInit() {
        super.beforeInit()
        // Runs in beforeInit, so the static full-screen bars and non-light navigation bar are set
        // before the view setup steps run.
        immersive()
            .setFullscreenStatic()
            .setLightNavigationBar(false)
    }

    override fun initData() {

    }

    override fun initListener() {
        // This must run before initViewpager, which builds its list from cardImageDetail.
        cardImageDetail = intent.getParcelableExtra("card_img_detail")
        initTitleView()
        initExtras()
        initViewpager()
    }


    private fun initTitleView() {
        mBinding?.titleBar?.run {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.REVERSE)
            // A tap on the back item finishes the activity, the same as close.
            addItem(
                    iconRes = R.drawable.ic_title_bar_back_light,
                    reversedIconRes = R.drawable.ic_title_bar_back_dark,
                    listener = { finish() }
            )
            setTitle(title = getString(R.string.back), isBold = true)
        }
    }

    private fun close() {
        finish()
    }


    override fun initExtras() {

    }

    /**
     * Index of the first card whose position is non-zero, or 0 if none.
     */
    private fun findCurrentPosition(): Int {
        var index = 0
        cardImageDetail?.cards?.forEach {
            // Because forEach is inline, this return leaves findCurrentPosition. For positions 0,
            // 0, 3 the result is 2.
            if (it.position != 0) return index
            index++
        }
        // Also reached when cardImageDetail or its cards are null.
        return 0
    }

    private fun initViewpager() {
        imageAdapter = CardImgDetailAdapter(context = this,
                list = cardImageDetail?.cards as ArrayList<Card>,
                close = ::close)
        mBinding?.previewPager?.adapter = imageAdapter
        // Set after the adapter is attached, so the index refers to this adapter's pages.
        mBinding?.previewPager?.currentItem = findCurrentPosition()
    }

}
