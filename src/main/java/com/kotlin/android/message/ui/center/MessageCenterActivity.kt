package com.kotlin.android.message.ui.center

import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageActivityMessageCenterBinding
import com.kotlin.android.message.ui.center.binder.MessageCenterChatListBinder
import com.kotlin.android.message.ui.center.binder.MessageCenterHeaderBinder
import com.kotlin.android.message.ui.center.binder.MessageCenterMovieNotifyBinder
import com.kotlin.android.message.ui.center.viewBean.MessageCenterChatListViewBean
import com.kotlin.android.message.ui.center.viewBean.MessageCenterHeaderViewBean
import com.kotlin.android.message.ui.center.viewBean.MessageCenterMovieNotifyViewBean
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView

/**
 * 消息中心：头部的评论/回复、赞入口带未读数，其下是最近的电影提醒（有提醒时）和私聊会话列表；下拉刷新重新取未读数、提醒和会话
 */
@Route(path = "/messageCenter/MessageCenterActivity")
class MessageCenterActivity : BaseVMActivity<MessageCenterViewModel, MessageActivityMessageCenterBinding>() {

    private lateinit var adapter: MultiTypeAdapter
    private var headerViewBean = MessageCenterHeaderViewBean()
    private var movieNotifyViewBean: MessageCenterMovieNotifyViewBean? = null

    override fun initView() {
        binding?.titleBar?.setTitle(
            getString(R.string.message_center),
            isBold = true,
            gravity = Gravity.CENTER
        )?.addItem(
            isLeft = true,
            iconRes = R.drawable.ic_title_bar_36_back,
            reversedIconRes = R.drawable.ic_title_bar_36_back_reversed
        ) { finish() }
    }

    override fun initListener() {
        binding?.let { binding ->
            adapter = binding.recyclerView.setupRecyclerView()
            binding.smartRefreshLayout.setOnRefreshListener {
                viewModel?.loadUnreadCount()
                viewModel?.loadMovieNotify()
            }
        }
    }

    /**
     * 每次回到页面都重新取未读数（从评论、赞列表返回后数字会变）
     */
    override fun onResume() {
        super.onResume()
        viewModel?.loadUnreadCount()
        viewModel?.loadMovieNotify()
    }

    override fun startObserve() {
        viewModel?.headerUiState?.observe(this) {
            it ?: return@observe
            binding?.smartRefreshLayout?.finishRefresh()
            // 取不到未读数时入口照常显示，只是不带数字
            headerViewBean = it.success ?: MessageCenterHeaderViewBean()
            showRows()
        }
        viewModel?.movieNotifyUiState?.observe(this) {
            movieNotifyViewBean = it?.success
            showRows()
        }
    }

    private fun showRows() {
        adapter.resetBinders {
            adapter.addBinder(MessageCenterHeaderBinder(headerViewBean))
            movieNotifyViewBean?.let { adapter.addBinder(MessageCenterMovieNotifyBinder(it)) }
            // 删除会话后整页重取
            adapter.addBinder(MessageCenterChatListBinder(
                MessageCenterChatListViewBean(viewModel?.loadChatList()) { viewModel?.loadUnreadCount() }))
        }
    }
}
