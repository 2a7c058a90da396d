/*
 * Abstract typed handle for item_ugc_detail_webview. It exposes the bean View and the WebView as
 * final fields that the constructor sets once. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_ugc_detail_webview. Those without a
 * component add DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;

/**
 * Binding for item_ugc_detail_webview.
 */
public abstract class ItemUgcDetailWebviewBinding extends ViewDataBinding {
    /**
     * Plain View with id bean; the binding only holds it.
     */
    @NonNull
    public final android.view.View bean;
    /**
     * WebView with id webView; loading content and its settings are left to the caller.
     */
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Arguments arrive in slot order: bean first, then webView.
     */
    protected ItemUgcDetailWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bean
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bean = bean;
        this.webView = webView;
    }

    @NonNull
    public static ItemUgcDetailWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcDetailWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false gives the view its parent's layout params
        // without adding it.
        return ViewDataBinding.<ItemUgcDetailWebviewBinding>inflateInternal(inflater, R.layout.item_ugc_detail_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUgcDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcDetailWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root has no parent layout params until it is added.
        return ViewDataBinding.<ItemUgcDetailWebviewBinding>inflateInternal(inflater, R.layout.item_ugc_detail_webview, null, false, component);
    }

    public static ItemUgcDetailWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUgcDetailWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ItemUgcDetailWebviewBinding)bind(component, view, R.layout.item_ugc_detail_webview);
    }
}
