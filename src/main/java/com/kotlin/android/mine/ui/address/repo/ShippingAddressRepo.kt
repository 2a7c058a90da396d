/*
 * Wraps the address endpoints of apiMTime in BaseRepository.request, so each suspend call returns
 * that helper's result wrapper instead of the raw response. Most methods forward their arguments
 * unchanged. saveOrUpdateAddress instead packs its fields into a map that becomes the request
 * body.
 */
package com.kotlin.android.mine.ui.address.repo

import androidx.collection.arrayMapOf
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.mine.address.OperationResult
import com.kotlin.android.retrofit.RequestBodyFactory

class ShippingAddressRepo : BaseRepository() {
    suspend fun setDefaultAddress(addressId: Long) = request {
        apiMTime.setDefaultAddress(addressId)
    }

    suspend fun getUserAddressPages(nextStamp: String?, pageSize: Long) = request {
        apiMTime.getUserAddressPages(nextStamp, pageSize)
    }

    suspend fun locationTreeOfChina() = request {
        apiMTime.getLocationTreeOfChina()
    }

    suspend fun removeUserAddress(addressId: Long) = request {
        apiMTime.removeUserAddress(addressId)
    }

    suspend fun saveOrUpdateAddress(
        addressId: Long?,
        mobile: String,
        recUser: String,
        userId: Long,
        provice: Long?,
        city: Long?,
        area: Long?,
        detail: String,
        isDelete: Int = 0,
        isDefault: Int = 0
    ): ApiResult<OperationResult> {
        // Keys are sent exactly as written, and the nullable ids stay in the map with null values.
        // isDelete and isDefault default to 0 unless callers pass other flags.
        val map = arrayMapOf<String, Any?>(
            "addressId" to addressId,
            "mobile" to mobile,
            "recUser" to recUser,
            "userId" to userId,
            "provice" to provice,
            "city" to city,
            "area" to area,
            "detail" to detail,
            "isDelete" to isDelete,
            "isDefault" to isDefault,
        )
        return request {
            // RequestBodyFactory.create turns the whole map into one body, so a single endpoint
            // handles both creating and updating an address.
            apiMTime.saveOrUpdateAddress(RequestBodyFactory.create(map))
        }
    }
}
