/*
 * Keeps the current user as one in-memory User that is filled lazily from UserStore and written
 * back there after every change. The flush methods copy three kinds of login response onto that
 * object, creating it when absent, then save it and report the new user id. Most getters read
 * through getUser, so they fall back to defaults such as 0, an empty string or -1 when nobody is
 * stored. Logged-in status also needs the session cookie. Logout clears both memory and storage
 * before notifying the callback with an empty id.
 */
package com.kotlin.android.user

import android.text.TextUtils
import com.kotlin.android.app.data.entity.user.ItemUser
import com.kotlin.android.app.data.entity.user.MallUser
import com.kotlin.android.app.data.entity.user.SwitchUser
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.app.data.entity.user.UserLocation
import com.kotlin.android.core.ext.put
import com.kotlin.android.retrofit.cookie.CookieManager
import statistics.StatisticsManager

/**
 *@描述 处理登录用户信息
 */
class UserManager private constructor() {

    companion object {
        /**
         * A single shared instance is created on first access by a lazy delegate, which by default
         * synchronizes that first creation.
         */
        private val instanceLazy: Lazy<UserManager> = lazy { UserManager() }
        val instance: UserManager by instanceLazy

        /**
         * Gives Java callers a static accessor to the same instance.
         */
        @JvmStatic
        fun getInstanceLazy(): UserManager = instance
    }

    //临时存在
    private var sign: String = ""

    //账号相关
    private var bindMobile: String? = null
    private var birthday: String? = null
    private var balance: Double = 0.0
    private var hasPassword: Boolean = false
    private var user: User? = null

    //用户相关
    private var headPic: String? = null
    private var sex: Int = 0
    private var nickname: String? = null
    private var hasLocation: Boolean = false
    private var unusedTime: Long = 0
    private var userLevel: Int = 0

    //个人页
    private var joinDays: Long = 0
    private var markedMovieCount: Long = 0
    private var userAuthType: Long = 0

    /**
     * This listener is told the user id after each setUserAndSave and gets an empty string on
     * logout. Only one listener can be set at a time.
     */
    private var callback: ((userId: String) -> Unit)? = null

    /**
     * Creates a User if none is loaded or stored, copies the account fields from the item along
     * with the given password flag, then saves and notifies. Fields the item does not set keep
     * their earlier values.
     */
    fun flushData(data: ItemUser, hasPassword: Boolean) {
        if (getUser() == null) {
            user = User()
        }
        getUser()?.apply {
            this.hasPassword = hasPassword
            userId = data.userId
            nickname = data.nickname
            headPic = data.headImg
            sex = data.gender
            bindMobile = data.mobile
        }
        setUserAndSave(getUser())
    }

    /**
     * 保存商城数据
     */
    fun flushMallUserData(data: MallUser?) {
        // A null MallUser is ignored, so nothing is created, saved or reported.
        data?.apply {
            if (getUser() == null) {
                user = User()
            }
            getUser()?.apply {
                this.userId = data.userId
                nickname = data.nickname
                headPic = data.headPic
                sex = data.sex

                balance = data.balance
                rechargeMax = data.rechargeMax
                bindMobile = data.bindMobile
            }
            setUserAndSave(getUser())
        }
    }

    /**
     * 保存切换用户数据
     */
    fun flushSwitchUserData(data: SwitchUser) {
        // Follows the same create, copy, save and notify sequence as flushData, but also takes
        // level, birthday and location from the switch data.
        if (getUser() == null) {
            user = User()
        }
        getUser()?.apply {
            userId = data.userId
            nickname = data.nickname
            headPic = data.headPic
            sex = data.sex
            balance = data.balance
            bindMobile = data.mobile

            userLevel =  data.userLevel
            birthday = data.birthday
            location = data.location
        }
        setUserAndSave(getUser())
    }

    fun getBalance(): Double {
        return getUser()?.balance ?: 0.0
    }

    fun getBindEmail(): String? {
        return getUser()?.bindEmail
    }

    fun getBindMobile(): String? {
        return getUser()?.bindMobile
    }

    fun getBirthday(): String? {
        return getUser()?.birthday
    }

    fun getCallback(): ((userId: String) -> Unit)? {
        return callback
    }

    fun getHeadPic(): String? {
        return getUser()?.headPic
    }

    fun getJoinDays(): Long {
        return getUser()?.joinDays ?: 0
    }

