/*
 * Keeps a per-path on/off flag for whether a route takes part in login, held in one lazily created
 * shared instance.
 */
package com.kotlin.android.router.annotation.path

/**
 * 配置路由是否参与登录
 */
class LoginPathConfigurableManager {

    private val pathConfigs: HashMap<String,Boolean> = HashMap()

    fun clear() {
        pathConfigs.clear()
    }

    fun hasPath(path: String):Boolean {
        return pathConfigs.containsKey(path)
    }

    /**
     * A path that was never set reads as false; hasPath tells it apart from one set to false.
     */
    fun isPathEnabled(path: String):Boolean {
        return pathConfigs[path] == true
    }

    fun setPathEnabled(path: String, enabled: Boolean) {
        pathConfigs[path] = enabled
    }

    companion object {
        val instance by lazy {
            LoginPathConfigurableManager()
        }
    }
}
