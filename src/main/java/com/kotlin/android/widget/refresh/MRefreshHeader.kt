package com.kotlin.android.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.kotlin.android.widget.databinding.ViewRefreshHeaderBinding
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.classics.ArrowDrawable
import com.scwang.smart.refresh.header.classics.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 默认下拉刷新头（RefreshLayoutConfig 安装给所有 SmartRefreshLayout）：
 * 下拉时显示箭头和提示，刷新中显示转圈，结束时显示结果。
 */
class MRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val binding = ViewRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private val progressDrawable = ProgressDrawable()

    init {
        gravity = Gravity.CENTER
        binding.arrowView.setImageDrawable(ArrowDrawable())
        binding.progressView.setImageDrawable(progressDrawable)
        binding.progressView.visibility = View.GONE
        binding.headerText.gravity = Gravity.CENTER
        binding.headerText.setText(R.string.srl_header_pulling)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                binding.headerText.setText(R.string.srl_header_pulling)
                binding.arrowView.visibility = View.VISIBLE
                binding.arrowView.rotation = 0f
                binding.progressView.visibility = View.GONE
            }
            RefreshState.ReleaseToRefresh -> {
                binding.headerText.setText(R.string.srl_header_release)
                binding.arrowView.rotation = 180f
            }
            RefreshState.RefreshReleased, RefreshState.Refreshing -> {
                binding.headerText.setText(R.string.srl_header_refreshing)
                binding.arrowView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progressDrawable.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressDrawable.stop()
        binding.progressView.visibility = View.GONE
        binding.headerText.setText(if (success) R.string.srl_header_finish else R.string.srl_header_failed)
        return 300
    }
}
