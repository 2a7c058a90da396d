package com.kotlin.android.core

import android.app.Application
import android.content.Context

/**
 * Base Application of the component modules (the debug module apps extend it). The app's own
 * Application (com.dravenix.frame.App) extends it through com.frame.activity.FrameApplication,
 * so every name below hands on to the one running instance.
 */
open class CoreApp : Application() {

    init {
        // Set as soon as the instance exists: content providers run before onCreate.
        sInstance = this
    }

    companion object {

        private var sInstance: CoreApp? = null

        @JvmStatic
        val self: CoreApp
            get() = sInstance!!

        val instance: CoreApp
            @JvmName("instance") get() = self

        val app: CoreApp
            get() = self

        val context: Context
            @JvmName("context") get() = self

        // Not @JvmStatic: FrameApplication and App declare their own static getInstance().
        fun getInstance(): CoreApp = self

        @JvmStatic
        fun app(): CoreApp = self

        @JvmStatic
        fun appContext(): Context? = getAppContext()

        @JvmStatic
        fun getAppContext(): Context? = sInstance?.applicationContext

        @JvmStatic
        fun getContext(): Context? = getAppContext()
    }
}
