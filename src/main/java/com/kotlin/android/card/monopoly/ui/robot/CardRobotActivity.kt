/*
 * Shows a robot's open pocket of cards and lets the player pick up cards from it or discard cards
 * into it. The robot and its id come from the launch intent. initView asks the view model to load
 * that robot's pocket. initData observes four LiveData streams whose results update
 * openPocketCards and redraw the card view through showOpenCards. Actions from the card view call
 * the view model's pickUp or discard with joined card ids, the robotId and true, and each observer
 * first toggles the progress dialog from the model's showLoading flag.
 */
package com.kotlin.android.card.monopoly.ui.robot

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.PocketCards
import com.kotlin.android.app.data.entity.monopoly.Robot
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.CardIdJoiner
import com.kotlin.android.card.monopoly.databinding.ActCardRobotBinding
import com.kotlin.android.card.monopoly.ext.showCardSelectDialog
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.ext.showCommTip
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ext.showPocketCardDialog
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.card.OpenCardView
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.card.monopoly.widget.dialog.PocketCardDialog
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.ktx.ext.span.boldRanges
import com.kotlin.android.ktx.ext.span.colorRanges
import com.kotlin.android.ktx.ext.span.toSpannable
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle

@Route(path = "/game/CardRobot")
class CardRobotActivity : BaseVMActivity<CardMonopolyApiViewModel, ActCardRobotBinding>() {

    /**
     * Robot passed in the intent. Its name titles the screen and appears in the discard-failure
     * dialog, and it stays as given even after the load returns.
     */
    private var robot: Robot? = null

    /**
     * Robot returned by the load. The setter keeps openPocketCards in step, so showOpenCards draws
     * the loaded cards.
     */
    private var observedRobot: Robot? = null
        set(value) {
            field = value
            this.openPocketCards = value?.openPocketCards
        }

    /**
     * Cards currently drawn in openCardView. They are replaced by the load result, by a successful
     * pick-up and by a successful discard.
     */
    private var openPocketCards: PocketCards? = null

