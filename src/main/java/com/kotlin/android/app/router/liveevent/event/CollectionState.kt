/*
 * Carries a collection type value as an event on the live event bus.
 */
package com.kotlin.android.app.router.liveevent.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class CollectionState(var collectionType: Long) : LiveEvent
