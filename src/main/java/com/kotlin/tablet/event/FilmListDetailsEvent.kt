/*
 * Bus event with a nullable title and a selection id that defaults to 0, sent under the
 * notify-fragment key.
 */
package com.kotlin.tablet.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.kotlin.android.router.bus.annotation.LiveEventKey

@LiveEventKey(key = "live_event_key_notify_fragment")
class FilmListDetailsEvent(
    var title: String?,
    var isSelectId: Long? = 0
) : LiveEvent
