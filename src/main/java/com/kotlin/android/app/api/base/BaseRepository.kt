/*
 * Wraps network calls into ApiResult values for the repositories that extend this class. Each
 * service field builds its proxy through ApiFactory.instance.create on first access and keeps it.
 * A call flows from request into safeApiCall, which checks connectivity and turns thrown
 * exceptions into errors. It then goes through responseToResult, which maps the response code to
 * success or a typed error, and finally through an optional converter. Several members only expose
 * the same services or paths under additional names and hold no state of their own.
 */
package com.kotlin.android.app.api.base

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.ApiFactory
import com.kotlin.android.app.api.api.BaseApi
import com.kotlin.android.app.api.api.CardApi
import com.kotlin.android.app.api.api.CinemaApi
import com.kotlin.android.app.api.api.CountApi
import com.kotlin.android.app.api.api.CouponApi
import com.kotlin.android.app.api.api.MTimeLiveApi
import com.kotlin.android.app.api.api.MTimeTicketApi
import com.kotlin.android.app.api.api.MiscApi
import com.kotlin.android.app.api.api.MktApi
import com.kotlin.android.app.api.api.PaymentApi
import com.kotlin.android.app.api.api.SearchApi
import com.kotlin.android.app.api.api.SnackApi
import com.kotlin.android.app.api.api.SuperIpApi
import com.kotlin.android.app.api.api.SuperLiveCommunityBannerItem
import com.kotlin.android.app.api.api.TicketApi
import com.kotlin.android.app.api.api.YouzanApi
import com.kotlin.android.core.NetworkUtil
import com.kotlin.android.ktx.ext.log.LogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class BaseRepository {

    /**
     * Created lazily, so no proxy is built until a subclass first reads the property, and later
     * reads return the same instance.
     */
    val api by lazy { ApiFactory.instance.create(BaseApi::class.java) }
    val apiMisc by lazy { ApiFactory.instance.create(MiscApi::class.java) }
    val apiCinema by lazy { ApiFactory.instance.create(CinemaApi::class.java) }
    val apiUser by lazy { ApiFactory.instance.create(YouzanApi::class.java) }
    val apiTicket by lazy { ApiFactory.instance.create(TicketApi::class.java) }
    val apiPayment by lazy { ApiFactory.instance.create(PaymentApi::class.java) }
    val apiCard by lazy { ApiFactory.instance.create(CardApi::class.java) }
    val apiSnack by lazy { ApiFactory.instance.create(SnackApi::class.java) }
    val apiCoupon by lazy { ApiFactory.instance.create(CouponApi::class.java) }
    val apiActivity by lazy { ApiFactory.instance.create(SuperLiveCommunityBannerItem::class.java) }
    val apiMkt by lazy { ApiFactory.instance.create(MktApi::class.java) }
    val apiCount by lazy { ApiFactory.instance.create(CountApi::class.java) }
    val apiMTime by lazy { ApiFactory.instance.create(SearchApi::class.java) }
    val apiMTimeTicket by lazy { ApiFactory.instance.create(MTimeTicketApi::class.java) }
    val apiMTimeLive by lazy { ApiFactory.instance.create(MTimeLiveApi::class.java) }
    val apiMTimeHttp by lazy { ApiFactory.instance.create(SuperIpApi::class.java) }
    /**
     * Returns the same instance as apiMTime, read through a second property name.
     */
    val mTimeApi get() = apiMTime

    /** [apiMTime] for the callers that write it as a call (another JVM name than the property's getter). */
    @JvmName("apiMTimeService")
    fun getApiMTime() = apiMTime

    /** [apiMTimeHttp] under the name the super IP repository calls. */
    @JvmName("apiMTimeHttpService")
    fun getApiMTimeHttp() = apiMTimeHttp

    /** [apiMTime] under the name the community repositories call. */
    @JvmName("mTimeApiService")
    fun getMTimeApi() = apiMTime

    /**
     * 发起请求，返回结果转换为 ApiResult（同 [request]）
     */
    suspend fun <T> executeRequest(call: suspend () -> ApiResponse<T>): ApiResult<T> = request(call = call)
    /**
     * Returns the same instance as apiMTimeLive under another property name.
     */
    val mTimeLiveApi get() = apiMTimeLive

    /** [apiUser] under the name the person repositories call. */
    fun getUserApi() = apiUser

    /**
     * 发起请求，不转换数据
     */
    suspend fun <T> request(call: suspend () -> ApiResponse<T>): ApiResult<T> = request<T, T>(null, null, call)

    /**
     * 发起请求，返回结果直接转换为 ApiResult
     */
    suspend fun <T> apiCall(call: suspend () -> ApiResponse<T>): ApiResult<T> = request(call = call)

    /**
     * 发起请求，并将返回结果统一转换为 ApiResult
     */
    suspend fun <R, T> request(
        converter: ((R) -> T?)? = null,
        url: String? = null,
        call: suspend () -> ApiResponse<R>
    ): ApiResult<T> {
        // The response code check runs inside safeApiCall, so an exception thrown by call() or by
        // the code mapping becomes an ApiResult.Error instead of escaping. When the device is
        // offline, call() is never invoked.
        val response = safeApiCall(url) {
            responseToResult(call())
        }

        // Errors from the network or the code mapping pass through unchanged, so the converter
        // only ever sees data from a response that was not an Error.
        if (response is ApiResult.Error) {
            return response
        }

        if (converter != null) {
            val result = converter.invoke((response as ApiResult.Success<R>).data)
            // A converter that returns null yields CONVERTER_ERROR with the -76 message rather
            // than a Success holding null.
            return result?.let {
                ApiResult.Success(it)
            } ?: ApiResult.Error(ApiResult.ErrorCode.CONVERTER_ERROR, "(-76) error content")
        }

        // Without a converter, R and T are expected to be the same type. A result that is not a
        // Success falls back to CONVERTER_ERROR with the -77 message.
        return (response as? ApiResult.Success<T>)
            ?: ApiResult.Error(ApiResult.ErrorCode.CONVERTER_ERROR, "(-77) error type")
    }

    /**
     * [request] 的另一种写法：传入请求，返回 ApiResult
     */
    suspend fun <T> responseToResult(call: suspend () -> ApiResponse<T>): ApiResult<T> = request(call = call)

    /**
     * 统一进行 code 的判断
     */
    suspend fun <T> responseToResult(
        response: ApiResponse<T>,
        successBlock: (suspend CoroutineScope.(T) -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): ApiResult<T> = coroutineScope {
        response.let {
            // For example, code 0 with data gives Success(data), code 0 with null data gives
            // EMPTY, -1 gives NEED_LOGIN, -100 gives RESULT_LIMIT carrying the server's msg, and
            // any other code such as 500 gives ERROR.
            when (it.code) {
                // 成功
                0 -> {
                    // successBlock runs before the Success is returned. Because this runs in
                    // coroutineScope, any coroutine it launches on the receiver scope finishes
                    // before the result is handed back.
                    it.data?.let { data ->
                        successBlock?.invoke(this, data)
                        return@coroutineScope ApiResult.Success(data)
                    } ?: run {
                        // errorBlock is called on every failure branch before its Error is
                        // returned, with no argument, so callers cannot tell the branches apart
                        // inside the block.
                        errorBlock?.invoke(this)
                        return@coroutineScope ApiResult.Error(ApiResult.ErrorCode.EMPTY, "暂无相关数据")
                    }
                }
                // 需要登录
                -1 -> {
                    errorBlock?.invoke(this)
                    // The message is left empty for the login case, unlike the other error
                    // branches.
                    return@coroutineScope ApiResult.Error(ApiResult.ErrorCode.NEED_LOGIN, "")
                }
                // 超出限制
                -100 -> {
                    errorBlock?.invoke(this)
                    return@coroutineScope ApiResult.Error(
                        ApiResult.ErrorCode.RESULT_LIMIT,
                        it.msg
                    )
                }
                else -> {
                    errorBlock?.invoke(this)
                    return@coroutineScope ApiResult.Error(ApiResult.ErrorCode.ERROR, "请求失败，请重试")
                }
            }
        }
    }

    /** [safeApiCall] under the name the super IP repository calls. */
    suspend fun <T> requestResult(call: suspend () -> ApiResult<T>): ApiResult<T> = safeApiCall(call = call)

    /**
     * 统一进行 try catch 处理
     */
    suspend fun <T> safeApiCall(url: String? = null, call: suspend () -> ApiResult<T>): ApiResult<T> {
        // Checked before calling, so an offline device gets NET_ERROR without the request being
        // attempted.
        if (!NetworkUtil.isNetworkAvailable()) {
            return ApiResult.Error(ApiResult.ErrorCode.NET_ERROR, "暂无网络，请重试")
        }

        return try {
            call()
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops as cancelled instead of
            // being reported as a failed request.
            if (throwable is CancellationException) throw throwable
            throwable.printStackTrace()
            LogUtil.e("safeApiCall " + throwable)
            // Connectivity is read again after the failure. This tells a generic error, which
            // carries the url as its message, apart from a connection lost mid-request.
            if (NetworkUtil.isNetworkAvailable()) {
                ApiResult.Error(ApiResult.ErrorCode.ERROR, url, throwable)
            } else ApiResult.Error(ApiResult.ErrorCode.NET_ERROR, "暂无网络，请重试", throwable)
        }
    }

}
