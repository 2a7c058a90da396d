/*
 * A feedback screen where the user picks one of three problem types, writes a description of at
 * most 400 characters and a contact, then submits them through NftViewModel.requestFeedback.
 * initView sets up the length filter, a live character counter, the six selection listeners and
 * the submit check. typeString starts as the first problem label, and selectProblem replaces it.
 * startObserve watches feedbackUiState: it toggles a progress dialog, shows a confirmation dialog
 * that closes the screen when bizCode is 0, and otherwise shows the business, error or network
 * message as a toast.
 */
package com.kotlin.digital_collectibles_component.ui

import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.mtime.ktx.R as MtimeKtxR
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.digital_collectibles_component.NftViewModel
import com.kotlin.digital_collectibles_component.R
import com.kotlin.digital_collectibles_component.databinding.ActivityFeedbackBinding
import app.dialog.showResourceDialog

/**
 * 意见反馈
 */
@Route(path = "/digitalCollectibles/FeedbackActivity")
class FeedbackActivity : BaseVMActivity<NftViewModel, ActivityFeedbackBinding>() {

    //问题类型
    private lateinit var typeString: String

    //最大输入字符数
    private val maxLength = 400

    /**
     * 隐藏键盘
     */
    private fun hideKeyboardAndClearFocus() {
        // The local copy reads the Activity's focused view once. Null means no view has focus, so
        // the keyboard is left alone.
        val currentFocus = currentFocus
        if (currentFocus != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                currentFocus.windowToken,
                0
            )
            // Both inputs are cleared, not only the focused one, so neither keeps focus once the
            // keyboard is gone.
            binding?.descInput?.clearFocus()
            binding?.contactInput?.clearFocus()
        }
    }

    override fun initView() {
        // LengthFilter refuses text beyond 400 characters, whether typed or pasted, so the counter
        // cannot go past 400/400.
        binding?.descInput?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding?.descInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter is rebuilt from the full new text each time rather than adjusted by
                // the changed count.
                updateCountText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Fills in the counter before any typing happens, for example 0/400 for an empty field.
        updateCountText(binding?.descInput?.text.toString())
        // The icon and its label call the same selectProblem, so tapping either one selects the
        // item.
        binding?.problem1Item?.setOnClickListener {
            selectProblem(1)
        }
        binding?.problem1Label?.setOnClickListener {
            selectProblem(1)
        }
        binding?.problem2Item?.setOnClickListener {
            selectProblem(2)
        }
        binding?.problem2Label?.setOnClickListener {
            selectProblem(2)
        }
        binding?.problem3Item?.setOnClickListener {
            selectProblem(3)
        }
        binding?.problem3Label?.setOnClickListener {
            selectProblem(3)
        }
        binding?.submitButton?.setOnClickListener {
            // isNullOrEmpty only rejects empty text, so whitespace passes. The description is
            // checked first, so when both fields are empty only the first tip appears.
            if (binding?.descInput?.text.isNullOrEmpty()) {
                (resources.getString(R.string.digital_collectibles_collection_feedback_empty_tip_1)).showToast()
                return@setOnClickListener
            } else if (binding?.contactInput?.text.isNullOrEmpty()) {
                (resources.getString(R.string.digital_collectibles_collection_feedback_empty_tip_2)).showToast()
                return@setOnClickListener
            }
            // When viewModel is null nothing is sent. The result comes back through
            // feedbackUiState in startObserve.
            viewModel?.requestFeedback(
                typeString,
                binding?.descInput?.text.toString(),
                binding?.contactInput?.text.toString()
            )
        }
        // The default type is problem 1 until selectProblem changes it. Submit reads this lateinit
        // field, so it has to be set before the first click.
        typeString = resources.getString(R.string.digital_collectibles_problem_1)
    }

    override fun initData() {
        //  未使用
    }

    override fun startObserve() {
        viewModel?.feedbackUiState?.observe(this) { uiModel ->
            showOrHideProgressDialog(uiModel.showLoading)
            uiModel.success?.let {
                // Only a bizCode of 0L counts as accepted. Any other code shows bizMsg instead.
                if (it.bizCode == 0L) {
                    // The dialog's positive button finishes the activity, which closes the screen
                    // after a successful submission.
                    showResourceDialog(
                        this,
                        contentResource = R.string.digital_collectibles_collection_feedback_received,
                        sureText = R.string.digital_collectibles_collection_i_know,
                        cancelText = R.string.digital_collectibles_collection_empty,
                        positiveListener = {
                            finish()
                        },
                    )
                } else {
                    it.bizMsg.showToast()
                }
            }
            // error and netError are checked independently, so a single update can show two
            // toasts.
            uiModel.error?.showToast()
            uiModel.netError?.showToast()
        }
    }

    /**
     * 显示Toast
     */
    private fun CharSequence?.showToast() {
        val context = CoreApp.getAppContext()
        // Null or empty messages are dropped. The toast is built from the application context
        // rather than this activity.
        if (!isNullOrEmpty() && context != null) {
            val toast = Toast(context.applicationContext)
            val view = LayoutInflater.from(context.applicationContext)
                .inflate(MtimeKtxR.layout.view_toast, null) as TextView
            // Gives the toast a black shape background, passing 6 as the shape argument.
            ShapeExt.setShapeBackground(view, MtimeKtxR.color.color_000000, 6)
            view.text = this
            toast.view = view
            toast.duration = Toast.LENGTH_SHORT
            toast.show()
        }
    }

    /**
     * 选择问题
     */
    private fun selectProblem(item: Int) {
        // Any value other than 1, 2 or 3 matches no branch, so the icons and typeString stay
        // unchanged.
        when (item) {
            1 -> {
                binding?.problem1Item?.setImageResource(R.drawable.ic_problem_selected)
                binding?.problem2Item?.setImageResource(R.drawable.ic_problem_select)
                binding?.problem3Item?.setImageResource(R.drawable.ic_problem_select)
                typeString = (resources.getString(R.string.digital_collectibles_problem_1))
            }
            2 -> {
                binding?.problem1Item?.setImageResource(R.drawable.ic_problem_select)
                binding?.problem2Item?.setImageResource(R.drawable.ic_problem_selected)
                binding?.problem3Item?.setImageResource(R.drawable.ic_problem_select)
                typeString = (resources.getString(R.string.digital_collectibles_problem_2))
            }
            3 -> {
                binding?.problem1Item?.setImageResource(R.drawable.ic_problem_select)
                binding?.problem2Item?.setImageResource(R.drawable.ic_problem_select)
                binding?.problem3Item?.setImageResource(R.drawable.ic_problem_selected)
                typeString = (resources.getString(R.string.digital_collectibles_problem_3))
            }
        }
    }

    /**
     * 更新字数统计文字
     */
    private fun updateCountText(text: String) {
        val count = text.length
        // For example, 12 characters shows as 12/400.
        binding?.countView?.text = "${count}/$maxLength"
    }

    /**
     * 设置沉浸式标题栏
     */
    override fun initCommonTitleView() {
        super.initCommonTitleView()

        // Builds an immersive title bar with a centred bold title and a left back icon that
        // finishes the activity. The reversed icon is the variant supplied for the REVERSE state.
        TitleBarManager.createForActivity(
            this,
            themeStyle = ThemeStyle.IMMERSIVE
        ).setState(State.REVERSE)
            .setTitle(
                title = getString(R.string.digital_collectibles_suggestions),
                isBold = true,
                gravity = Gravity.CENTER
            )
            .addItem(
                isLeft = true,
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
                listener = {
                    finish()
                },
            )
    }

    override fun initTheme() {
        super.initTheme()
        immersive()
            .transparentStatusBar(false)
            .statusBarDarkFont(false)
    }

    override fun initListener() {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN triggers the hide, so it runs once per gesture, and the event still
        // goes on to super.
        if (event.action == MotionEvent.ACTION_DOWN) {
            hideKeyboardAndClearFocus()
        }
        return super.onTouchEvent(event)
    }
}
