/*
 * Lets a listener receive the unread count as a Long each time it changes.
 */
package observer

/**
 * 未读消息数的观察者：消息中心（IMessageCenterProvider.openMessageCard）登记后，未读数变化时回调
 */
interface MessageObserver {

    fun onUnreadCountChanged(unreadCount: Long)
}
