/*
 * Declares a routed provider contract with one call to refresh follow, fan and collection info.
 */
package com.kotlin.android.app.router.provider.person

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(path = "/person/provider")
interface IPersonProvider : IBaseProvider {

    /**
     * 刷新我的关注，我的粉丝信息，我的收藏信息
     */
    fun updatePerson(field: String, option: String, status: Int)

}
