/*
 * Inflates the view binding for base activities, dialog fragments and fragments by reflection.
 * Each reads the second type argument of the direct generic superclass, calls that binding class's
 * static inflate, and for data bindings sets the host as lifecycle owner. Only the activity
 * variant sets the binding root as content view, and only the fragment variant catches failures.
 */
package com.kotlin.android.core.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.log.Logger
import java.lang.reflect.ParameterizedType

fun <VB : ViewBinding> BaseVMActivity<*, VB>.inflateActivityBinding(): VB? {
    // The type argument at index 1 is VB only when the concrete class directly extends
    // BaseVMActivity. For example, class A : BaseVMActivity<Vm, ABinding>() yields ABinding, while
    // a non-parameterized direct superclass yields null and no binding.
    val clazz = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1) as? Class<*>
    // invoke receives null as its target because the binding's inflate is static. A missing
    // inflate method makes getMethod throw, which is not caught here.
    return (clazz?.getMethod("inflate", LayoutInflater::class.java)
        ?.invoke(null, layoutInflater) as? VB)?.apply {
        setContentView(root)
        if (this is ViewDataBinding) {
            lifecycleOwner = this@inflateActivityBinding
        }
    }
}

fun <VB : ViewBinding> BaseVMDialogFragment<*, VB>.inflateDialogFragmentBinding(
    container: ViewGroup? = null,
    attachToRoot: Boolean = false
): VB? {
    val clazz = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1) as? Class<*>
    // Uses the three-argument inflate overload. With the defaults of a null container and
    // attachToRoot false, the root is created but not attached.
    return (clazz?.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )?.invoke(null, layoutInflater, container, attachToRoot) as? VB)?.apply {
        if (this is ViewDataBinding) {
            lifecycleOwner = this@inflateDialogFragmentBinding
        }
    }
}

fun <VB : ViewBinding> BaseVMFragment<*, VB>.inflateFragmentBinding(
    container: ViewGroup? = null,
    attachToRoot: Boolean = false
): VB? {
    val clazz = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1) as? Class<*>
    // getMethod sits outside the try below, so a missing inflate overload throws instead of
    // returning null.
    val method = clazz?.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    // Inflation failures are logged and yield no binding
    return try {
        (method?.invoke(null, layoutInflater, container, attachToRoot) as? VB)?.apply {
            if (this is ViewDataBinding) {
                lifecycleOwner = this@inflateFragmentBinding
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Logger.logError("clazz=$clazz, e=${e.message}")
        null
    }
}
