package binder

import com.kotlin.android.app.data.entity.mine.address.OperationResult
import com.kotlin.android.app.data.entity.mine.address.UserAddress

/**
 * 设为默认地址的结果，连同所操作的地址与其在列表中的位置
 */
data class BinderItem(
    val result: OperationResult,
    val item: UserAddress,
    val position: Int
)
