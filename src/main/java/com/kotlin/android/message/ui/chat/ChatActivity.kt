/*
 * Shows a private or system-message chat screen. The chat content comes from a ChatFragment placed
 * in the binding's container, and the activity adds its own title bar and a "more" menu.
 * handleIntent copies the intent extras into fields, which the title, the fragment and the menu
 * then read. For non-official chats, initData asks the view model for the block status. That
 * observer adds a menu whose bottom dialog can open the user's profile or toggle the blacklist,
 * and blockUiState reports the toggle's result by toast.
 */
package com.kotlin.android.message.ui.chat

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.ChatBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.message.ui.chat.dialog.ChatBottomDialog
import com.kotlin.android.mtime.ktx.R as KtxR
import com.kotlin.android.mtime.ktx.ext.TextViewExtensions
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.widget.titlebar.TitleBar
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.addMoreItem
import com.kotlin.chat_component.ChatFragment

/**
 * 聊天页(私信&系统消息会话)
 */
@Route(path = "/messageCenter/ChatActivity")
class ChatActivity : BaseVMActivity<ChatViewModel, ChatBinding>() {

    private var conversationId: String? = null
    private var chatTitle: String? = null
    private var mtimeId: Long? = null
    /**
     * Nullable, and initData checks it with == true, so a null value is treated as a non-official
     * chat.
     */
    private var isOfficial: Boolean? = false

    private var otherMtimeId: Long? = null // 聊天对方用户id
    private var otherNickName: String? = null // 聊天对方昵称
    private var otherHead: String? = null // 聊天对方头像
    private var otherAuthType: Long? = null // 聊天对方认证类型
    private var otherAuthRole: String? = null // 聊天对方认证身份

