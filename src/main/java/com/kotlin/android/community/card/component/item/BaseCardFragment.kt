/*
 * Base fragment for community card lists that turns taps on a card's like view into praise
 * requests and flips that card's like state when a request succeeds. startObserve registers one
 * observer on the view model's praise state, and onBinderClick sends card binders into the click
 * handler. The login state is read in onCreate and compared on every onResume, so a login or
 * logout made elsewhere triggers onLoginStateChanged. loadData only calls refreshPage.
 */
package com.kotlin.android.community.card.component.item

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.community.card.component.R
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ext.observe
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import utils.LoginManager

abstract class BaseCardFragment<VM : CommViewModel<ItemBinder<*>>, VB : ViewBinding> : BaseVMFragment<VM, VB>() {

    /**
     * Login state as of onCreate or the last detected change, kept so that onResume can spot a
     * change.
     */
    private var cachedLoginState: Boolean = false

    override fun startObserve() {
        registerPraiseObserver()
    }

    open fun onBinderClick(v: View, binder: ItemBinder<*>) {
        when (binder) {
            is CommunityCardBaseBinder<*> -> handleBinderClick(v, binder)
        }
    }

    abstract fun onLoginStateChanged()

    /**
     * 刷新整页；页面首次显示时由 [loadData] 调用
     */
    open fun refreshPage() {
    }

    override fun loadData() {
        refreshPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cachedLoginState = LoginManager.isLogin()
    }

    override fun onResume() {
        super.onResume()
        // 登录状态变更
        if (cachedLoginState != LoginManager.isLogin()) {
            // The cache is updated before the callback, so each change is reported once.
            cachedLoginState = LoginManager.isLogin()
            onLoginStateChanged()
        }
    }

    private fun handleBinderClick(v: View, binder: CommunityCardBaseBinder<*>) {
        when (v.id) {
            // Only the like view starts a praise; taps on other views of the card are ignored
            // here.
            R.id.mCommunityCardLikeTv -> sendPraise(binder.item.isLike, binder.item.praiseObjType, binder.item.id, binder)
        }
    }

    private fun sendPraise(like: Boolean, objType: Long, objId: Long, binder: ItemBinder<*>) {
        LoginManager.runWithLogin {
            // A card that is already liked sends 2L and any other card sends 1L; for example,
            // isLike false gives praiseUp(1L, objType, objId, binder).
            mViewModel?.praiseUp(if (like) 2L else 1L, objType, objId, binder)
        }
    }

    private fun registerPraiseObserver() {
        observe(mViewModel?.praiseUpState) { model ->
            model?.run {
                // Each state update drives the progress dialog and the error and network-error
                // toasts before the result is checked.
                showProgress(showLoading)
                showToast(error)
                showToast(netError)
                success?.run {
                    if (result.isSuccess()) {
                        // On success, only an extend that is a card binder is toggled; any other
                        // value is ignored.
                        when (extend) {
                            is CommunityCardBaseBinder<*> -> {
                                (extend as CommunityCardBaseBinder<*>).toggleLike()
                            }
                        }
                    } else {
                        // A failed result shows its business message, or an empty string when that
                        // message is null.
                        showToast(result.bizMsg ?: "")
                    }
                }
            }
        }
    }
}
