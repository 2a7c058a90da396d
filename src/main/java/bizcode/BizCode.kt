package bizcode

import com.kotlin.android.app.data.entity.common.CommBizCodeResult

/**
 * 业务码是否为成功（0）
 */
fun isBizSuccess(bizCode: Long): Boolean = bizCode == CommBizCodeResult.BIZ_CODE_SUCCESS
