/*
 * Shows a full-width dialog pinned to the top of the screen that hosts a FunctionMenuView and
 * sends each tapped item to another module's provider. Most items call a provider and then close
 * the menu at once. The share item instead asks the view model for share info. startObserve then
 * waits for that result, shows progress while it loads, and opens the share dialog before closing
 * once the result succeeds. The providers are looked up lazily and may be null.
 */
package com.kotlin.android.card.monopoly.ui.menu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.menu.FunctionMenuView
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.share.entity.ShareEntity
import app.routing.getProvider
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import share.showShareDialog

class FunctionMenuFragment : BaseVMDialogFragment<CardMonopolyApiViewModel, ViewBinding>() {

    /**
     * Resolved on first access. If a lookup yields null, the safe call skips the action but the
     * menu still dismisses.
     */
    private val communityFamilyProvider: ICommunityFamilyProvider? by lazy {
        getProvider(ICommunityFamilyProvider::class.java)
    }

    private val cardMonopolyProvider: ICardMonopolyProvider? by lazy {
        getProvider(ICardMonopolyProvider::class.java)
    }

    private val ugcProvider: IUgcProvider? by lazy {
        getProvider(IUgcProvider::class.java)
    }

    override fun initVM(): CardMonopolyApiViewModel {
        return viewModels<CardMonopolyApiViewModel>().value
    }

    /**
     * The three lambdas only store configuration for the base class to apply. They set the dialog
     * style, size the window to full width with wrap-content height anchored at the top with a top
     * animation, and make the view immersive fullscreen.
     */
    override fun initEnv() {
        onCreateCallback = {
            setStyle(STYLE_NORMAL, R.style.ImmersiveDialog)
        }
        windowConfigurator = {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.TOP)
            it.setWindowAnimations(R.style.TopDialogAnimation)
        }
        onViewCreatedCallback = {
            immersive().setFullscreenStatic()
                .setLightNavigationBar(false)
        }
    }

    override fun initArguments() { }

    override fun initData() { }

    override fun initView() { }

    override fun initListener() { }

    override fun startObserve() {
        // The fragment is the lifecycle owner. If viewModel is null, nothing is observed and the
        // share item has no visible result.
        viewModel?.shareInfoModel?.observe(this@FunctionMenuFragment) { data ->
            data.let {
                onShareInfoResult(it)
            }
        }
    }

    private fun onShareInfoResult(model: BaseUIModel<CommonShare>?) {
        // A null emission is ignored entirely, so the progress state stays as it was.
        model ?: return
        // Each emission sets the progress indicator from showLoading, so it is shown during the
        // load and hidden when a later model reports false.
        toggleProgress(model.showLoading)
        // Only a model carrying success opens the share dialog and closes the menu. A model
        // without success leaves the menu open so the item can be tapped again.
        model.success?.let {
            showShareDialog(ShareEntity.build(it))
            dismissAllowingStateLoss()
        }
    }

    /** Invoked on every menu item click, before the built-in handling. */
    var itemAction: ((FunctionMenuView.Item) -> Unit)? = null

    /**
     * Builds the view in code rather than inflating it, and returns null when the fragment has no
     * context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return context?.let { ctx ->
            FunctionMenuView(ctx).apply {
                // itemAction runs before the built-in handling, so a caller sees every click,
                // including items the when below ignores.
                setAction { item ->
                    itemAction?.invoke(item)
                    when (item) {
                        FunctionMenuView.Item.OFFICIAL_FAMILY -> {
                            communityFamilyProvider?.joinFamily(9824L)
                            this@FunctionMenuFragment.dismissAllowingStateLoss()
                        }
                        FunctionMenuView.Item.GAME_INFO -> {
                            cardMonopolyProvider?.resetCards()
                            this@FunctionMenuFragment.dismissAllowingStateLoss()
                        }
                        FunctionMenuView.Item.GAME_RANKING_LIST -> {
                            cardMonopolyProvider?.refreshCardList()
                            this@FunctionMenuFragment.dismissAllowingStateLoss()
                        }
                        FunctionMenuView.Item.GAME_GUIDE -> {
                            // The literal arguments are passed through unchanged to the provider.
                            ugcProvider?.launchDetail(227107320L, 2L, 0L, false)
                            this@FunctionMenuFragment.dismissAllowingStateLoss()
                        }
                        FunctionMenuView.Item.MSG_BOARD -> {
                            cardMonopolyProvider?.startWishingActivity(
                                initData = 2
                            )
                            this@FunctionMenuFragment.dismissAllowingStateLoss()
                        }
                        // No dismiss here. Closing waits until onShareInfoResult receives a
                        // successful share model.
                        FunctionMenuView.Item.GAME_SHARE -> {
                            viewModel?.getShareInfo()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
