package com.kotlin.android.app.router.provider.film

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * 影视 provider
 */
@RouteProvider(path = "/film/provider")
interface IFilmProvider : IBaseProvider {


    /**
     * 座位
     */
    fun startSeatActivity(
        cinemaId: String,
        cinemaName: String? = null,
        sessionId: String? = null,
        movieName: String? = null,
        businessType: String? = null
    )
}
