/*
 * Runs a request in the ViewModel's coroutine scope and feeds its result into a BaseUIModel, with
 * callback helpers that sort an ApiResult by its code. Each call variant runs beforeCall first,
 * performs the request on the IO dispatcher, then hands the result to emitResult; the binder and
 * alternate-argument variants only rearrange arguments or add a transform. callParallel starts
 * several requests at once and merges their successful data into one map before emitting.
 */
@file:JvmName("CallExt")

package com.kotlin.android.api.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 在 [ViewModel] 中发起请求，并把结果发到 [uiModel]：
 * [isShowLoading] 先发出加载中；[isRefresh] 为刷新时回到第一页；
 * 成功时 [isEmpty] 判断是否为空，[hasMore] 判断是否还有下一页，[pageStamp] 给出下一页游标。
 */
fun <T> ViewModel.call(
    uiModel: BaseUIModel<T>,
    isShowLoading: Boolean = false,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String?)? = null,
    request: suspend () -> ApiResult<T>
): Job = viewModelScope.launch {
    // beforeCall comes before the request, so on a refresh the page is already reset when the
    // request runs; callBindersByStamp relies on this, because it reads uiModel.pageStamp inside
    // the request and so gets null on a refresh.
    beforeCall(uiModel, isShowLoading, isRefresh)
    // withContext suspends and then resumes on the scope's main dispatcher, so emitResult runs on
    // the main thread and post sets the LiveData value directly.
    val result = withContext(Dispatchers.IO) { request() }
    uiModel.emitResult(result, isRefresh, isEmpty, hasMore, pageStamp)
}

/**
 * 同 [call]，成功数据经 [transform] 转为 binders 一同发出
 */
@JvmName("callBinders")
fun <T, B> ViewModel.call(
    uiModel: BinderUIModel<T, B>,
    isShowLoading: Boolean = false,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String?)? = null,
    transform: (T) -> B?,
    request: suspend () -> ApiResult<T>
): Job = viewModelScope.launch {
    beforeCall(uiModel, isShowLoading, isRefresh)
    val result = withContext(Dispatchers.IO) { request() }
    // The trailing lambda replaces the default success emit so that binders travel with the data;
    // empty and error results take emitResult's own emits, which leave binders null.
    uiModel.emitResult(result, isRefresh, isEmpty, hasMore, pageStamp) { data, noMore ->
        uiModel.emitUIState(
            isRefresh = isRefresh,
            loadMore = !isRefresh,
            noMoreData = noMore,
            success = data,
            binders = transform(data)
        )
    }
}

/**
 * 同 [call]（binders），[request] 收到本次要请求的页游标（刷新时为 null）
 */
@JvmName("callBindersByStamp")
fun <T, B> ViewModel.call(
    uiModel: BinderUIModel<T, B>,
    isRefresh: Boolean = true,
    hasNext: ((T) -> Boolean)? = null,
    nextStamp: (T) -> String?,
    transform: (T) -> B?,
    requestByStamp: suspend (String?) -> ApiResult<T>
): Job = call(uiModel, false, isRefresh, null, hasNext, nextStamp, transform) { requestByStamp(uiModel.pageStamp) }

/**
 * [call] 的另一种写法：显式传入 [viewModel]
 */
@JvmName("callIn")
fun <T> call(
    viewModel: ViewModel,
    uiModel: BaseUIModel<T>,
    isShowLoading: Boolean = false,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String?)? = null,
    request: suspend () -> ApiResult<T>
): Job = viewModel.call(uiModel, isShowLoading, isRefresh, isEmpty, hasMore, pageStamp, request)

/**
 * Forwards every argument in order to the callBinders extension on viewModel.
 */
@JvmName("callBindersIn")
fun <T, B> call(
    viewModel: ViewModel,
    uiModel: BinderUIModel<T, B>,
    isShowLoading: Boolean = false,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String?)? = null,
    transform: (T) -> B?,
    request: suspend () -> ApiResult<T>
): Job = viewModel.call(uiModel, isShowLoading, isRefresh, isEmpty, hasMore, pageStamp, transform, request)

/**
 * 并行发起 [apis]，全部返回后由 [transform] 把各成功结果（按下标）合成页面数据发到 [uiModel]；
 * 第 [mainIndex] 个请求失败时按其错误发出状态。
 */
