/*
 * Sends a scan-login confirmation for one QR uuid through the shared api, inside BaseRepository's
 * request wrapper, and returns its ApiResult.
 */
package com.kotlin.android.qrcode.component.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CommBizCodeResult

class QrcodeLoginRepository : BaseRepository() {

    /**
     * 扫码登录：确认二维码 [uuid] 对应的网页登录
     */
    suspend fun qrcodeLogin(uuid: String): ApiResult<CommBizCodeResult> = request {
        apiMTime.qrcodeLogin(uuid)
    }
}