    /**
     * Id sent with every load, pick-up and discard. It defaults to 1 when the intent carries no
     * robot or the robot's id is null.
     */
    private var robotId: Long = 1

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.run {
            // Example: an extra with robotId 7 gives robotId 7, while a missing extra leaves robot
            // null and robotId 1.
            this@CardRobotActivity.robot = getParcelableExtra("key_card_monopoly_robot")
            robotId = this@CardRobotActivity.robot?.robotId ?: 1
        }
    }

    override fun initView() {
        // Relies on handleIntent having already set robotId, otherwise the load asks for the
        // default id.
        viewModel?.loadRobotPocket(robotId)
    }

    override fun onNewIntentReceived() {
        // Repeats the load so the drawn cards match whatever robotId is current after the new
        // intent.
        initView()
    }

    override fun initListener() {
        ImmersiveHelper.fromActivity(this).setFullscreenStatic().setLightNavigationBar(false)
        // Drops the window background, since rootLayout gets its own gradient in initContentView.
        window.setBackgroundDrawable(null)
        initTitleView()
        initContentView()
    }

    private fun initTitleView() = binding?.run {
        titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.REVERSE)
            addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark,
                listener = { finish() })
            setTitle(
                getString(R.string.card_monopoly),
                isBold = true)
            addItem(
                false,
                iconRes = R.drawable.ic_title_bar_more_light,
                reversedIconRes = R.drawable.ic_title_bar_more_dark,
                listener = {
                    this@CardRobotActivity.showFunctionMenu(onDismiss = { syncStatusBar() })
                })
        }
    }

    private fun initContentView() = binding?.run {
        // Falls back to card_robot_name formatted with robotId when the intent brought no robot
        // name.
        titleView.text = robot?.robotName ?: getString(R.string.card_robot_name, robotId)
        rootLayout.background = createGradientDrawable(
            R.color.color_a2edff,
            R.color.color_ffffff
        )
        // 设置卡牌区域样式
        cardLayout.setGradientBackgroundWithDefaults(
            android.R.color.white,
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                Resources.getSystem().displayMetrics
            ),
            direction = 3
        )
        openCardView.setSpec(CheckCardView.Spec.ROBOT)
        openCardView.setTitle(getString(R.string.card_lost_to_ta_by_card_mate))
        openCardView.showDiscardActionView()
        // Each action from the card view is routed by its actionType. Types other than PICKUP and
        // DISCARD are ignored.
        openCardView.setAction {
            when (it.actionType) {
                // The picked cards' ids are joined into one value, and a card with a null
                // userCardId contributes 0.
                OpenCardView.ActionType.PICKUP -> viewModel?.pickUp(
                    CardIdJoiner.join(it.cards) { userCardId ?: 0 },
                    robotId,
                    true
                )
                OpenCardView.ActionType.DISCARD -> {
                    // Discard is not sent at once: the player first chooses one or more cards in a
                    // dialog, and nothing is sent when the dialog returns null.
                    openCardView.showCardSelectDialog(
                        selectModel = SelectCardView.SelectModel.MULTIPART,
                        converter = { cards ->
                            if (cards != null) {
                                viewModel?.discard(
                                    CardIdJoiner.joinAll(cards),
                                    robotId,
                                    true
                                )
                            }
                        })
                }
                else -> {
                }
            }
        }
    }

    private fun showOpenCards() = binding?.run {
        // Draws only when both the view and openPocketCards exist. With null cards the view keeps
        // what it already showed.
        openCardView?.let { view ->
            openPocketCards?.also { pocketCards ->
                view.setData(pocketCards.cardList)
            }
        }
    }

    /**
     * 以自定义样式短时间显示提示
     */
    private fun showToast(message: CharSequence) {
        // Builds the toast from an inflated view on the application context, so the message gets a
        // dark rounded background instead of the default look.
        val toast = Toast(applicationContext)
        val view = LayoutInflater.from(applicationContext)
            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setSolidBackgroundColorWithRadius(view, getColor(com.kotlin.android.mtime.ktx.R.color.color_000000), 6)
        view.text = message
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    override fun initData() {
        // On a load result, stores the robot (which also replaces openPocketCards through the
        // setter) and then redraws.
        viewModel?.robot?.observe(this, {
            it?.also { model ->
                toggleProgressDefaults(model.showLoading)
                model.success?.run {
                    observedRobot = this
                    showOpenCards()
                }
            }
        })
        viewModel?.pickCardData?.observe(this, { model ->
            model?.also {
                toggleProgressDefaults(model.showLoading)
                model.success?.let {
                    // Pick-up results are branched on bizCode.
                    when (it.bizCode) {
                        // Code 1 replaces the drawn cards with the returned pocket and shows any
                        // non-empty message as a toast.
                        1L -> {
                            openPocketCards = it.openPocketCards
                            showOpenCards()
                            it.bizMessage?.let { message ->
                                if (message.isNotEmpty()) {
                                    this.showToast(message)
                                }
                            }
                        }
                        -4L -> {
                            // Code -4 shows a tip with the server message, or pocket_is_full when
                            // the message is null. The cards are not redrawn.
                            showCommTip(it.bizMessage ?: getString(R.string.pocket_is_full))
                        }
                        else -> {
                            // Any other code only shows a non-empty message. An empty or null
                            // message shows nothing and leaves the cards as they are.
                            it.bizMessage?.let { message ->
                                if (message.isNotEmpty()) {
                                    this.showToast(message)
                                }
                            }
                        }
                    }
                }
            }
        })

        // A pocket result opens a multi-select dialog over pocketCards, with robotId passed in as
        // saveEndTimeOrTs. The chosen cards go to the same discard call that the card view's
        // discard action uses.
        viewModel?.myPocketLiveData?.observe(this, {
            it?.also { model ->
                toggleProgressDefaults(model.showLoading)
                model.success?.run {
                    showPocketCardDialog(
                        pocketCardDialogConfig = PocketCardDialog.PocketCardDialogConfig(
                            cards = pocketCards,
                            saveEndTimeOrTs = robotId,
                            isFromRobot = true
                        ),
                        selectModel = SelectCardView.SelectModel.MULTIPART,
                        converter = { cards ->
                            if (cards != null) {
                                viewModel?.discard(
                                    CardIdJoiner.joinAll(cards),
                                    robotId,
                                    true
                                )
                            }
                        }
                    )
                }
            }
        })

        viewModel?.discardLiveData?.observe(this, { model ->
            model?.also {
                toggleProgressDefaults(model.showLoading)
                it.success?.let { discard ->
                    when (discard.bizCode) {
                        // Code 1 shows the discard_succcess toast and redraws with the pocket
                        // returned by the discard.
                        1L -> {
                            val message = getString(R.string.discard_succcess)
                            if (message.isNotEmpty()) {
                                this.showToast(message)
                            }
                            openPocketCards = discard.openPocketCards
                            showOpenCards()
                        }
                        -5L -> {
                            // Code -5 builds a message from sorry_, then the robot name in bold
                            // and color, then _pocket_no_position, and shows it in a
                            // DISCARD_FAILED dialog without redrawing the cards.
                            val msg = getString(R.string.sorry_).toSpannable()
                            // The name segment is added only when the bolded result is non-null.
                            // It takes the name from the intent's robot, not the loaded one.
                            robot?.robotName?.toSpannable().boldRanges()?.let { robotNameSpan ->
                                msg.append(robotNameSpan.colorRanges(color = getColor(R.color.color_20a0da)))
                            }
                            msg.append(getString(R.string._pocket_no_position))
                            showCommDialog(
                                style = CommDialog.Style.DISCARD_FAILED,
                                data = CommDialog.CommDialogConfig(msg))
                        }
                        else -> {
                            // Other codes show only a non-empty server message.
                            discard.bizMessage?.let { message ->
                                if (message.isNotEmpty()) {
                                    this.showToast(message)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun createViewModel(): CardMonopolyApiViewModel {
        // viewModels() scopes the view model to this activity, so it survives configuration
        // changes and the observers reattach to the same LiveData.
        val apiViewModel: CardMonopolyApiViewModel by viewModels()
        return apiViewModel
    }
}
