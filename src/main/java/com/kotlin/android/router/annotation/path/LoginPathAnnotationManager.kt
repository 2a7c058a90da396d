/*
 * Collects route path strings marked @LoginPath and answers whether a given path is one of them.
 * Paths come either from scanning every class in a package or from a single registered class. In
 * both cases, the nested @RouteGroup classes of each scanned class are searched. The set is filled
 * only while it is empty, so clearLoginPaths must run before a re-init takes effect.
 */
package com.kotlin.android.router.annotation.path

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import com.kotlin.android.router.annotation.LoginPath
import com.kotlin.android.router.annotation.RouteGroup

/**
 * 通过注解 @LoginPath 注册路由
 */
class LoginPathAnnotationManager private constructor() {

    private val loginPaths: HashSet<String> = HashSet()

    private fun scanPackage(context: Context, packageName: String) {
        // The !! throws if ClassUtils returns null instead of a set.
        val fileNames: Set<String> = ClassUtils.getFileNameByPackageName(context, packageName)!!
        val iterator = fileNames.iterator()
        while (iterator.hasNext()) {
            val fileName = iterator.next()
            // Names containing $ are skipped because nested classes are reached through
            // declaredClasses of their outer class.
            if (!fileName.contains("$")) {
                collectLoginPaths(Class.forName(fileName))
            }
        }
    }

    private fun registerClass(clazz: Class<*>) {
        collectLoginPaths(clazz)
    }

    fun clearLoginPaths() {
        loginPaths.clear()
    }

    fun initFromPackage(context: Context, hostPath: String) {
        // Scanning runs only when the set is empty, so repeated init calls do nothing until
        // clearLoginPaths.
        if (loginPaths.isEmpty()) {
            scanPackage(context, hostPath)
        }
    }

    fun initFromClass(clazz: Class<*>) {
        if (loginPaths.isEmpty()) {
            registerClass(clazz)
        }
    }

    fun collectLoginPaths(clazz: Class<*>) {
        // The loop variable shadows the parameter, so inside the loop clazz is the nested class.
        for (clazz in clazz.declaredClasses) {
            if (clazz.isAnnotationPresent(RouteGroup::class.java)) {
                clazz.declaredFields.forEach{ field ->
                    field.isAccessible = true
                    if (field.isAnnotationPresent(LoginPath::class.java)) {
                        // String
                        if (field.type == String::class.java) {
                            // field.get receives the nested Class object. For a static field that
                            // receiver is ignored and the constant's value is returned. Non-String
                            // values are dropped.
                            field[clazz].also {
                                if (it is String) {
                                    loginPaths.add(it)
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns false for null or unregistered paths.
     */
    fun isLoginPath(path: String?): Boolean {
        return loginPaths.contains(path)
    }

    companion object {
        val instance by lazy {
            LoginPathAnnotationManager()
        }
    }
}