    fun getLocation(): UserLocation? {
        return getUser()?.location
    }

    fun getMarkedMovieCount(): Long {
        return getUser()?.markedMovieCount ?: 0
    }

    fun getMemberIcon(): String? {
        return getUser()?.memberIcon
    }

    fun getMtimeCoin(): Int {
        return getUser()?.mtimeCoin ?: 0
    }

    fun getNickname(): String {
        return getUser()?.nickname ?: ""
    }

    fun getSex(): Int {
        // Returns -1 when no user exists, unlike the 0 defaults of the other numeric getters.
        return getUser()?.sex ?: -1
    }

    fun getSign(): String {
        return getUser()?.sign ?: ""
    }

    /**
     * The token comes from the cookie store rather than the User object, so it does not depend on
     * whether a User is loaded.
     */
    fun getToken(): String {
        return CookieManager.instance.getMiValue()
    }

    /**
     * Returns the in-memory user, or loads it from UserStore and caches the result. When nothing
     * is stored the cache stays null, so each later call reads storage again until a user is set.
     */
    fun getUser(): User? {
        return user ?: UserStore.instance.loadUser().apply {
            user = this
        }
    }

    fun getUserAuthRole(): String? {
        return getUser()?.userAuthRole
    }

    fun getUserAuthType(): Long {
        return getUser()?.userAuthType ?: 0
    }

    fun getUserId(): Long {
        return getUser()?.userId ?: 0L
    }

    fun getUserLevel(): Int {
        return getUser()?.userLevel ?: 0
    }

    fun getUserLevelDesc(): String? {
        return getUser()?.userLevelDesc
    }

    /**
     * A null number and an empty number both count as not bound.
     */
    fun hasBindMobile(): Boolean {
        val bindMobile = getUser()?.bindMobile
        return !TextUtils.isEmpty(bindMobile)
    }

    fun hasPassword():Boolean{
        return getUser()?.hasPassword?:false
    }

    /**
     * Requires both a User, in memory or stored, and a cookie named _mi_. Either one alone reads
     * as logged out.
     */
    fun isLoggedIn(): Boolean {
        return getUser() != null && CookieManager.instance.hasCookie("_mi_")
    }

    fun logout() {
        // Memory is cleared before storage. Clearing only memory would let the next getUser reload
        // the stored user.
        user = null
        UserStore.instance.clear()
        // Listeners get an empty id here rather than "0", which notifyUserIdChanged would send for
        // a missing user.
        callback?.invoke("")
        StatisticsManager.flush()
    }

    /**
     * Sends the id as a string, "0" when no user exists, and also passes the numeric id to put
     * under the key user_id.
     */
    private fun notifyUserIdChanged() {
        callback?.invoke(getUserId().toString())
        put("user_id", getUserId())
    }

    fun saveUser() {
        // UserStore skips a null user, so this call never erases stored data.
        UserStore.instance.saveUser(getUser())
    }

    fun setCallback(callback: ((userId: String) -> Unit)?) {
        this.callback = callback
    }

    /**
     * Only replaces the in-memory copy. Passing null does not clear storage, and the next getUser
     * reloads the stored user.
     */
    fun setUser(user: User?) {
        this.user = user
    }

    /**
     * The user is assigned before saving and notifying, so the callback and user_id see the new id
     * rather than the old one.
     */
    fun setUserAndSave(user: User?) {
        this.user = user
        saveUser()
        notifyUserIdChanged()
    }

    fun updateBindMobile(bindMobile: String?) {
        // Here and in the other update methods, a missing user means nothing changes, and the
        // following save does nothing because the store skips null.
        getUser()?.bindMobile = bindMobile
        saveUser()
    }

    fun updateBirthday(birthday: String?) {
        getUser()?.birthday = birthday
        saveUser()
    }

    fun updateHasPassword(hasPassword: Boolean) {
        getUser()?.hasPassword = hasPassword
        saveUser()
    }

    fun updateHeadPic(headPic: String?) {
        getUser()?.headPic = headPic
        saveUser()
    }

    fun updateLocation(location: UserLocation?) {
        getUser()?.location = location
        saveUser()
    }

    fun updateNickname(nickname: String) {
        getUser()?.nickname = nickname
        saveUser()
    }

    fun updateSex(sex: Int) {
        getUser()?.sex = sex
        saveUser()
    }

    fun updateSign(sign: String) {
        getUser()?.sign = sign
        saveUser()
    }

}