    private lateinit var titleBar: TitleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setStatusBarColor(this.getColor(R.color.color_ffffff))
        super.onCreate(savedInstanceState)
    }

    override fun handleIntent(intent: Intent?) {
        // A missing string extra gives null. A missing long extra gives 0, so the id fields become
        // 0, not null, whenever an intent is present; only a null intent leaves them null.
        conversationId = intent?.getStringExtra("message_key_conversation_id")
        chatTitle = intent?.getStringExtra("message_key_chat_title")
        mtimeId = intent?.getLongExtra("message_key_mtime_id", 0)
        isOfficial = intent?.getBooleanExtra("message_key_is_official", false)
        otherMtimeId = intent?.getLongExtra("message_key_other_mtime_id", 0)
        otherNickName = intent?.getStringExtra("message_key_other_nick_name")
        otherHead = intent?.getStringExtra("message_key_other_head")
        otherAuthType = intent?.getLongExtra("message_key_other_auth_type", 0)
        otherAuthRole = intent?.getStringExtra("message_key_other_auth_role")
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // titleBar is lateinit and is assigned only here, so any addMoreItem call that runs before
        // this line throws.
        titleBar = TitleBarManager.forActivity(this)
            .setTitle(
                title = chatTitle,
                isBold = true,
                gravity = Gravity.CENTER
            )
            .addItem(
                isLeft = true,
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed
            ) {
                finish()
            }
    }

    override fun setupImmersive() {
        super.setupImmersive()
        immersive().setLightStatusBar(true)
    }

    override fun startObserve() {
        // showLoading opens the progress dialog. Each later outcome closes it: success adds the
        // full menu, while error or netError adds the profile-only menu so the title bar still
        // gets a "more" item.
        viewModel?.blockStatusUiState?.observe(this) {
            it?.apply {
                if (showLoading) {
                    showProgressDialog()
                }

                success?.run {
                    dismissProgressDialog()
                    titleBar.addMoreItem {
                        showDialogFragment(
                            ChatBottomDialog::class.java,
                            {
                                // The first argument is bizData's isOfficial, with null counting
                                // as true. The second is whether blockState equals 1.
                                ChatBottomDialog.create(
                                    bizData?.isOfficial ?: true,
                                    viewModel?.blockState.isOfficialChat(),
                                    mtimeId
                                )
                            }
                        )?.apply {
                            // The dialog is fetched through showDialogFragment, so both actions are
                            // set again on each click.
                            primaryAction = {
                                MessageCenterJumper.jumpToUserProfile(this@ChatActivity, mtimeId)
                            }

                            // The lambdas capture the activity's mtimeId and viewModel, not dialog
                            // state, so setting them again each time gives the same behaviour.
                            secondaryAction = {
                                mtimeId?.let {
                                    // Nothing is sent when mtimeId is null. If blockState is 1,
                                    // type 2 is sent; any other blockState, including null, sends
                                    // 1.
                                    viewModel?.addOrRemoveBlacklist(it, if (viewModel?.blockState.isOfficialChat()) 2 else 1)
                                }
                            }
                        }
                    }

                }

                error?.run {
                    dismissProgressDialog()
                    if (isNotEmpty()) {
                        toast(this)
                    }
                    // A failed status lookup still gives the user the profile-only menu instead of
                    // leaving the title bar without one.
                    addOfficialTitleItem()
                }

                netError?.run {
                    dismissProgressDialog()
                    if (isNotEmpty()) {
                        toast(this)
                    }
                    addOfficialTitleItem()
                }

            }
        }

        viewModel?.blockUiState?.observe(this) {
            it?.apply {
                if (showLoading) {
                    showProgressDialog()
                }

                success?.run {
                    dismissProgressDialog()
                    // Only a fixed success string is shown; the success payload is not read.
                    toast(getString(R.string.message_success))
                }

                error?.run {
                    dismissProgressDialog()
                    if (isNotEmpty()) {
                        toast(this)
                    }
                }

                netError?.run {
                    dismissProgressDialog()
                    if (isNotEmpty()) {
                        toast(this)
                    }
                }

            }
        }

    }

    override fun initData() {
        // Official chats skip the block-status request and go straight to the profile-only menu.
        if (isOfficial == true) {
            addOfficialTitleItem()
        } else {
            viewModel?.loadBlockStatus(mtimeId)
        }
    }

    override fun initView() = addChatFragment()

    private fun addChatFragment() {
        // The extras are passed on as received, nulls included. The container id is null if
        // binding is null.
        ChatFragment.builder(this@ChatActivity)
            .setConversationId(conversationId)
            .setOtherMtimeId(otherMtimeId)
            .setOtherNickName(otherNickName)
            .setOtherHead(otherHead)
            .setOtherAuthType(otherAuthType)
            .setOtherAuthRole(otherAuthRole)
            .setContainerId(binding?.container?.id)
            .show()
    }

    /**
     * 添加标题栏底部弹窗事件
     */
    private fun addOfficialTitleItem() {
        titleBar.addMoreItem {
            showDialogFragment(
                ChatBottomDialog::class.java,
                {
                    // The fixed arguments true and false describe an official chat that is not
                    // blocked. No secondaryAction is set, so only the profile jump is wired.
                    ChatBottomDialog.create(
                        true,
                        false,
                        mtimeId
                    )
                }
            )?.apply {
                primaryAction = {
                    MessageCenterJumper.jumpToUserProfile(this@ChatActivity, mtimeId)
                }
            }
        }
    }

    private fun Long?.isOfficialChat(): Boolean {
        // Only exactly 1L returns true. For example, null, 0 and 2 all return false.
        return this != null && this == 1L
    }

    /**
     * 显示自定义样式的Toast
     */
    private fun toast(text: CharSequence?) {
        // A null or empty text shows nothing, so callers may pass raw error strings.
        if (text.isNullOrEmpty()) {
            return
        }
        val toast = Toast(applicationContext)
        val textView = LayoutInflater.from(applicationContext)
            .inflate(KtxR.layout.view_toast, null) as TextView
        // The toast's inflated text view gets a rounded background in the library's black colour,
        // with a radius argument of 6.
        TextViewExtensions.setRoundBackground(textView, KtxR.color.color_000000, 6)
        textView.text = text
        toast.view = textView
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

}
