/*
 * Holds one page's display state and its paging position, and publishes itself through a LiveData.
 * Every emitUIState overload funnels into the eleven-argument one, which overwrites all flags,
 * lets a subclass hook run via onEmit, then posts this same object to uiState. emitResult and
 * emitError turn an ApiResult into one of those emits and advance pageIndex and pageStamp on a
 * non-empty success; resetPage rewinds them before a refresh.
 */
package com.kotlin.android.api.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.ApiResult

/**
 * 页面 UI 状态模型：一次请求的加载、成功、空、错误、无网络、需登录状态，以及分页信息。
 * 每次 [emitUIState] 都把当前状态写入 [uiState]，观察者读取同一个模型的字段。
 */
open class BaseUIModel<T> {

    /** 显示加载中 */
    var showLoading: Boolean = false

    /** 是否为数据为空 */
    var isEmpty: Boolean = false

    /** 是否为刷新（第一页），否则为加载更多 */
    var isRefresh: Boolean = false

    /** 是否为加载更多 */
    var loadMore: Boolean = false

    /** 没有更多数据 */
    var noMoreData: Boolean = false

    /** 错误提示 */
    var error: String? = null

    /** 网络错误提示 */
    var netError: String? = null

    /** 需要登录 */
    var needLogin: Boolean = false

    /** 成功数据 */
    var success: T? = null

    /** 成功提示 */
    var successMsg: String? = null

    /** 清空输入框 */
    var clearInput: Boolean = false

    /** 分页：页码（从 1 开始） */
    var pageIndex: Long = 1L

    /** 分页：每页条数 */
    var pageSize: Long = DEFAULT_PAGE_SIZE

    /** 分页：下一页的时间戳/游标，第一页为 null */
    var pageStamp: String? = null

    /**
     * Created on first access; the out projection lets BinderUIModel override it with a LiveData
     * of its own narrower type.
     */
    open val uiState: MutableLiveData<out BaseUIModel<T>> by lazy { MutableLiveData<BaseUIModel<T>>() }

    fun initPageSize(pageSize: Long) {
        this.pageSize = pageSize
    }

    /**
     * 回到第一页
     */
    fun resetPage() {
        pageIndex = 1L
        pageStamp = null
    }

    /**
     * 翻到下一页
     */
    fun nextPage(pageStamp: String? = null) {
        // Advancing also replaces the cursor, so nextPage() with no argument clears pageStamp to
        // null.
        pageIndex++
        this.pageStamp = pageStamp
    }

    /**
     * Every field is assigned, so anything the caller leaves out falls back to its default:
     * emitting success after an error also clears error and showLoading.
     */
    fun emitUIState(
        showLoading: Boolean = false,
        isEmpty: Boolean = false,
        isRefresh: Boolean = false,
        loadMore: Boolean = false,
        noMoreData: Boolean = false,
        error: String? = null,
        netError: String? = null,
        needLogin: Boolean = false,
        success: T? = null,
        successMsg: String? = null,
        clearInput: Boolean = false
    ) {
        this.showLoading = showLoading
        this.isEmpty = isEmpty
        this.isRefresh = isRefresh
        this.loadMore = loadMore
        this.noMoreData = noMoreData
        this.error = error
        this.netError = netError
        this.needLogin = needLogin
        this.success = success
        this.successMsg = successMsg
        this.clearInput = clearInput
        // onEmit runs before post, so subclass fields are settled before observers can read the
        // model.
        onEmit()
        post()
    }

    /**
     * [emitUIState] under the names the family detail page writes
     */
    fun emitUIState(
        showError: String? = null,
        showNetError: String? = null,
        showEmpty: Boolean = false,
        showSuccess: T? = null,
        showLoadMore: Boolean = false,
        isNoMore: Boolean = false
    ) {
        // isRefresh, needLogin and showLoading stay false here, so this overload always reports a
        // non-refresh state.
        emitUIState(
            isEmpty = showEmpty,
            loadMore = showLoadMore,
            noMoreData = isNoMore,
            error = showError,
            netError = showNetError,
            success = showSuccess
        )
    }

    /**
     * [emitUIState] under the names the follow tab writes: [loadMoreDisable] a load more, [loadMoreEnable] no more
     * data, [errorAnyi] a network error, [isVipNeedAuth] a sign-in needed
     */
    fun emitUIState(
        loadMoreDisable: Boolean,
        empty: Boolean = false,
        loadMoreEnable: Boolean = false,
        list: T? = null,
        errorMsg: String? = null,
        errorAnyi: String? = null,
        isVipNeedAuth: Boolean = false
    ) {
        // loadMoreDisable true gives loadMore true and isRefresh false; false gives the reverse.
        emitUIState(
            isEmpty = empty,
            isRefresh = !loadMoreDisable,
            loadMore = loadMoreDisable,
            noMoreData = loadMoreEnable,
            error = errorMsg,
            netError = errorAnyi,
            needLogin = isVipNeedAuth,
            success = list
        )
    }

