package com.kotlin.chat_component

import com.hyphenate.chat.EMClient
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.privacy.PrivacyConsent
import com.kotlin.android.user.UserManager
import com.kotlin.chat_component.manager.HuanxinTokenStore
import com.kotlin.chat_component.repository.ChatRoomRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 环信连接状态：signed in to the IM means connected.
 */
class HuanxinConnector private constructor() {

    companion object {
        val instance: HuanxinConnector by lazy { HuanxinConnector() }
    }

    fun isConnected(): Boolean = EMClient.getInstance().currentUser != null

    /**
     * The IM follows the user's sign-in: [UserManager] reports each signed-in user's id (and an
     * empty one on sign-out); a user already signed in at start is connected at once.
     */
    fun start() {
        UserManager.instance.setCallback(::onUserChanged)
        if (UserManager.instance.isLoggedIn()) {
            onUserChanged(UserManager.instance.getUserId().toString())
        }
    }

    /**
     * A signed-in user's IM token is asked of the back end ([ChatRoomRepository]), kept in
     * [HuanxinTokenStore] (the chat page reads the user's IM id from it) and used to sign in to the
     * IM; no user (empty or "0") signs out and drops the token.
     */
    private fun onUserChanged(id: String) {
        if (id.isEmpty() || id == "0") {
            HuanxinTokenStore.getInstance().token = null
            EMClient.getInstance().logout(true)
            return
        }
        // as every SDK that collects data, the IM runs only once the user has agreed to the privacy policy
        if (!PrivacyConsent.INSTANCE.isGranted()) return
        MainScope().launch {
            val token = (ChatRoomRepository().getToken() as? ApiResult.Success)?.data ?: return@launch
            HuanxinTokenStore.getInstance().token = token
            EMClient.getInstance().login(token.bizData?.imId ?: return@launch, token.bizData?.token, null)
        }
    }
}
