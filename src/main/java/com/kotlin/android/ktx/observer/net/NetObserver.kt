/*
 * Watches the default network through ConnectivityManager and tells a listener on the main thread
 * whether the device is connected. observeNet builds the observer on the application context, runs
 * the caller's block so onChanged can store the listener, and then registers. The callback field
 * also marks whether the observer is registered. Every available or lost event, plus one first
 * check when notifyNow is true, posts a fresh isNetworkConnected query instead of trusting the
 * event itself.
 */
package com.kotlin.android.ktx.observer.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.view.View
import com.kotlin.android.ktx.ext.core.MainThread
import com.kotlin.android.ktx.ext.core.isNetworkConnected

/**
 * 网络可用性变化的监听：[onChanged] 在主线程收到是否可用，[unregister] 后不再回调
 */
class NetObserver internal constructor(private val context: Context) {

    private var changed: ((available: Boolean) -> Unit)? = null

    private var callback: ConnectivityManager.NetworkCallback? = null

    fun onChanged(block: (available: Boolean) -> Unit) {
        changed = block
    }

    internal fun register(notifyNow: Boolean) {
        // Without a ConnectivityManager nothing is registered and callback stays null, so dispatch
        // and unregister then do nothing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = dispatch()

            override fun onLost(network: Network) = dispatch()
        }
        callback = networkCallback
        manager.registerDefaultNetworkCallback(networkCallback)
        if (notifyNow) {
            dispatch()
        }
    }

    private fun dispatch() {
        MainThread.post {
            // Checked when the posted task runs, not when it is posted, so reports queued just
            // before unregister are dropped.
            if (callback != null) {
                changed?.invoke(context.isNetworkConnected())
            }
        }
    }

    fun unregister() {
        val networkCallback = callback ?: return
        // Cleared before unregistering, so a second call returns early and pending dispatches see
        // null.
        callback = null
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.unregisterNetworkCallback(networkCallback)
    }
}

/**
 * 监听网络变化（直到 [NetObserver.unregister]）；[notifyNow] 为 true 时先回调一次当前状态
 */
fun View.observeNet(notifyNow: Boolean = true, block: NetObserver.() -> Unit): NetObserver {
    return NetObserver(context.applicationContext).apply {
        // block runs before register so that a listener set inside it gets the notifyNow report.
        block()
        register(notifyNow)
    }
}
