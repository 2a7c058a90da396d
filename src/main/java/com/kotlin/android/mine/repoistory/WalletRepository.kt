package com.kotlin.android.mine.repoistory

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.mine.AddCoupoBean
import com.kotlin.android.app.data.entity.mine.AddGiftCardBean
import com.kotlin.android.mine.bean.CouponViewBean

/**
 * The wallet's coupons and gift cards. The coupon list pages from 1; [loadCoupons] with isMore
 * asks for the page after the last one loaded, otherwise for the first.
 */
class WalletRepository : BaseRepository() {

    private val pageSize = 20L
    private var couponPage = 1L

    suspend fun loadCoupons(isMore: Boolean, type: Long): ApiResult<CouponViewBean> {
        val page = if (isMore) couponPage + 1 else 1L
        val result = request(converter = { CouponViewBean.create(it) }) {
            apiMTime.getCouponList(type, page, pageSize)
        }
        if (result is ApiResult.Success) {
            couponPage = page
        }
        return result
    }

    suspend fun loadGiftCards(isMore: Boolean): ApiResult<CouponViewBean> =
        request(converter = { CouponViewBean.create(it) }) { apiMTime.getGiftCardList() }

    suspend fun addCoupon(voucherCode: String): ApiResult<AddCoupoBean> = request {
        apiMTime.addCoupon(voucherCode)
    }

    suspend fun addGiftCard(cardNum: String, password: String): ApiResult<AddGiftCardBean> = request {
        apiMTime.addGiftCard(cardNum, password)
    }
}
