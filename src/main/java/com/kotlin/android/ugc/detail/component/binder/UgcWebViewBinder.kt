/*
 * Shows one HTML content item of a multi-type list in a WebView. When a finger lifts on the
 * enclosing RecyclerView, it resizes the WebView to its measured height if part of it is still
 * hidden. onBind loads the bean's HTML and installs the page-finished callback and the touch hook.
 * The last height applied is cached per binder, so the same height is never written twice in a
 * row.
 */
package com.kotlin.android.ugc.detail.component.binder

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.js.sdk.entity.JsEntity
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcWebViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailWebviewBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

open class UgcWebViewBinder(
    var bean: UgcWebViewBean,
    var recyclerView: RecyclerView?,
    var playerCallback: ((entity: JsEntity.VideoPlayerEntity.DataBean) -> Unit)? = null,
    var itemCallback: ((entity: Any) -> Unit)? = null
) : MultiTypeBinder<ItemUgcDetailWebviewBinding>() {

    /**
     * Reused as the output of getLocalVisibleRect on every ACTION_UP, so no new Rect is allocated
     * per touch.
     */
    private val visibleRect: Rect = Rect()
    private var webViewHeight = 0

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is UgcWebViewBinder && other.bean == this.bean
    }

    override fun getLayoutRes(): Int = R.layout.item_ugc_detail_webview

    override fun onBind(binding: ItemUgcDetailWebviewBinding, position: Int) {
        // Replaces any touch listener already on the RecyclerView, so the binder bound most
        // recently owns the resize check.
        recyclerView?.setOnTouchListener { view, motionEvent -> adjustHeightOnTouch(binding, this@UgcWebViewBinder, view, motionEvent) }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                itemCallback?.invoke(bean)
            }
        }
        binding.webView.loadDataWithBaseURL(null, bean.content, "text/html", "utf-8", null)
    }

    /**
     * 当手指up，webview可见区域小于内容高度时，强制重置高度等于内容高度
     */
    private fun adjustHeightOnTouch(binding: ItemUgcDetailWebviewBinding, binder: UgcWebViewBinder , view:View , motionEvent:MotionEvent):Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            binding.webView.let { webView ->
                binder.visibleRect.also {
                    webView.getLocalVisibleRect(it) }.let { visibleRect ->
                    val webViewContentHeight: Int = webView.measuredHeight// HTML内容的实际高度
                    val webViewVisibleHeight: Int = if (visibleRect.bottom > webViewContentHeight) webViewContentHeight else visibleRect.bottom // 可见区域的高度
                    // Example: a measured height of 2000 and a visible bottom of 800 give a
                    // visible height of 800, so the height is set to 2000 and cached; the next
                    // ACTION_UP sees the cached 2000 and skips. A measured height of 0 is ignored.
                    if (webViewContentHeight > 0 && binder.webViewHeight != webViewContentHeight && webViewVisibleHeight != webViewContentHeight) {
                        // WebView未完全显示出来时，重置webView的高度
                        binder.webViewHeight = webViewContentHeight
                        webView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, binder.webViewHeight)
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still handles its own
        // scrolling.
        return false
    }
}
