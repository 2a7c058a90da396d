/*
 * Wraps the Tencent location SDK as a location provider that reports one fix or one failure to the
 * listener held by the base class. initLocation must run first, because it creates the manager,
 * the SDK listener and the request. startLocation then registers for updates and arms a 6-second
 * timeout on a main-thread handler, and each timeout re-requests updates. A fix, an SDK error or
 * the final timeout all call stop, which unregisters the listener and cancels the pending timeout.
 */
package com.dravenix.base.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.ktx.utils.LogUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

class TencentLocationProvider : BaseLocationProvider() {

    private val MAX_TIME_OUT: Long = 6 * 1000// 6s 定位超时时间
    private val MSG_CODE_CHECK_TIME_OUT = 0x2 // 检验超时定时器
    /**
     * Every path that ends an attempt sets this back to 0, so the next startLocation gets the full
     * retry budget.
     */
    private var mCount = 0  //用于控制超时循环次数 最多3次
    private var mLocationInstance: TencentLocationManager? = null
    private var locationRequest: TencentLocationRequest? = null
    private var locationListener: TencentLocationListener? = null


    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_CODE_CHECK_TIME_OUT) {
                // With mCount starting at 0, timeouts one to three each retry, and the fourth
                // timeout (about 24 s after start) reports failure.
                if (mCount < 3) {
                    mCount++
                    location()
                    // 重新启动超时检测
                    sendEmptyMessageDelayed(MSG_CODE_CHECK_TIME_OUT, MAX_TIME_OUT)
                } else {
                    mCount = 0
                    onLocationFailure(null)
                }
            }
        }
    }


    /**
     * The guard keeps handler retries and refreshLocation from failing before init. Repeated calls
     * register the same listener again on the main looper.
     */
    private fun location() {
        if (mLocationInstance == null) {
            e("先调用init()方法进行初始化")
            return
        }
        mLocationInstance?.requestLocationUpdates(locationRequest, locationListener, Looper.getMainLooper())
    }

    private fun getLocationRequest(): TencentLocationRequest {
        val locationRequest: TencentLocationRequest = TencentLocationRequest.create()
        locationRequest.requestLevel = 3
        locationRequest.isAllowGPS = true
        locationRequest.locMode = 10
        return locationRequest
    }

    /**
     * stop runs before the callback, so no later fix or timeout from this attempt reaches the
     * listener.
     */
    private fun onLocationSuccess(location: TencentLocation) {
        stop()
        mOnLocationProviderListener?.onProviderLocationSuccess(getLocationInfo(location))
    }


    /**
     * 定位失败
     */
    private fun onLocationFailure(location: TencentLocation?) {
        stop()
        // On timeout the location is null, so the exception code falls back to 0.
        mOnLocationProviderListener?.onProviderException(LocationException(location?.coordinateType
                ?: 0, "定位失败"))
    }


    private fun getLocationInfo(location: TencentLocation): LocationInfo {
        val result = LocationInfo()
        result.longitude = location.longitude
        result.latitude = location.latitude
        result.city = location.city
        result.locationDescribe = location.name
        result.addr = location.address
        result.country = location.nation
        result.district = location.district
        result.province = location.province
        result.street = location.street
        return result
    }



    override fun startLocation(listener: ILocationProvider.OnLocationProviderListener?) {
        if (mLocationInstance == null) {
            throw RuntimeException("please init location !")
        }
        super.startLocation(listener)
        location()
        // Clearing any pending check first keeps only one timeout chain running if startLocation
        // is called again.
        mHandler.removeMessages(MSG_CODE_CHECK_TIME_OUT)
        mHandler.sendEmptyMessageDelayed(MSG_CODE_CHECK_TIME_OUT, MAX_TIME_OUT)
    }

    override fun stop() {
        if (mLocationInstance != null) {
            mLocationInstance?.removeUpdates(locationListener)
        }
        mHandler.removeMessages(MSG_CODE_CHECK_TIME_OUT)
    }

    /**
     * Unlike startLocation, this does not arm the timeout, so a request that never answers is
     * neither retried nor reported.
     */
    override fun refreshLocation() {
        location()
    }

    /**
     * The manager, listener and request are each built only while still null, so repeat calls keep
     * the first context and objects.
     */
    override fun initLocation(context: Context?, map: Map<String, Any>?) {
        if (mLocationInstance == null) {
            TencentLocationManager.setUserAgreePrivacy(true)
            mLocationInstance = TencentLocationManager.getInstance(context)
        }
        if (locationListener == null) {
            locationListener = object : TencentLocationListener {
                override fun onLocationChanged(location: TencentLocation?, code: Int, reason: String?) {
                    LogUtils.a("定位：${location?.toString()}--code:${code}--msg:${reason}")
                    // Code 0 counts as success. A null location with code 0 is ignored and leaves
                    // the timeout running.
                    if (code == 0) {
                        if (location == null) {
                            return
                        }
                        onLocationSuccess(location)
                        mCount = 0
                    } else {
                        // The non-zero SDK code and reason are passed through as the exception,
                        // and stop cancels the timeout so no second failure follows.
                        mCount = 0
                        stop()
                        mOnLocationProviderListener?.onProviderException(LocationException(code, reason ?: "定位失败"))
                    }
                }

                override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

                }
            }
        }

        if (locationRequest == null) {
            locationRequest = getLocationRequest()
        }
    }
}
