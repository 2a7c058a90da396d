/*
 * Maps a BindList to one ThirdAccountBinder per platform and picks each row's button text from its
 * bind status.
 */
package com.kotlin.android.mine.bean

import android.content.Context
import com.kotlin.android.app.data.entity.mine.BindList
import com.kotlin.android.mine.R
import com.kotlin.android.mine.binder.ThirdAccountBinder

/**
 * The rows of the third-party account page, one binder a platform.
 */
data class ThirdAccountViewBean(
    var list: List<ThirdAccountBinder> = emptyList()
) {
    companion object {
        fun objToBean(bean: BindList, context: Context): ThirdAccountViewBean {
            return ThirdAccountViewBean(bean.list.orEmpty().map {
                // bindStatus 0 means bound, so the text is mine_unbind; any other value, such as
                // 1, gets mine_not_bound. A null list gives no rows.
                ThirdAccountBinder(
                    ThirdAccountDataBean(
                        platformId = it.platformId,
                        platformName = it.platformName.orEmpty(),
                        bindStatus = it.bindStatus,
                        statusText = context.getString(
                            if (it.bindStatus == 0) R.string.mine_unbind else R.string.mine_not_bound
                        )
                    )
                )
            })
        }
    }
}
