/*
 * Gives a device identity for logging: a random UUID and a first-time timestamp in milliseconds,
 * kept in Preference under fixed keys. getDeviceInfo reads both values. If either is empty,
 * createDeviceLog makes a new pair, saves it and returns it, so later calls read back the same
 * pair.
 */
package com.youzan.androidsdk.device

import android.text.TextUtils
import com.youzan.androidsdk.YouzanLog
import com.youzan.androidsdk.model.device.DeviceLogModel
import com.youzan.androidsdk.tool.Preference
import java.util.UUID

class DeviceInfo {
    companion object {
        private fun createDeviceLog(): DeviceLogModel {
            val model = DeviceLogModel()
            // Both values are regenerated together, so a stored id is replaced when only the
            // timestamp was missing.
            val uuid: String = UUID.randomUUID().toString()
            val ftTime: Long = System.currentTimeMillis()
            saveDeviceId(uuid)
            saveFtTime(ftTime)
            model.uuid = uuid
            model.ftTime = ftTime.toString()
            YouzanLog.i("写入uuid:$uuid ftTime:$ftTime")
            return model
        }

        private fun saveDeviceId(uuid: String) {
            Preference.instance().setString("device.id", uuid)
        }

        private fun saveFtTime(ft: Long) {
            Preference.instance().setString("log.ft.time", ft.toString())
        }

        fun getDeviceInfo(): DeviceLogModel {
            var model = DeviceLogModel()
            val uuid = Preference.instance().getString("device.id", "")
            val ft = Preference.instance().getString("log.ft.time", "")
            if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(ft)) {
                model = createDeviceLog()
            } else {
                model.uuid = uuid
                model.ftTime = ft
            }
            // This logs the values as read, which are empty when a new pair was just created.
            YouzanLog.i("获取uuid:$uuid ftTime:$ft")
            return model
        }
    }
}
