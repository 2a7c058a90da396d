package user

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.router.provider.IUserProvider
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.login.startLogin

/**
 * 登录用户 provider：登录状态取本地会话（[UserManager]：保存的用户与登录 cookie）
 */
@Route(path = "/user/provider")
class UserProvider : IUserProvider {

    override val userId: Long
        get() = if (isLogin) UserManager.instance.getUserId() else 0L

    override val isLogin: Boolean
        get() = UserManager.instance.isLoggedIn()

    override fun hasUser(userId: Long): Boolean = isLogin && userId == this.userId

    override fun startLoginPage(context: Context?, bundle: Bundle?, requestCode: Int?) {
        startLogin(context, bundle, requestCode ?: -1)
    }

    override fun logout() {
        UserManager.instance.logout()
        LiveEventBus.get("login_state", LoginState::class.java).post(LoginState(false))
    }

    override fun init(context: Context?) {
    }
}
