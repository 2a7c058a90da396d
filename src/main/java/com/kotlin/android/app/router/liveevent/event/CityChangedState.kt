package com.kotlin.android.app.router.liveevent.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** The chosen city changed to [cityId]/[cityName] ("city_changed" on LiveEventBus). */
class CityChangedState(var cityId: String? = null, var cityName: String? = null) : LiveEvent
