/*
 * Starts the block through the owner's lifecycleScope, which runs on the main thread and is
 * cancelled when the owner is destroyed.
 */
package com.kotlin.android.ugc.detail.component

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 在页面的生命周期里执行（页面已销毁则不执行）
 */
internal object EarthViewModel {

    fun runWith(owner: LifecycleOwner, block: () -> Unit) {
        owner.lifecycleScope.launch { block() }
    }
}
