/*
 * Finds the ViewModel class of a BaseVMActivity, BaseVMDialogFragment or BaseVMFragment subclass
 * from the first type argument of its direct generic superclass, then gets the instance through
 * ViewModelProvider from a store and factory. The three extensions differ only in the store: the
 * activity's own, or that of ownerProducer's owner, which defaults to the receiver. Each uses the
 * receiver's default factory when none is given, and returns null if the type argument is not a
 * Class.
 */
package com.kotlin.android.core.ext

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity viewModel初始化
 *
 */
fun <VM : BaseViewModel> BaseVMActivity<VM, *>.initActivityViewModel(
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): VM? {
    // Only the immediate superclass is read, so MyActivity extending a non-generic BaseMyActivity,
    // which fixed VM itself, gets a plain Class here and the result is null.
    val parameterizedType = this::class.java.genericSuperclass
    return if (parameterizedType is ParameterizedType) {
        val cls = parameterizedType.actualTypeArguments[0]
        // A type variable or a parameterized argument such as Foo<Bar> is not a Class, so it also
        // yields null.
        if (cls is Class<*>) {
            createViewModel(
                cls as Class<VM>,
                { viewModelStore },
                factoryProducer ?: { defaultViewModelProviderFactory })
        } else null
    } else null
}

/**
 * DialogFragment viewModel初始化
 *
 */
fun <VM : BaseViewModel> BaseVMDialogFragment<VM, *>.initDialogViewModel(
    ownerProducer: () -> ViewModelStoreOwner = { this },
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): VM? {
    val parameterizedType = this::class.java.genericSuperclass
    return if (parameterizedType is ParameterizedType) {
        val cls = parameterizedType.actualTypeArguments[0]
        if (cls is Class<*>) {
            createViewModel(
                cls as Class<VM>,
                { ownerProducer.invoke().viewModelStore },
                factoryProducer ?: { defaultViewModelProviderFactory })
        } else null
    } else null
}

/**
 * Fragment viewModel初始化
 *
 */
fun <VM : BaseViewModel> BaseVMFragment<VM, *>.initFragmentViewModel(
    ownerProducer: () -> ViewModelStoreOwner = { this },
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): VM? {
    val parameterizedType = this::class.java.genericSuperclass
    return if (parameterizedType is ParameterizedType) {
        val cls = parameterizedType.actualTypeArguments[0]
        if (cls is Class<*>) {
            createViewModel(
                cls as Class<VM>,
                { ownerProducer.invoke().viewModelStore },
                factoryProducer ?: { defaultViewModelProviderFactory })
        } else null
    } else null
}

/**
 * viewModel创建
 *
 */
private fun <VM : BaseViewModel> createViewModel(
    modelClass: Class<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory
) = ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke()).get(modelClass)
