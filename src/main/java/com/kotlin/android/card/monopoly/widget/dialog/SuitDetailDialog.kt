/*
 * Shows a centered dialog with the details of one card suit. Assigning suit sends a detail request
 * through the view model and sets the suit image. The startObserve observers then render the
 * reply, using an image-based layout when imageCount is positive and the regular card layout
 * otherwise. The action button requests an upgrade; a successful upgrade refreshes the count,
 * hides this dialog and shows a result dialog that reopens it. Closing passes the last upgrade
 * result to onUpgradeSuit, then dismisses.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.util.TypedValue
import android.view.View
import android.content.res.Resources
import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.data.entity.monopoly.SuitDetail
import com.kotlin.android.app.data.entity.monopoly.UpgradeSuit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.DialogSuitDetailBinding
import com.kotlin.android.card.monopoly.ext.showUpgradeResult
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.span.colorRanges
import com.kotlin.android.ktx.ext.span.toSpannable
import com.kotlin.android.mtime.ktx.colorOf
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import app.statelist.createViewStateListDrawable

/**
 * 套装封装详情
 */
class SuitDetailDialog : BaseVMDialogFragment<CardMonopolyApiViewModel, DialogSuitDetailBinding>() {

    /**
     * 点击查看大图回调
     */
    var cardListCallback: ((List<Card>) -> Unit)? = null

    /**
     * 合成套装回调
     */
    var onUpgradeSuit: ((UpgradeSuit) -> Unit)? = null

    /**
     * 套装
     */
    var suit: Suit? = null
        set(value) {
            // The field is assigned first because both following calls read suit. A null value
            // sends no request and passes null to the image view.
            field = value
            loadSuitDetail()
            updateSuitImage()
        }

    /**
     * 套装详情
     */
    private var suitDetail: SuitDetail? = null

    /**
     * 升级结果
     */
    private var upgradeSuit: UpgradeSuit? = null

    /**
     * The viewModels delegate scopes the view model to this fragment, and reading value creates it
     * right away.
     */
    override fun initVM(): CardMonopolyApiViewModel = viewModels<CardMonopolyApiViewModel>().value

    override fun initArguments() {
        dialogStyle = DialogStyle.CENTER
    }

    override fun initListener() {
        binding?.apply {
            closeView.setOnClickListener {
                onConfirmClick(it)
            }

            actionView.apply {
                // The 19dp radius is converted with the system display metrics. There are separate
                // drawables for the enabled and disabled states, so toggling isEnabled swaps the
                // background.
                background = createViewStateListDrawable(
                    enabled = createGradientDrawable(R.color.color_feb12a, radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19f, Resources.getSystem().displayMetrics)),
                    disabled = createGradientDrawable(R.color.color_66feb12a, radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19f, Resources.getSystem().displayMetrics))
                )
                // The button stays disabled until the detail or upgrade data reports canUpgrade.
                isEnabled = false
                setOnClickListener(View.OnClickListener {
                    onUpgradeClick(it)
                })
            }

