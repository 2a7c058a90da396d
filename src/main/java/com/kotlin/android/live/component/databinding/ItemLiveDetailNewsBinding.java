/*
 * Declares the card, cover image, tag and title views and the bindable LiveNewsBinder for the
 * item_live_detail_news layout. Static factories inflate that layout or bind an existing view,
 * then cast the result to this type. Data goes in through the abstract setBinder, which the
 * subclass implements, and comes back out through getBinder.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.ui.adapter.LiveNewsBinder;

public abstract class ItemLiveDetailNewsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView coverIv;

    @NonNull
    public final AppCompatTextView tagTv;

    @NonNull
    public final AppCompatTextView titleTv;

    @Bindable
    protected LiveNewsBinder binder;

    protected ItemLiveDetailNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView coverIv
        , AppCompatTextView tagTv
        , AppCompatTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.coverIv = coverIv;
        this.tagTv = tagTv;
        this.titleTv = titleTv;
    }

    public abstract void setBinder(@Nullable LiveNewsBinder Binder);
    @Nullable
    public LiveNewsBinder getBinder() {
        return binder;
    }
    @NonNull
    public static ItemLiveDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveDetailNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemLiveDetailNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_detail_news, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLiveDetailNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveDetailNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the same layout id; root supplies layout parameters,
        // and it receives the view only when attachToRoot is true.
        return (ItemLiveDetailNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_detail_news, root, attachToRoot, bindingComponent);
    }

    public static ItemLiveDetailNewsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method is deprecated. Use {@link #bind(View)} which doesn't require bindingComponent.
    */
    @Deprecated
    public static ItemLiveDetailNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_live_detail_news; the cast assumes the view came
        // from that layout.
        return (ItemLiveDetailNewsBinding) bind(bindingComponent, view, com.kotlin.android.live.component.R.layout.item_live_detail_news);
    }
}
