/*
 * Shows one web page in an X5 web view hosted by a fragment. onCreateView builds the view with its
 * clients and the progress bar, onViewCreated loads the url from the arguments that newInstance
 * stored, and onActivityResult answers a file choice that the chrome client started. Back presses
 * reach the page's history through handleBackPressed, and onDestroyView destroys the view.
 */
package com.kotlin.android.qb.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.js.sdk.databinding.FragH5Binding
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.kotlin.android.qb.ext.SslTolerantWebViewClient
import com.kotlin.android.qb.ext.X5ChromeClient
import com.kotlin.android.qb.webview.X5WebView
import com.tencent.smtt.sdk.ValueCallback

/**
 * A web page (the [BrowserEntity] passed as "key_data") in the X5 web view, with its loading bar.
 * Back goes back in the page's history first.
 */
class H5Fragment : Fragment() {

    companion object {
        fun newInstance(entity: BrowserEntity): H5Fragment {
            return H5Fragment().apply {
                // The key here must match the one onViewCreated reads, or the page stays blank.
                arguments = Bundle().apply { putSerializable("key_data", entity) }
            }
        }
    }

    private var binding: FragH5Binding? = null
    private var webView: X5WebView? = null

    /** 网页选文件时等待结果的回调（X5ChromeClient 打开选择器） */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragH5Binding.inflate(inflater, container, false)
        this.binding = binding
        // The web view is built in code with the fragment's context, then added to the binding's
        // container so that it fills it.
        val web = X5WebView(requireContext())
        web.webViewClient = SslTolerantWebViewClient()
        web.webChromeClient = X5ChromeClient(requireActivity(), web, binding.progressBar) {
            // The client passes the page's pending file callback as the lambda receiver, and it
            // waits here for onActivityResult.
            fileChooserCallback = this
        }
        binding.webView.addView(
            web,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        webView = web
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = (arguments?.getSerializable("key_data") as? BrowserEntity)?.url
        // A missing entity, a missing url or an empty url means nothing is loaded.
        if (!url.isNullOrEmpty()) {
            webView?.loadUrl(url)
        }
    }

    /**
     * True when the page went back in its own history.
     */
    fun handleBackPressed(): Boolean {
        // Without a live web view, back falls through to the host.
        val web = webView ?: return false
        if (web.canGoBack()) {
            web.goBack()
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == X5ChromeClient.fileChooserRequestCode) {
            val uri = data?.data
            // A pick that has a uri gives a one-item array, and a cancel or missing data gives
            // null. Clearing the field afterwards means each callback is answered once.
            fileChooserCallback?.onReceiveValue(if (resultCode == Activity.RESULT_OK && uri != null) arrayOf(uri) else null)
            fileChooserCallback = null
        }
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        binding = null
        super.onDestroyView()
    }
}
