/*
 * Runs a card store screen with two tabs, treasure boxes and prop cards, each shown as a lazily
 * created fragment in one container and switched by the nav view. Opening a box goes through the
 * open-box view. The cards the user picks there are joined into an id string and sent to the view
 * model's drawBox. The drawBoxLiveData observer then hides the view, refreshes the box fragment or
 * shows a dialog, depending on bizCode. specialBox is shared state: it is set when the open-box
 * view is shown and read and reset when a draw with bizCode 1 comes back.
 */
package com.kotlin.android.card.monopoly.ui.store

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.Box
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.RewardInfo
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import routing.getProvider
import com.kotlin.android.card.monopoly.CardIdJoiner
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ActStoreBinding
import com.kotlin.android.card.monopoly.ext.showCardDialog
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxView
import com.kotlin.android.card.monopoly.widget.nav.NavView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle

/**
 * ARouter path used to open this screen by navigation rather than by class reference.
 */
@Route(path = "/game/Store")
class StoreActivity : BaseVMActivity<CardMonopolyApiViewModel, ActStoreBinding>() {
    /**
     * Tab indices follow the order passed to navView.setItems: 0 is TREASURE and 1 is PROP_CARD.
     * showTab matches dataIndex against these.
     */
    private var boxTabIndex = 0
    private var propTabIndex = 1


    /**
     * Cached fragments reused across tab switches. initListener fills them from the fragment
     * manager, so fragments restored after recreation are not added a second time.
     */
    private var boxFragment: BoxFragment? = null
    private var propFragment: PropFragment? = null

    /**
     * True when the box last shown in the open-box view has type 4. It is handed to
     * refreshIfNeeded after a draw with bizCode 1 and then cleared.
     */
    private var specialBox: Boolean = false

    /**
     * Resolved on first use and may be null, so the pocket-full dialog opens nothing when no
     * provider is found.
     */
    private val provider: ICardMonopolyProvider? by lazy {
        getProvider(ICardMonopolyProvider::class.java)
    }

    /**
     * 隐藏全部Fragment
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        // Both fragments are hidden first, so showTab only has to show the selected one.
        boxFragment?.let { transaction.hide(it) }
        propFragment?.let { transaction.hide(it) }
    }

    private fun initContentView() {
        binding?.apply {
            mainLayout.background = this@StoreActivity.createGradientDrawable(
                R.color.color_a2edff, R.color.color_ffffff
            )

            navView.apply {
                // The order here defines the dataIndex values compared in showTab.
                setItems(*arrayOf(NavView.Category.TREASURE, NavView.Category.PROP_CARD))
                setStyle(NavView.Style.DOUBLE)
                setAction { dataIndex ->
                    showTab(dataIndex)
                }
            }

            openBoxView.apply {
                // Closing the open-box view always asks the box fragment to refresh with true,
                // whatever specialBox holds.
                setDismiss {
                    boxFragment?.refreshIfNeeded(true)
                }//开盒完成
                // A null or empty selection yields an empty id string and leads to the warning
                // dialog instead of a draw request.
                setAction { selectedCards ->//选定卡牌
                    val selectedCardIds = selectedCards?.let {
                        CardIdJoiner.join(it, Card::cardId)
                    }.orEmpty()
                    if (selectedCardIds.isNotEmpty()) {
                        // The box comes from the open-box view's current data. Without a box, no
                        // request is sent.
                        val box = data?.box
                        if (box != null) {
                            viewModel?.drawBox(box.position, selectedCardIds)
                        }
                    } else {
                        //未选择卡弹框提示
                        showCommDialog(style = CommDialog.Style.DRAW_BOX,//抽卡
                                       data = CommDialog.CommDialogConfig(
                                           getString(R.string.warning_not_pick_card)
                                       ),//警告，您未选择任何卡
                                       onNegative = {
                                           openBoxView.show()
                                       },
                                       onPositive = {
                                           val box = data?.box
                                           if (box != null) {
                                               // Confirming the warning draws with an empty id
                                               // string. Cancelling reopens the view so the user
                                               // can pick cards.
                                               viewModel?.drawBox(
                                                   box.position,
                                                   ""
                                               )
                                           }
                                       })
                    }
                }
            }
        }
    }

    private fun initTitleView() {
        binding?.titleBar?.let { tb ->
            tb.of(ThemeStyle.STANDARD_STATUS_BAR)
            tb.setState(State.REVERSE)

            tb.addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark,
                listener = {
                    finish()
                })

            tb.setTitle(getString(R.string.card_store), isBold = true)

            tb.addItem(
                isLeft = false,
                iconRes = R.drawable.ic_title_bar_more_light,
                reversedIconRes = R.drawable.ic_title_bar_more_dark,
                listener = {
                    this@StoreActivity.showFunctionMenu(
                        onDismiss = {
                            tb.syncStatusBar()
                        })
                })
        }
    }

    /**
     * All changes run in one transaction. For example, the first switch to index 1 hides
     * BoxFragment, adds and shows PropFragment, then commits. An index other than 0 or 1 only
     * hides both fragments, leaving the container blank.
     */
    private fun showTab(dataIndex: Int) {
        supportFragmentManager.beginTransaction().let { ft ->
            hideFragments(ft)
            when (dataIndex) {
                boxTabIndex -> {
                    if (boxFragment == null) {
                        boxFragment = BoxFragment().also {
                            ft.add(R.id.frameContainer, it)
                        }
                    }
                    boxFragment?.let { ft.show(it) }
                }
                propTabIndex -> {
                    if (propFragment == null) {
                        propFragment = PropFragment().also {
                            ft.add(R.id.frameContainer, it)
                        }
                    }
                    propFragment?.let { ft.show(it) }
                }
            }
            ft.commit()
        }
    }