            suitCountView.apply {
                setGradientBackgroundWithDefaults(R.color.color_f2f3f6, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19f, Resources.getSystem().displayMetrics))
                // The count shows 0 until the detail arrives.
                text = getString(R.string._suit_count, 0)
            }
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun startObserve() {
        // showLoading toggles the progress dialog on every emission. A success result is stored
        // before rendering because the update methods read the suitDetail field, not the argument.
        viewModel?.suitDetailModel2?.observe(this) { uiModel ->
            uiModel?.let {
                showOrHideProgressDialog(it.showLoading)

                it.success?.let { suitDetail ->
                    this.suitDetail = suitDetail

                    updateDetailView()
                }
            }
        }

        viewModel?.upgradeSuitModel?.observe(this) { uiModel ->
            uiModel?.let {
                showOrHideProgressDialog(it.showLoading)

                it.success?.let { data ->
                    if (data.bizCode == 1L) {
                        // The result is kept so that closing the dialog can hand it to
                        // onUpgradeSuit.
                        this.upgradeSuit = data

                        // 刷新套装数量及升级状态
                        data.suitDetailLayerUpdateInfo?.let { info ->
                            updateSuitCountView(info.suitCount, info.canUpgrade)
                        }

                        // 升级结果弹窗
                        hideDialog()
                        // The dialog is hidden before the result dialog opens, and onDismiss shows
                        // it again, so the user returns here.
                        showUpgradeResult(data, onDismiss = { showDialog() })
                    } else {
                        data.bizMessage?.takeIf { !it.isNullOrEmpty() }?.let { message ->
                            showToast(message)
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新封装详情View
     */
    private fun updateDetailView() {
        // A null detail or an imageCount of 0 picks the regular layout; for example, an imageCount
        // of 3 picks the image-based one.
        if ((suitDetail?.imageCount ?: 0L) > 0L) {
            updateFakeSuitDetailView()
        } else {
            updateSuitDetailView()
        }
    }

    private fun updateSuitDetailView() {
        binding?.apply {
            // Does nothing until a detail has been stored.
            val suitDetail = suitDetail ?: return@apply

            labelView.text = getString(R.string.five_unit, suitDetail.cardCount)
            titleView.text = suitDetail.suitName ?: ""
            subTitleView.text = suitDetail.suitClassText ?: ""
            // The label is followed by the amount in a colored span; for example, a rewardGold of
            // 200 appends a colored "200".
            coinView.text = getString(R.string.reward_gold_coin).toSpannable().append(suitDetail.rewardGold.toString().toSpannable().colorRanges(color = colorOf(R.color.color_feb12a)))
            propView.text = getString(R.string.reward_prop).toSpannable().append("x${suitDetail.rewardToolCount}".toSpannable().colorRanges(color = colorOf(R.color.color_feb12a)))

            suitCardView.setData(suitDetail.cardList)
            suitCardView.setAction {
                CardImageDetailBean().cards = suitDetail.cardList

                // The callback fires only when the list has entries, which is why the non-null
                // assertion below holds.
                if (!suitDetail.cardList.isNullOrEmpty()) {
                    this@SuitDetailDialog.cardListCallback?.invoke(suitDetail.cardList!!)
                }
            }

            // The regular layout takes its count and upgrade state from the detail itself.
            updateSuitCountView(suitDetail.suitCount, suitDetail.canUpgrade)
        }
    }

    private fun updateFakeSuitDetailView() {
        binding?.apply {
            val suitDetail = suitDetail ?: return@apply

            labelView.text = getString(R.string.five_unit, suitDetail.imageCount)
            titleView.text = suitDetail.suitName.toString()
            // The subtitle is hidden and the date and price are shown here. updateSuitDetailView
            // does not restore these visibilities.
            subTitleView.visibility = View.GONE
            dateView.visibility = View.VISIBLE
            priceView.visibility = View.VISIBLE
            dateView.text = suitDetail.collectTimeDesc.toString()
            priceView.text = suitDetail.saleGold.toString()
            coinView.text = getString(R.string.get_likes).toSpannable().append(suitDetail.praiseCount.toString().toSpannable().colorRanges(color = colorOf(R.color.color_feb12a)))
            propView.text = getString(R.string.sales_volume).toSpannable().append(suitDetail.saleCount.toString().toSpannable().colorRanges(color = colorOf(R.color.color_feb12a)))

            // Each image URL is wrapped in a Card and written back into cardList, so the grid and
            // the click callback share one list. A null imageList leaves cardList null, so clicks
            // invoke nothing.
            suitDetail.cardList = suitDetail.imageList?.map { Card(fakeImageUrl = it) }
            suitCardView.setData(suitDetail.cardList)
            suitCardView.setAction {
                CardImageDetailBean().cards = suitDetail.cardList

                if (!suitDetail.cardList.isNullOrEmpty()) {
                    this@SuitDetailDialog.cardListCallback?.invoke(suitDetail.cardList!!)
                }
            }

            // This layout shows collectCount and hides the upgrade button.
            suitCountView.text = getString(R.string._suit_count, suitDetail.collectCount)
            actionView.visibility = View.GONE
        }
    }

    private fun updateSuitImage() {
        binding?.suitImageView?.data = suit
    }

    /**
     * 更新套装图册数量
     */
    private fun updateSuitCountView(suitCount: Long, canUpgrade: Boolean) {
        // Both detail rendering and upgrade success call this method. It makes the action button
        // visible, but enabled only when canUpgrade is true.
        val binding = this.binding ?: return

        binding.suitCountView.text = getString(R.string._suit_count, suitCount)
        binding.actionView.visibility = View.VISIBLE
        binding.actionView.isEnabled = canUpgrade
    }

    private fun onConfirmClick(view: View) {
        // 外部数据同步
        upgradeSuit?.let { data ->
            onUpgradeSuit?.invoke(data)
        }

        dismissAllowingStateLoss()
    }

    private fun onUpgradeClick(view: View) {
        suit?.let {
            // A missing suitClass defaults to "c", the same default used when loading.
            viewModel?.upgradeSuit(it.suitId, it.suitClass ?: "c")
        }
    }

    private fun loadSuitDetail() {
        suit?.let {
            // suitType 4 requests the image-based detail, which takes no class. A missing
            // suitUserId becomes 0 in both requests.
            if (it.suitType == 4L) {
                viewModel?.loadFakeSuitDetail(it.suitId, it.suitUserId ?: 0L)
            } else {
                viewModel?.loadSuitDetail(it.suitId, it.suitClass ?: "c", it.suitUserId ?: 0L)
            }
        }
    }
}
