/*
 * Builds the ViewBinding of a BaseBindingAdapter subclass by reflection, taking the class from the
 * second type argument of the subclass's generic superclass and calling its static
 * inflate(LayoutInflater, ViewGroup, boolean). It returns null when the superclass is not
 * parameterized, when that argument is not a plain Class, or when the call fails. If the parent's
 * context is a LifecycleOwner and the binding is a ViewDataBinding, that context becomes the
 * binding's lifecycle owner.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.log.logError
import com.kotlin.android.widget.adapter.bindingadapter.BaseBindingAdapter
import java.lang.reflect.ParameterizedType

/**
 * Des：利用反射inflate
 */
fun <VB : ViewBinding> BaseBindingAdapter<*, VB>.inflateViewBinding(
    parent: ViewGroup? = null,
    attachToParent: Boolean = false
): VB? {
    return try {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // For a direct subclass declared as BaseBindingAdapter<Item, ItemFooBinding>, index 1
            // yields ItemFooBinding.
            val viewBinding = type.actualTypeArguments[1]
            val vbClazz = if (viewBinding is Class<*>) {
                viewBinding
            } else {
                null
            }

            // A missing inflate method throws here, outside the inner catch, so it reaches the
            // outer catch and is rethrown.
            val inflaterM = vbClazz?.getMethod(
                "inflate",
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )

            try {
                val vb = inflaterM?.invoke(
                    null,
                    LayoutInflater.from(parent?.context ?: CoreApp.getAppContext()),
                    parent,
                    attachToParent
                )
                val binding = vb as? ViewBinding
                val context = parent?.context
                if (context is LifecycleOwner && binding is ViewDataBinding) {
                    binding.lifecycleOwner = context
                }
                @Suppress("UNCHECKED_CAST")
                binding as VB?
            } catch (e: Exception) {
                logError("initViewBinding >>> ${vbClazz?.simpleName}, e=$e")
                // Method.invoke wraps failures in InvocationTargetException, so the cause holds
                // the exception thrown inside inflate.
                e.cause?.printStackTrace()
                null
            }
        } else {
            null
        }
    } catch (e: Throwable) {
        throw e
    }
}