    override fun createViewModel(): CardMonopolyApiViewModel {
        return viewModels<CardMonopolyApiViewModel>().value
    }

    /**
     * Plays the opening animation first. specialBox is set and the open-box view is shown only in
     * the completion callback, using the data the animation hands back.
     */
    fun showOpenBoxAnim(box: Box?, info: RewardInfo?) {
        binding?.openBoxAnimaView?.apply {
            setComplete { openBoxData ->
                binding?.openBoxView?.let {
                    specialBox = box != null && box.type == 4
                    it.show()
                    it.setData(openBoxData)
                }
            }
            setData(OpenBoxView.OpenBoxData(box, info))
        }
    }

    /**
     * Skips the animation and shows the view directly. A null info does nothing. The caller's info
     * object has position changed to 0 before it is passed on.
     */
    fun showOpenBox(box: Box?, info: RewardInfo?) {
        if (info != null) {
            binding?.openBoxView?.let {
                specialBox = box != null && box.type == 4
                it.show()
                info.position = 0
                it.setData(OpenBoxView.OpenBoxData(box, info))
            }
        }
    }

    override fun initView() {
        // Selects the treasure tab. Because onNewIntentReceived calls this too, a new intent also
        // returns the screen to that tab.
        binding?.navView?.selectItem(boxTabIndex)
    }

    override fun onNewIntentReceived() {
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the animation view's resources when the activity is destroyed.
        binding?.openBoxAnimaView?.recycle()
    }

    override fun initListener() {
        ImmersiveHelper.of(this).setFullscreenStatic()
            .setLightNavigationBar(false)
        window.setBackgroundDrawable(null)
        // After recreation the fragment manager already holds these fragments. Picking them up
        // here keeps showTab from adding duplicates.
        boxFragment = supportFragmentManager.fragments.filterIsInstance<BoxFragment>().firstOrNull()
        propFragment = supportFragmentManager.fragments.filterIsInstance<PropFragment>().firstOrNull()
        initTitleView()
        initContentView()
    }

    override fun initData() {
        // The loading dialog follows wrapper.showLoading on every emission. success, error and
        // netError are checked separately, and an error or network error only hides the open-box
        // view.
        viewModel?.drawBoxLiveData?.observe(this@StoreActivity) { wrapper ->
            wrapper?.let {
                this@StoreActivity.toggleProgressDefaults(wrapper.showLoading)//这里处理了加载框的显示与隐藏
                wrapper.success?.let { data ->
                    when (data.bizCode) {
                        // bizCode 1 shows any message, hides the open-box view, refreshes the box
                        // fragment with specialBox and resets the flag for the next box.
                        1L -> {
                            val msg = data.bizMessage
                            if (!msg.isNullOrEmpty()) {
                                this@StoreActivity.showToast(msg)
                            }
                            binding?.openBoxView?.hide()
                            boxFragment?.refreshIfNeeded(specialBox)
                            specialBox = false
                        }
                        -4L, -6L -> {//口袋满了
                            // Only a null message falls back to the pocket-full string, so an
                            // empty message is shown as it is. The dialog's right action hides the
                            // open-box view and opens the card main screen through the provider.
                            var msg = data.bizMessage
                            if (msg == null) {
                                msg = getString(R.string.pocket_is_full)
                            }

                            this@StoreActivity.showCardDialog(
                                message = msg,
                                showAction = true,
                                onRight = {
                                    binding?.openBoxView?.hide()
                                    provider?.startCardMainActivity(this)
                                }
                            )
                        }
                        else -> {
                            // Any other code only shows a non-empty message and leaves the
                            // open-box view as it is.
                            val msg = data.bizMessage
                            if (!msg.isNullOrEmpty()) {
                                this@StoreActivity.showToast(msg)
                            }
                        }
                    }
                }
                wrapper.error?.let {
                    binding?.openBoxView?.hide()
                }
                wrapper.netError?.let {
                    binding?.openBoxView?.hide()
                }
            }
        }
    }

    /**
     * 显示自定义样式的Toast
     */
    private fun showToast(msg: CharSequence) {
        // Builds a custom toast from the view_toast layout, which is cast to TextView, with a
        // shaped black background. It uses applicationContext rather than the activity.
        val toast = Toast(applicationContext)
        val view = LayoutInflater.from(applicationContext)
            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setShapeBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
        view.text = msg
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }


}
