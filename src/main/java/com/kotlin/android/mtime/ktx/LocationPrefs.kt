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
        return "loc_city_id".get(DEFAULT_CITY_ID.toString())
    }

    fun getCityName(): String {
        return "loc_city_name".get(DEFAULT_CITY_NAME)
    }

    /**
     * Empty or non-digit stored ids, including negative ones, fall back to DEFAULT_CITY_ID.
     */
    fun getCityIdLong(): Long {
        val cityId = getCityId()
        if (cityId.isNotEmpty() && TextUtils.isDigitsOnly(cityId)) {
            return cityId.toLong()
        }
        return DEFAULT_CITY_ID
    }

    /**
     * Write id and name together so they always describe the same city.
     */
    fun setCity(cityId: String, cityName: String) {
        "loc_city_id".put(cityId)
        "loc_city_name".put(cityName)
    }

    fun getLongitude(): Double {
        // 0.0 is returned until setLocation has stored a value.
        return "loc_longitude".get(0.toDouble())
    }

    fun getLatitude(): Double {
        return "loc_latitude".get(0.toDouble())
    }

    /**
     * 设置经纬度
     * @param longitude 经度
     * @param latitude 纬度
     */
    fun setLocation(longitude: Double,latitude: Double) {
        "loc_longitude".put(longitude)
        "loc_latitude".put(latitude)
    }

    fun getUserId(): Long {
        return "user_id".get(0L)
    }
}
