package com.kotlin.android.app.router.provider.derivative

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(path = "/derivative/provider")
interface IDerivativeProvider : IBaseProvider {

    /**
     * Opening and refreshing are separate calls, and neither takes arguments.
     */
    fun openDerivative()

    fun refreshDerivative()
}
