/*
 * Shows the account-cancellation tip for a user whose account is bound to an email. The title and
 * status bars are styled first. initView then builds the tip from the masked bound email and makes
 * the customer-service number in it tappable. A tap asks the main provider to open a chat screen.
 * Nothing is loaded or observed here.
 */
package com.kotlin.android.mine.ui.setting

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityLogoutEmailBinding
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.TitleBarManager
import provider.ServiceLocator

/**
 * 注销邮箱页
 */
@Route(path = "/mine/LogoutEmailActivity")
class LogoutEmailActivity : BaseVMActivity<BaseViewModel, ActivityLogoutEmailBinding>() {

    /**
     * Looked up once, when the activity is constructed. It may be null, and then tapping the
     * service number does nothing.
     */
    private val mainProvider: IMainProvider? = ServiceLocator.get(IMainProvider::class.java)

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        TitleBarManager.forActivity(this)
            .setTitle(titleRes = R.string.mine_logout_title)
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
                listener = { onBackPressed() }
            )
    }

    override fun initTheme() {
        super.initTheme()

        ImmersiveBar.with(this)
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    override fun initData() {}

    override fun initView() {
        mBinding?.apply {
            // 邮箱脱敏：保留前两位和 @ 之后的部分
            val userName = UserManager.instance.getBindEmail()?.let {
                if (it.isNotBlank()) {
                    val prefix = it.substring(0, 2)
                    val suffix = it.substring(it.indexOf("@"), it.length)
                    "${prefix}****${suffix}"
                } else {
                    ""
                }
            } ?: ""
            val serviceNum = getString(R.string.mine_customer_service_num)
            val content = getString(R.string.mine_logout_email_tips, userName)
            // The service number is found inside the formatted tip. Both spans below cover exactly
            // that range, so the rest of the text stays plain.
            val start = content.indexOf(serviceNum)
            val end = start + serviceNum.length
            val ssb = SpannableString(content).apply {
                setSpan(
                        ForegroundColorSpan(getColor(R.color.color_00aee3)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The provider receives this activity and a fixed string.
                                mainProvider?.startChatActivity(this@LogoutEmailActivity, "4000000000")
                            }

                            // Not calling the superclass keeps the default link styling off, so
                            // the number keeps the colour from the ForegroundColorSpan and shows
                            // no underline.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tipText.text = ssb
            // Without a link movement method the ClickableSpan receives no taps. The transparent
            // highlight hides the press highlight over the number.
            tipText.movementMethod = LinkMovementMethod.getInstance()
            tipText.highlightColor = Color.TRANSPARENT
        }
    }

    override fun startObserve() {}
}
