/*
 * Shows a bonus lottery dialog: tapping the box asks BonusSceneViewModel to draw for sceneCode,
 * and the observed lottery state flows through handleUiModel. That handler toggles the progress
 * indicator, switches the layout to a winning or losing view, and toasts network or other errors.
 * Click listeners are attached only when sceneCode is assigned, so the code must be set after
 * onCreateView has created the binding; the show helpers do this via showNow. Dismissing the
 * dialog posts a close_bonus_scene event on LiveEventBus for other listeners.
 */
package com.kotlin.android.bonus.scene.component

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.bonus.BonusScene
import com.kotlin.android.bonus.scene.component.bean.BonusSceneDialogDismissBean
import com.kotlin.android.bonus.scene.component.databinding.DialogBonusSceneBinding
import com.kotlin.android.bonus.scene.component.viewmodel.BonusSceneViewModel
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.bonus.scene.component.R

class BonusSceneDialog : DialogFragment() {

    companion object {
        /**
         * Static helper that takes the dialog explicitly; a null model is ignored, and the
         * loading, result, network error and error fields are each handled on their own, so one
         * state can both update the view and show a toast.
         */
        private fun handleUiModel(dialog: BonusSceneDialog, model: BaseUIModel<*>?) {
            model ?: return
            dialog.toggleProgress(model.showLoading)
            (model.success as BonusScene?)?.let {
                if (it.success) {
                    dialog.showWinningScene(it)
                } else {
                    dialog.showLosingLottery()
                }
            }
            model.netError?.let { showToast(it) }
            model.error?.let { showToast(it) }
        }

        /**
         * 使用 view_toast 样式显示短时 Toast，文本为空或无上下文时不显示
         */
        private fun showToast(text: CharSequence) {
            val context = CoreApp.getAppContext()
            if (text.isNotEmpty() && context != null) {
                val toast = Toast(context.applicationContext)
                val view = LayoutInflater.from(context.applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                ViewBackgroundBuilder.setRoundedBackgroundRes(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                view.text = text
                toast.view = view
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }
    }

    private var viewModel: BonusSceneViewModel? = null
    private var binding: DialogBonusSceneBinding? = null
    /**
     * Setting the code rebinds all three click listeners; while binding is still null these calls
     * do nothing, so assigning before the view exists leaves the box unclickable.
     */
    var sceneCode: Long = 0
        set(value) {
            field = value
            bindClickListeners()
        }


    private fun bindClickListeners() {
        binding?.closeBtn?.setOnThrottleClickListener {
            dismiss()
        }
        // sceneCode is read when the box is clicked, so a later reassignment is picked up.
        binding?.boxIv?.setOnThrottleClickListener {
            viewModel?.drawLottery(sceneCode)
        }
        binding?.closeBtnFl?.setOnThrottleClickListener {
            dismiss()
        }
    }

    /**
     * Replaces the box with the result panel in its losing form: the tips line is hidden and the
     * bottom close control is shown, the reverse of the winning layout.
     */
    private fun showLosingLottery() {
        binding?.run {
            boxIv.setGone()
            lotteryIv.setVisible()
            lotteryTitleTv.run {
                setVisible()
                text = getString(R.string.bonus_scene_losing_lottery_title)
            }
            bigCL.setVisible()
            ViewBackgroundBuilder.setRoundedBackgroundRes(bigCL, R.color.color_ffffff, 15)
            tipsTv.setGone()
            closeBtnFl.setVisible()
            bagContentTv.run {
                setVisible()
                text = getString(R.string.bonus_scene_losing_lottery)
                setTextColor(resolveColor(R.color.color_4e5e73))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    private fun showWinningScene(scene: BonusScene) {
        ViewBackgroundBuilder.setRoundedBackgroundRes(binding?.bigCL, R.color.color_ffffff, 15)
        val prizeType = scene.prizeType
        binding?.run {
            boxIv.setGone()
            lotteryIv.setVisible()
            lotteryTitleTv.run {
                setVisible()
                text = getString(R.string.bonus_scene_lottery_title)
            }
            bigCL.setVisible()
            tipsTv.setVisible()
            closeBtnFl.setGone()
            bagContentTv.run {
                setVisible()
                // Example: prizeName "Coupon", quantity 3 and prizeType 1 give "Coupon: 3张"; a
                // null name with prizeType 5 gives ": 3", since the suffix is added only for types
                // 1 and 2.
                text = "${scene.prizeName.orEmpty()}: ${scene.quantity}${if (prizeType == 1L || prizeType == 2L) "张" else ""}"
                setTextColor(resolveColor(R.color.color_1d2736))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }

    @Suppress("ktlint")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.run {
            window?.run {
                decorView?.setBackgroundColor(Color.TRANSPARENT)
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setWindowAnimations(R.style.BottomDialogAnimation)
            }
            isCancelable = true
            setCanceledOnTouchOutside(true)
        }
    }

    @Suppress("ktlint")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, hence its place in onCreate.
        setStyle(STYLE_NORMAL, R.style.ImmersiveDialog)
        isCancelable = true
        // The view model is scoped to this fragment, and its lottery state is observed with the
        // fragment as lifecycle owner; if getLotteryState returns null, no observer is registered.
        viewModel = viewModels<BonusSceneViewModel>().value.apply {
            getLotteryState()?.observe(this@BonusSceneDialog) {
                handleUiModel(this@BonusSceneDialog, it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBonusSceneBinding.inflate(inflater, container, false)
        return binding?.root
    }


    /**
     * Runs on every dismissal, whether from a close control, a back press or an outside touch, and
     * posts true to the close_bonus_scene channel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LiveEventBus.get("close_bonus_scene", BonusSceneDialogDismissBean::class.java)
            .post(BonusSceneDialogDismissBean(true))
    }


}