fun <T> ViewModel.callParallel(
    apis: Array<suspend CoroutineScope.() -> ApiResult<*>>,
    mainIndex: Int = 0,
    uiModel: BaseUIModel<T>,
    isShowLoading: Boolean = false,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasNext: ((T) -> Boolean)? = null,
    nextStamp: ((T) -> String?)? = null,
    transform: (Map<Int, Any>) -> T
): Job = viewModelScope.launch {
    // Loading and the page reset happen once for the whole batch, not once per request.
    beforeCall(uiModel, isShowLoading, isRefresh)
    val results = withContext(Dispatchers.IO) {
        // Each api starts in its own async inside the IO context and all are awaited in order, so
        // results keeps the index of apis; if one throws, the context cancels the others and the
        // exception leaves this coroutine.
        apis.map { api -> async { api() } }.map { it.await() }
    }
    // A mainIndex outside the list yields null, which is not an Error, so the batch goes on to the
    // success path; an empty apis array in the last-index variant passes -1 and ends up here too.
    val main = results.getOrNull(mainIndex)
    // Only the main request's failure stops the emit; failures of the others are dropped below.
    if (main is ApiResult.Error) {
        uiModel.emitError(main, isRefresh)
        return@launch
    }
    val data = HashMap<Int, Any>()
    // Errors and null data leave their index out of the map. Example: with three apis, mainIndex 2
    // and a failure in api 0, data holds keys 1 and 2 only, and transform must handle key 0 being
    // absent.
    results.forEachIndexed { index, result ->
        if (result is ApiResult.Success) {
            result.data?.let { data[index] = it }
        }
    }
    // The merged data is wrapped as a Success so it goes through the same empty check and paging
    // as a single call.
    uiModel.emitResult(ApiResult.Success(transform(data)), isRefresh, isEmpty, hasNext, nextStamp)
}

/**
 * [callParallel] 的另一种写法：请求逐个传入，[sourceMap] 合成页面数据
 */
@JvmName("callParallelOf")
fun <T> ViewModel.callParallel(
    vararg apis: suspend CoroutineScope.() -> ApiResult<*>,
    uiModel: BaseUIModel<T>,
    showLoading: Boolean = false,
    refresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    nextPageStamp: ((T) -> String?)? = null,
    sourceMap: (Map<Int, Any>) -> T
): Job = callParallel(arrayOf(*apis), 0, uiModel, showLoading, refresh, isEmpty, hasMore, nextPageStamp, sourceMap)

/**
 * [callParallel] 的又一种写法：请求逐个传入，[onSuccess] 合成页面数据；最后一个请求为主，
 * 前面的（如运营位）失败时不影响页面
 */
@JvmName("callParallelWith")
fun <T> ViewModel.callParallel(
    vararg apis: suspend CoroutineScope.() -> ApiResult<*>,
    uiModel: BaseUIModel<T>,
    isShowLoading: Boolean = false,
    refresh: Boolean = true,
    onSuccess: (Map<Int, Any>) -> T,
    isEmpty: ((T) -> Boolean)? = null,
    hasNext: ((T) -> Boolean)? = null,
    nextStamp: ((T) -> String?)? = null
): Job = callParallel(arrayOf(*apis), apis.lastIndex, uiModel, isShowLoading, refresh, isEmpty, hasNext, nextStamp, onSuccess)

/**
 * [callParallel] 的分页写法：[hasNext] 为真时按空数据处理，[hasNextFlag] 判断有无下一页，[cacheProcess] 按下标合成页面数据
 * （第 0 个请求为主）；[isLoadMore] 与 [isRefresh] 相反，只为调用处读得明白
 */
@JvmName("callParallelPaged")
fun <T> ViewModel.callParallel(
    apis: Array<suspend CoroutineScope.() -> ApiResult<*>>,
    uiModel: BaseUIModel<T>,
    isLoadMore: Boolean,
    isRefresh: Boolean = !isLoadMore,
    hasNext: ((T) -> Boolean)? = null,
    hasNextFlag: ((T) -> Boolean)? = null,
    nextStamp: ((T) -> String?)? = null,
    cacheProcess: (Map<Int, Any>) -> T
): Job = callParallel(apis, 0, uiModel, false, isRefresh, hasNext, hasNextFlag, nextStamp, cacheProcess)

/**
 * [callParallel] 的单请求写法：[block] 的成功结果放在下标 0，由 [combine] 合成页面数据
 */
@JvmName("callParallelBlock")
fun <T> ViewModel.callParallel(
    uiModel: BaseUIModel<T>,
    isRefresh: Boolean = true,
    block: suspend CoroutineScope.() -> ApiResult<*>,
    isEmpty: ((T) -> Boolean)? = null,
    hasNext: ((T) -> Boolean)? = null,
    stamp: ((T) -> String?)? = null,
    combine: (Map<Int, Any>) -> T
): Job = callParallel(arrayOf(block), 0, uiModel, false, isRefresh, isEmpty, hasNext, stamp, combine)

/**
 * 按结果类型回调：成功 [success]，空 [empty]，需登录 [needLogin]，无网络 [netError]，其余错误 [error]
 */
