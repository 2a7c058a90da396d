/*
 * Receives the device id from the SmAntiFraud SDK and writes it into MTimeApiHeader.shumeiBoxId.
 * On failure it only logs the error code.
 */
package com.kotlin.android.api.smsdk

import com.ishumei.smantifraud.SmAntiFraud
import com.kotlin.android.api.header.MTimeApiHeader
import com.kotlin.android.ktx.ext.log.Logger

/**
 * 数美 SDK 给出设备标识后存入请求头信息（[MTimeApiHeader.shumeiBoxId]）
 */
class ServerIdCallback : SmAntiFraud.IServerSmidCallback {

    override fun onSuccess(boxId: String?) {
        // A null id is stored as empty, the same value that means "not yet received".
        MTimeApiHeader.shumeiBoxId = boxId ?: ""
    }

    override fun onError(errorCode: Int) {
        // Any id stored earlier is left unchanged on error.
        Logger.error("SmAntiFraud serverId error $errorCode")
    }
}
