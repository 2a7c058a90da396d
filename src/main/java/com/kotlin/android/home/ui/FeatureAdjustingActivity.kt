/*
 * Shows a feature-adjusting notice page with an optional message passed in through the launching
 * intent. Callers use start or startWithMessage, which attach the message extra only when it is
 * non-blank, and initView reads that extra back and shows it in the state block. Because
 * setupImmersive makes the status bar transparent, initView sizes a placeholder view to the status
 * bar height so the content sits below it. Both the title bar and the state block icon close the
 * page.
 */
package com.kotlin.android.home.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.databinding.ActivityFeatureAdjustingBinding
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.widget.background.BackgroundFactory

/**
 * 功能调整提示页面，可附带一条提示文案。
 */
class FeatureAdjustingActivity : BaseVMActivity<BaseViewModel, ActivityFeatureAdjustingBinding>() {
    companion object {
        /**
         * Intent extra key shared by startWithMessage, which writes it, and initView, which reads
         * it.
         */
        private const val extraMessage = "extra_message"

        fun start(context: Context) {
            startWithMessage(context, null)
        }

        fun startWithMessage(context: Context, message: String?) {
            val intent = Intent(context, FeatureAdjustingActivity::class.java)
            // Null or blank messages are left out, so the page keeps the state block's default
            // message.
            message?.takeIf { it.isNotBlank() }?.let {
                intent.putExtra(extraMessage, it)
            }
            context.startActivity(intent)
        }
    }

    private fun onCloseClick(view: View) = finish()

    private fun onIconClick(view: View) = finish()

    override fun initView() {
        binding?.let { binding ->
            binding.contentView.background = BackgroundFactory.create()
            binding.placeholderView.apply {
                // Assigning the params back makes the view apply the new height.
                layoutParams = layoutParams.apply {
                    // 读取状态栏高度，系统资源取不到时通过反射兜底
                    val resId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                    var statusBarHeight = Resources.getSystem().getDimensionPixelSize(resId)
                    // A non-positive height triggers the reflective lookup; if that throws, the
                    // height falls back to 0 and the placeholder collapses.
                    if (statusBarHeight <= 0) {
                        statusBarHeight = try {
                            val clazz = Class.forName("com.android.internal.R\$dimen")
                            val instance = clazz.newInstance()
                            val id = clazz.getField("status_bar_height").get(instance).toString().toInt()
                            Resources.getSystem().getDimensionPixelSize(id)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    height = statusBarHeight
                }
            }
            binding.titleBar.setOnClickListener(::onCloseClick)
            binding.stateBlock.setOnIconClickListener(::onIconClick)

            intent.getStringExtra(extraMessage)?.takeIf { it.isNotBlank() }?.let {
                binding.stateBlock.setPresentationMessage(it)
            }
        }
    }

    override fun startObserve() = Unit

    override fun setupImmersive() {
        ImmersiveBar.of(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
    }

    fun autoRefresh() = Unit
}
