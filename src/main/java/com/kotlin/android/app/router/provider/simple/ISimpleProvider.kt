package com.kotlin.android.app.router.provider.simple

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * This is the only provider whose signature depends on ARouter, through NavigationCallback.
 * navigate requires a non-null activity and callback, while bundle may be null. Most open calls
 * take no arguments, so they cannot carry data. startLoginActivity is the exception: it takes a
 * bundle that defaults to null.
 */
@RouteProvider(path = "/simple/provider")
interface ISimpleProvider : IBaseProvider {

    /**
     * 个人相关跳转
     */
    fun openHome()

    /**
     * 个人相关跳转
     */
    fun openMine()

    /**
     *  用户设置
     */
    fun openSetting()

    /**
     *  关于我们
     */
    fun openAbout()

    /**
     *  我要反馈
     */
    fun openFeedback()

    /**
     *  消息通知
     */
    fun openNotice()

    /**
     *  帮助
     */
    fun openHelp()

    /**
     * 功能模块跳转
     * @param bundle Bundle? 数据携带
     * @param activity Activity 当前activity
     * @param callback NavigationCallback 导航回调
     */
    fun navigate(bundle: Bundle?, activity: Activity, callback: NavigationCallback)

    /**
     * 登录
     */
    fun startLoginActivity(bundle: Bundle? = null)

    /**
     * 注册
     */
    fun openRegister()

    /**
     *  忘记密码
     */
    fun openPassword()

    /**
     *  个人资料
     */
    fun openProfile()

    /**
     *  账号与安全
     */
    fun openAccount()

    /**
     *  个人隐私
     */
    fun openPrivacy()

    /**
     *  平台使用协议
     */
    fun openAgreement()

    /**
     *  绑定手机号
     */
    fun openBindPhone()

    /**
     *  身份验证
     */
    fun openVerify()

    /**
     *  内部浏览器
     */
    fun openWeb()

    /**
     * 消息列表
     */
    fun openMessage()

    /**
     * 我的关注列表
     */
    fun openFollow()

    /**
     * 我的粉丝列表
     */
    fun openFans()

    /**
     * 我的收藏
     */
    fun openCollect()

}
