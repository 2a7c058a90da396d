/*
 * Returns a newly constructed DetailBaseRepository on every call and keeps no state of its own, so
 * each invoke yields a separate instance.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.comment.component.repository.DetailBaseRepository

/**
 * DetailBaseViewModel.mRepo 的懒加载初始化器，创建 DetailBaseRepository。
 */
internal object DetailBaseRepoInitializer : () -> DetailBaseRepository {
    override fun invoke(): DetailBaseRepository = DetailBaseRepository()
}
