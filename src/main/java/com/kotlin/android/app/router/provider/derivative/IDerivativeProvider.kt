/*
 * Declares three entry points into the derivative module, none taking arguments: open the module,
 * show its home page, or show its family list.
 */
package com.kotlin.android.app.router.provider.derivative

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(path = "/derivative/provider")
interface IDerivativeProvider : IBaseProvider {

    /**
     * 打开衍生品模块，不带参数
     */
    fun openDerivative()

    /**
     * 衍生品（创作社）首页
     */
    fun startDerivativeHome()

    /**
     * 衍生品家族列表
     */
    fun startDerivativeList()
}
