/*
 * Keeps registered message observers in insertion order. The set stores each observer once, so a
 * repeated add is ignored.
 */
package com.kotlin.chat_component

import observer.MessageObserver

/**
 * 未读数的观察者登记处：消息中心登记的观察者在此保存，直到注销
 */
object UnreadCountManager {

    private val observers = LinkedHashSet<MessageObserver>()

    fun addObserver(observer: MessageObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: MessageObserver) {
        observers.remove(observer)
    }
}
