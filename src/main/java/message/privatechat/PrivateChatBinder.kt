/*
 * List binder for one private-chat row, with handleChatStatus choosing from a bean's status
 * between an error toast and opening the chat screen. Each of the two error statuses shows a short
 * custom toast with a rounded black background and its own message, and nothing when that string
 * is empty. Any other status asks the message center provider to start the chat activity with the
 * bean's user id, name, IM id, head image and auth fields.
 */
package message.privatechat

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.routing.getProvider
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemPrivateChatBinding
import com.kotlin.android.message.ui.privateChat.viewBean.PrivateChatViewBean
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @description 单聊item
 */
class PrivateChatBinder(private val bean: PrivateChatViewBean) :
    MultiTypeBinder<MessageItemPrivateChatBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.message_item_private_chat
    }

    /**
     * Any two PrivateChatBinder instances count as the same content, whatever their beans hold.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is PrivateChatBinder
    }

    /**
     * Acts on the bean passed in, which need not be the one this binder was built with.
     */
    fun handleChatStatus(bean: PrivateChatViewBean) {
        when (bean.status) {
            PrivateChatViewBean.ChatStatus.ERROR_NO_IM_ID -> {
                CoreApp.instance.getString(R.string.message_chat_error_no_im_id).let {
                    if (it.isNotEmpty()) {
                        // The toast and its view use the application context, not the row's view
                        // context.
                        Toast(CoreApp.instance.applicationContext).also { toast ->
                            // the toast layout's root view is the TextView itself
                            toast.view =
                                (LayoutInflater.from(CoreApp.instance.applicationContext).inflate(
                                    com.kotlin.android.mtime.ktx.R.layout.view_toast,
                                    null
                                ) as TextView).apply {
                                    // The inflated TextView gets a rounded background in
                                    // color_000000, with 6 passed as the rounding value.
                                    ViewBackgroundBuilder.setRoundedBackgroundRes(
                                        this,
                                        com.kotlin.android.mtime.ktx.R.color.color_000000,
                                        6
                                    )
                                    text = it
                                }
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
            }
            // Same toast as the missing-IM-id case, but with the logout-account message.
            PrivateChatViewBean.ChatStatus.ERROR_LOGOUTACCOUNT -> {
                CoreApp.instance.getString(R.string.message_chat_error_logout_account).let { it ->
                    if (it.isNotEmpty()) {
                        Toast(CoreApp.instance.applicationContext).also { toast ->
                            toast.view =
                                (LayoutInflater.from(CoreApp.instance.applicationContext).inflate(
                                    com.kotlin.android.mtime.ktx.R.layout.view_toast,
                                    null
                                ) as TextView).apply {
                                    ViewBackgroundBuilder.setRoundedBackgroundRes(
                                        this,
                                        com.kotlin.android.mtime.ktx.R.color.color_000000, 6
                                    )
                                    text = it
                                }
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
            }
            else -> {
                // The row's root context is cast to Activity, so the binding must be attached
                // inside an Activity. The second argument falls back to 0 when authHeader or its
                // userId is null, while the sixth passes that id as it is, possibly null.
                getProvider(IMessageCenterProvider::class.java)?.startChatActivity(
                    binding?.root?.context as Activity,
                    bean.authHeader?.userId ?: 0L,
                    false,
                    bean.name,
                    bean.imId,
                    bean.authHeader?.userId,
                    bean.name,
                    bean.authHeader?.headImg,
                    bean.authHeader?.authType,
                    bean.authHeader?.authRole
                )
            }
        }
    }

    /**
     * Returns the bean given at construction.
     */
    fun getBean() = bean
}
