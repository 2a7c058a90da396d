/*
 * Binds a member description card. onBind gives the go-to view a rounded background and rebuilds
 * the llDes row with one bordered, bold, small text tag per desList entry. dispatchAttach routes
 * clicks: gotoBtn picks a destination from bean.type, moreTv opens bean.mBeanUrl through the JS
 * SDK browser provider, and other ids go to the base class. fillDesViews and the click handlers
 * read the stored binding property, not a parameter, so they do nothing while it is null.
 */
package com.kotlin.android.mine.binder

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import routing.getProvider
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.ext.openCommunity
import com.kotlin.android.app.router.ext.openFilm
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.app.router.provider.user.IAppUserProvider
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.MemberDesViewBean
import com.kotlin.android.mine.databinding.ItemMemberDesBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import android.app.Activity

class MemberDesBinder(bean: MemberDesViewBean) :
    MultiTypeBinder<ItemMemberDesBinding>() {

    private val userProvider = getProvider(IAppUserProvider::class.java)
    var bean: MemberDesViewBean = bean

    /**
     * Builds one tag as 10sp bold text in color_8798af with 5dp side padding and a 0.5dp border.
     * The dp values use the system display metrics, not the given context's. On a density-3 screen
     * 5dp becomes 15px, and 0.5dp becomes 1px because toInt truncates 1.5.
     */
    private fun createDesView(context: Context, str: String): AppCompatTextView {
        val view = AppCompatTextView(context)
        view.text = str
        view.setTextColor(view.resolveColor(R.color.color_8798af))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        view.setTypeface(null, Typeface.BOLD)
        view.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                Resources.getSystem().displayMetrics
            ).toInt(), 0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                Resources.getSystem().displayMetrics
            ).toInt(), 0
        )
        ViewBackgroundBuilder.setSolidBackgroundWithBorder(
            view,
            strokeColor = R.color.color_8798af,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0.5f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        return view
    }

    private fun fillDesViews() {
        // Clearing first is needed because a binder can be bound again; without it every bind
        // would append a second copy of the tags.
        binding?.llDes?.removeAllViews()
        bean.desList.forEachIndexed { _, str ->
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only a 5dp right margin is set, which spaces the tags horizontally; the last tag
                // gets it too.
                setMargins(
                    0,
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    0
                )
            }.apply {
                // An entry with no reachable context is skipped silently.
                binding?.root?.context?.let { context ->
                    val view = createDesView(context, str)
                    view.layoutParams = this
                    binding?.llDes?.addView(view)
                }
            }
        }
    }

    override fun onBind(binding: ItemMemberDesBinding, position: Int) {
        super.onBind(binding, position)
        // The radius is converted from dp and truncated; at density 2, 13.5dp gives 27px.
        ViewBackgroundBuilder.setRoundedBackgroundRes(
            view = binding.tvGotoContent,
            color = R.color.color_20a0da,
            radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                13.5f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        // Runs after the background step and rebuilds the tags on every bind.
        fillDesViews()
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Two binders hold the same content when their beans are equal under MemberDesViewBean's
        // equals.
        return other is MemberDesBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_member_des
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.gotoBtn -> {
                val type = bean.type
                // Types 1 and 2 call openFilm or openCommunity only when a root context exists.
                // Type 3 passes the root context, cast to Activity, to ICardMonopolyProvider. Any
                // other type, 0 included, falls back to the base handler.
                if (type == 1L){
                    if (binding?.root?.context != null) {
                        openFilm()
                    }
                }else if(type == 2L){
                    if (binding?.root?.context != null) {
                        openCommunity()
                    }
                }else if(type == 3L){
                    getProvider(ICardMonopolyProvider::class.java)?.startCardMainActivity(binding?.root?.context as Activity)
                }else {
                    super.dispatchAttach(view)
                }
            }
            R.id.moreTv -> {
                binding?.root?.context?.let { ctx ->
                    if (ctx is Activity) {
                        // The browser opens only when the root context is an Activity, and it
                        // loads bean.mBeanUrl.
                        getProvider(IJsSDKProvider::class.java)?.openBrowser(
                            BrowserEntity(
                                "",
                                bean.mBeanUrl
                            )
                        )
                    }
                }
            }
            else -> super.dispatchAttach(view)
        }
    }

}