fun <T> checkResult(
    result: ApiResult<T>,
    empty: (() -> Unit)? = null,
    error: ((String?) -> Unit)? = null,
    netError: ((String?) -> Unit)? = null,
    needLogin: (() -> Unit)? = null,
    success: ((T) -> Unit)? = null
) {
    when (result) {
        is ApiResult.Success -> success?.invoke(result.data)
        is ApiResult.Error -> when (result.code) {
            // The elvis falls back on error only when empty is null, because a present callback
            // returns Unit, which is non-null. So with empty omitted, an EMPTY result reaches
            // error with its message; the next two branches follow the same rule.
            ApiResult.ErrorCode.EMPTY -> empty?.invoke() ?: error?.invoke(result.message)
            ApiResult.ErrorCode.NET_ERROR -> netError?.invoke(result.message) ?: error?.invoke(result.message)
            ApiResult.ErrorCode.NEED_LOGIN -> needLogin?.invoke() ?: error?.invoke(result.message)
            else -> error?.invoke(result.message)
        }
    }
}

/**
 * 按结果回调：成功 [doSuccess]，服务端错误（含空数据、需登录）[doError]，网络失败 [doFailed]
 */
fun <T> ApiResult<T>.checkResult(
    doSuccess: ((T) -> Unit)? = null,
    doError: ((String?) -> Unit)? = null,
    doFailed: ((String?) -> Unit)? = null
) {
    // Only NET_ERROR goes to doFailed; EMPTY, NEED_LOGIN and every other code go to doError, and
    // an absent callback means nothing happens.
    when (this) {
        is ApiResult.Success -> doSuccess?.invoke(data)
        is ApiResult.Error -> if (code == ApiResult.ErrorCode.NET_ERROR) doFailed?.invoke(message) else doError?.invoke(message)
    }
}

/**
 * 按结果细分回调：成功且 [checkEmpty] 不为真 -> [doOnSuccess]；空数据（含 [checkEmpty] 为真）-> [doOnEmpty]；
 * 无网络 -> [doOnNetError]；数据转换失败 -> [doOnFailed]；其余服务端错误（含需登录、服务器限制）-> [doOnError]
 */
fun <T> ApiResult<T>.checkResult(
    checkEmpty: ((T) -> Boolean)? = null,
    doOnSuccess: ((T) -> Unit)? = null,
    doOnError: ((String?) -> Unit)? = null,
    doOnNetError: ((String?) -> Unit)? = null,
    doOnEmpty: (() -> Unit)? = null,
    doOnFailed: (() -> Unit)? = null
) {
    // Unlike the top-level checkResult there is no fallback here: a missing callback for a code
    // simply drops that result.
    when (this) {
        is ApiResult.Success -> if (checkEmpty?.invoke(data) == true) doOnEmpty?.invoke() else doOnSuccess?.invoke(data)
        is ApiResult.Error -> when (code) {
            ApiResult.ErrorCode.EMPTY -> doOnEmpty?.invoke()
            ApiResult.ErrorCode.NET_ERROR -> doOnNetError?.invoke(message)
            ApiResult.ErrorCode.CONVERTER_ERROR -> doOnFailed?.invoke()
            else -> doOnError?.invoke(message)
        }
    }
}

/**
 * 按结果回调：服务端错误（含需登录）[action1]，无网络 [action2]，空数据 [action3]，成功 [action4]
 */
fun <T> ApiResult<T>.checkResult(
    action1: ((String?) -> Unit)? = null,
    action2: ((String?) -> Unit)? = null,
    action3: (() -> Unit)? = null,
    action4: ((T) -> Unit)? = null
) {
    // No needLogin callback is passed, so a NEED_LOGIN result falls back to action1 through the
    // elvis in checkResult.
    checkResult(this, empty = action3, error = action1, netError = action2, success = action4)
}

/**
 * 按结果回调：成功且 [isEmpty] 不为真 -> [success]；空数据（含 [isEmpty] 为真）-> [empty]；无网络 -> [netError]；
 * 数据转换失败 -> [noData]；其余服务端错误（含需登录）-> [error]
 */
fun <T> ApiResult<T>.checkResult(
    isEmpty: ((T) -> Boolean)? = null,
    empty: (() -> Unit)? = null,
    error: ((String?) -> Unit)? = null,
    netError: ((String?) -> Unit)? = null,
    noData: (() -> Unit)? = null,
    success: (T) -> Unit
) {
    // noData is bound to doOnFailed, so it fires for CONVERTER_ERROR, not for empty data.
    checkResult(checkEmpty = isEmpty, doOnSuccess = success, doOnError = error, doOnNetError = netError,
        doOnEmpty = empty, doOnFailed = noData)
}

/**
 * Resets paging only on a refresh, so a load-more request keeps pageIndex and pageStamp from the
 * last success; the loading state is emitted only when asked for and carries no data.
 */
private fun <T> beforeCall(uiModel: BaseUIModel<T>, isShowLoading: Boolean, isRefresh: Boolean) {
    if (isRefresh) {
        uiModel.resetPage()
    }
    if (isShowLoading) {
        uiModel.emitUIState(showLoading = true, isRefresh = isRefresh, loadMore = !isRefresh)
    }
}