    /**
     * 发出状态前的处理（子类补充自己的字段）
     */
    protected open fun onEmit() {
    }

    @Suppress("UNCHECKED_CAST")
    protected fun post() {
        // The cast undoes the out projection of uiState so that a value can be set.
        val liveData = uiState as MutableLiveData<BaseUIModel<T>>
        // Setting value works only on the main thread, so other threads use postValue. Either way
        // the observer receives this one instance, and a later emit before it is read changes what
        // it sees.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = this
        } else {
            liveData.postValue(this)
        }
    }

    /**
     * 按请求结果发出状态：
     * 成功 -> success（[isEmpty] 判断为空时发出空状态），[hasNext] 决定是否还有下一页；
     * 失败 -> 按错误类型发出 空/错误/无网络/需登录 状态。
     */
    fun checkResultAndEmitUIState(
        result: ApiResult<T>,
        isRefresh: Boolean = true,
        isEmpty: ((T) -> Boolean)? = null,
        hasNext: ((T) -> Boolean)? = null
    ) {
        emitResult(result, isRefresh, isEmpty, hasNext, null)
    }

    /**
     * 成功且不为空时翻到下一页（[nextStamp] 给出下一页游标），并按 [hasNext] 标记是否还有更多
     */
    fun emitResult(
        result: ApiResult<T>,
        isRefresh: Boolean,
        isEmpty: ((T) -> Boolean)?,
        hasNext: ((T) -> Boolean)?,
        nextStamp: ((T) -> String?)?,
        emitSuccess: (data: T, noMoreData: Boolean) -> Unit = { data, noMore ->
            emitUIState(isRefresh = isRefresh, loadMore = !isRefresh, noMoreData = noMore, success = data)
        }
    ) {
        val loadMore = !isRefresh
        when (result) {
            is ApiResult.Success -> {
                val data = result.data
                // An isEmpty of null, or one returning false, leads to the success branch; the
                // empty branch does not advance the page.
                if (isEmpty?.invoke(data) == true) {
                    emitUIState(isEmpty = true, isRefresh = isRefresh, loadMore = loadMore, noMoreData = true)
                } else {
                    // Without hasNext, noMore is false and the page always advances. Example: with
                    // pageIndex 2, hasNext returning true and nextStamp returning "t9", noMore is
                    // false, pageIndex becomes 3 and pageStamp becomes "t9"; a nextStamp of null
                    // keeps the current pageStamp.
                    val noMore = hasNext?.let { !it(data) } ?: false
                    if (!noMore) {
                        nextPage(nextStamp?.invoke(data) ?: pageStamp)
                    }
                    emitSuccess(data, noMore)
                }
            }
            is ApiResult.Error -> emitError(result, isRefresh)
        }
    }

    /**
     * 按错误类型发出状态
     */
    fun emitError(result: ApiResult.Error, isRefresh: Boolean = true) {
        val loadMore = !isRefresh
        // A null message becomes an empty string, so netError or error is non-null even when the
        // server sent no text; ERROR, RESULT_LIMIT and CONVERTER_ERROR all take the last branch.
        when (result.code) {
            ApiResult.ErrorCode.EMPTY -> emitUIState(isEmpty = true, isRefresh = isRefresh, loadMore = loadMore, noMoreData = true)
            ApiResult.ErrorCode.NET_ERROR -> emitUIState(isRefresh = isRefresh, loadMore = loadMore, netError = result.message ?: "")
            ApiResult.ErrorCode.NEED_LOGIN -> emitUIState(isRefresh = isRefresh, loadMore = loadMore, needLogin = true)
            else -> emitUIState(isRefresh = isRefresh, loadMore = loadMore, error = result.message ?: "")
        }
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 20L
    }
}

/**
 * 带列表 binders 的 UI 状态模型：[T] 为接口数据，[B] 为由数据转换出的 binders
 */
open class BinderUIModel<T, B> : BaseUIModel<T>() {

    /** 由成功数据转换出的 binders */
    var binders: B? = null

    override val uiState: MutableLiveData<BinderUIModel<T, B>> by lazy { MutableLiveData<BinderUIModel<T, B>>() }

    /**
     * 发出状态，同时带上 binders
     */
    fun emitUIState(
        showLoading: Boolean = false,
        isEmpty: Boolean = false,
        isRefresh: Boolean = false,
        loadMore: Boolean = false,
        noMoreData: Boolean = false,
        error: String? = null,
        netError: String? = null,
        needLogin: Boolean = false,
        success: T? = null,
        binders: B?
    ) {
        // Binders are staged here, applied by onEmit during the inner emit, then cleared; any emit
        // through another overload therefore sets binders to null.
        nextBinders = binders
        emitUIState(showLoading, isEmpty, isRefresh, loadMore, noMoreData, error, netError, needLogin, success)
    }

    private var nextBinders: B? = null

    override fun onEmit() {
        binders = nextBinders
        nextBinders = null
    }
}
