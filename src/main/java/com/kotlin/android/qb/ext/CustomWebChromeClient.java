/*
 * WebChromeClient subclass from the imported web SDK. Each of its four overrides only delegates to
 * the superclass, so progress, title and both file-chooser hooks behave like the base client until
 * a subclass changes them.
 */
package com.kotlin.android.qb.ext;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.jetbrains.annotations.Nullable;

public class CustomWebChromeClient extends WebChromeClient{
    @Override
    public void onProgressChanged(@Nullable WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
    
    @Override
    public void onReceivedTitle(@Nullable WebView view, @Nullable String title) {
        super.onReceivedTitle(view, title);
    }
    
    @Override
    public boolean onShowFileChooser(@Nullable WebView view, @Nullable ValueCallback<Uri[]> filePathCallback, @Nullable FileChooserParams fileChooserParams) {
        // The returned flag is whatever the superclass decides about handling the chooser request
        // and its callback.
        return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }
    
    @Override
    public void openFileChooser(@Nullable ValueCallback<Uri> uploadFile, @Nullable String acceptType, @Nullable String capture) {
        super.openFileChooser(uploadFile, acceptType, capture);
    }
}
