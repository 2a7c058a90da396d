/*
 * A full-screen dialog lets the user search for a card or a card suit and hands the choice back
 * through listener. Search input goes to the view model as a suit search or a card search, and
 * picking a suit asks it for that suit's cards. Two LiveData observers bring the results back:
 * suit lists fill the search view, and a suit's cards fill the card picker and suit image and show
 * the content views. Each choice invokes listener and then dismisses the dialog.
 */
package com.kotlin.android.card.monopoly.ui.search

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.FragSearchBinding
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.search.SearchCardSuitView
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle

/**
 *
 * @description 搜索卡牌/牌族
 */
class SearchCardFragment: BaseVMDialogFragment<CardMonopolyApiViewModel, FragSearchBinding>() {

    /**
     * Result sent to listener: a click on the suit image gives a null card, and a card pick also
     * carries the suit currently held by suitImageView.
     */
    data class ActionEvent(
            val card: Card? = null,
            val suit: Suit? = null
    )

    /**
     * 回调事件
     */
    var listener: ((ActionEvent) -> Unit)? = null

    var selectedSuit: Suit? = null
        set(value) {
            field = value
            // A null value is only stored; a non-null suit is posted to the root view, and nothing
            // is posted if binding is null at that moment.
            field?.let { suit ->
                binding?.root?.post {
                    binding?.searchCardSuitView?.setText(suit?.suitName)
                    // The cards come back through querySuitCardsUiData in startObserve, not from
                    // this call.
                    viewModel?.loadSuitCards(suit.suitId, suit.suitType)
                }
            }
        }

    private fun initTitleView() {
        binding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.REVERSE)
            addItem(
                    iconRes = R.drawable.ic_title_bar_back_light,
                    reversedIconRes = R.drawable.ic_title_bar_back_dark
            ) {
                dismissAllowingStateLoss()
            }
            setTitle(getString(R.string.search), isBold = true)
            addItem(
                    isLeft = true,
                    iconRes = R.drawable.ic_title_bar_more_light,
                    reversedIconRes = R.drawable.ic_title_bar_more_dark,
            ) {
                // syncStatusBar runs when the function menu is dismissed.
                activity?.showFunctionMenu(onDismiss = {
                    syncStatusBar()
                })
            }
        }
    }

    /**
     * Hides or shows the four result views together; with no argument they are shown.
     */
    private fun setContentVisible(visible: Boolean = true) {
        binding?.let { b ->
            val visibility = if (visible) View.VISIBLE else View.GONE
            b.cardLabel.visibility = visibility
            b.suitLabel.visibility = visibility
            b.selectCardView.visibility = visibility
            b.suitImageView.visibility = visibility
        }
    }

    fun initContentView() {
        binding?.apply {
            rootLayout.setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_a2edff,
                    endColorResId = R.color.color_ffffff,
            )
            // The 6dp corner radius is converted to pixels with the system display metrics rather
            // than the fragment's own context.
            contentLayout.setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_ffffff,
                    cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f,
                            Resources.getSystem().displayMetrics
                    ),
                    direction = 3
            )
            searchCardSuitView.apply {
                // Result views are hidden while the suit search view expands and shown again while
                // it collapses.
                setStateChange {
                    when(it) {
                        SearchCardSuitView.State.EXPANDING -> {
                            setContentVisible(false)
                        }
                        SearchCardSuitView.State.COLLAPSING -> {
                            setContentVisible()
                        }
                        else -> {}
                    }
                }
                setSearchAction {
                    // Type 1 runs a suit search; any other type runs a card search.
                    if (it.type == 1) { //牌族
                        viewModel?.search(it.keyword, isSuit = true)
                    } else { //卡牌
                        viewModel?.search(it.keyword, isSuit = false)
                    }
                }
                setAction {
                    // Picking a suit from the search results loads its cards the same way the
                    // selectedSuit setter does.
                    viewModel?.loadSuitCards(it.suitId, it.suitType)
                }
            }

            selectCardView.setAction {
                // Only the first selected card is sent, so an empty selection sends a null card;
                // the suit is whatever the suit-cards observer last put into suitImageView.data.
                listener?.invoke(ActionEvent(card = it.firstOrNull(), suit = suitImageView.data))
                dismissAllowingStateLoss()
            }
            suitImageView.apply {
                setOnClickListener {
                    listener?.invoke(ActionEvent(card = null, suit = data))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * viewModels scopes the view model to this fragment, so each dialog instance has its own.
     */
    override fun initVM(): CardMonopolyApiViewModel = viewModels<CardMonopolyApiViewModel>().value

    override fun initArguments() {}

    override fun initData() {}

    override fun initView() {}

    override fun initEnv() {
        dialogStyle = DialogStyle.FULL
        windowAnimations = R.style.RightDialogAnimation
        // Runs after the view is created, so the immersive settings are applied once the dialog
        // window exists.
        onViewCreatedCallback = {
            immersive().setFullscreenStatic()
                    .setLightNavigationBar(false)
        }
    }

    /**
     * Wires the title bar and content callbacks; the searches and loads they start report back
     * only through the observers in startObserve.
     */
    override fun initListener() {
        initTitleView()
        initContentView()
    }

    /**
     * binding is read once here, so if it is null no observer is registered. Each observer toggles
     * the progress dialog from showLoading and changes views only when success is non-null.
     */
    override fun startObserve() {
        // 牌族
        binding?.let { b ->
            viewModel?.querySuitListUiData?.observe(this) { model ->
                model?.let {
                    toggleProgressDefaults(it.showLoading)
                    it.success?.let { data ->
                        b.searchCardSuitView.setData(data.suitList)
                    }
                }
            }
            viewModel?.querySuitCardsUiData?.observe(this) { model ->
                model?.let {
                    toggleProgressDefaults(it.showLoading)
                    it.success?.let { data ->
                        b.selectCardView.setData(data.cardList)
                        b.suitImageView.data = data.suitInfo
                        // Shows the result views as soon as a suit's cards arrive.
                        setContentVisible()
                    }
                }
            }
        }
    }
}
