/*
 * Reads and writes the current city, coordinates and user id under fixed keys through the core
 * get/put helpers, passing a default to every read; setCity and setLocation each write a key pair
 * that the getters read back.
 */
package com.kotlin.android.mtime.ktx

import android.text.TextUtils
import com.kotlin.android.core.ext.get
import com.kotlin.android.core.ext.put

/**
 * 位置信息存储
 */
object LocationPrefs {

    //默认城市北京
    const val DEFAULT_CITY_ID = 290L

    const val DEFAULT_CITY_NAME = "北京"

    fun getCityId(): String {
        return get("loc_city_id", DEFAULT_CITY_ID.toString())
    }

    fun getCityName(): String {
        return get("loc_city_name", DEFAULT_CITY_NAME)
    }

    fun getCityIdLong(): Long {
        val cityId = getCityId()
        // isDigitsOnly returns true for an empty string, so the emptiness check is needed; a value
        // such as "-1" fails it and yields the default.
        if (cityId.isNotEmpty() && TextUtils.isDigitsOnly(cityId)) {
            return cityId.toLong()
        }
        return DEFAULT_CITY_ID
    }

    fun setCity(cityId: String, cityName: String) {
        put("loc_city_id", cityId)
        put("loc_city_name", cityName)
    }

    fun getLongitude(): Double {
        return get("loc_longitude", 0.toDouble())
    }

    fun getLatitude(): Double {
        return get("loc_latitude", 0.toDouble())
    }

    /**
     * 设置经纬度
     * @param longitude 经度
     * @param latitude 纬度
     */
    fun setLocation(longitude: Double,latitude: Double) {
        put("loc_longitude", longitude)
        put("loc_latitude", latitude)
    }

    fun getUserId(): Long {
        return get("user_id", 0L)
    }
}
