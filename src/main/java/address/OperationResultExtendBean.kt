/*
 * Carries an address operation's result together with the affected address and its list position.
 */
package address

import com.kotlin.android.app.data.entity.mine.address.OperationResult
import com.kotlin.android.app.data.entity.mine.address.UserAddress

data class OperationResultExtendBean(
    val result: OperationResult,
    val item: UserAddress,
    val position: Int
)
