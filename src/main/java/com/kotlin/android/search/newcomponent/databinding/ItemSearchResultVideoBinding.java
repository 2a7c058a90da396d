/*
 * Defines the typed holder for the video search-result row. It keeps the eleven views of
 * item_search_result_video as final fields and holds the SearchResultVideoItemBinder being shown.
 * The static factories reach ViewDataBinding either by inflating that layout or by binding an
 * existing view to it. ItemSearchResultVideoBindingImpl implements setVideoItem and turns the
 * item's bean into text, icons and images.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultVideoItemBinder;

public abstract class ItemSearchResultVideoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView authorAuthTypeIv;

    @NonNull
    public final androidx.cardview.widget.CardView authorImgCard;

    @NonNull
    public final AppCompatImageView authorImgView;

    @NonNull
    public final AppCompatTextView authorNameTv;

    @NonNull
    public final TextView commentNumTv;

    @NonNull
    public final androidx.cardview.widget.CardView coverCard;

    @NonNull
    public final AppCompatImageView coverImgView;

    @NonNull
    public final AppCompatTextView timeTv;

    @NonNull
    public final TextView likeNumTv;

    @NonNull
    public final AppCompatImageView playIv;

    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * The current row model, null until setVideoItem is called. The subclass reads it during
     * binding passes and when a click arrives, not when it is set.
     */
    @Bindable
    protected SearchResultVideoItemBinder videoItem;

    /**
     * Only stores the views the subclass found by slot; the parameter order here decides which
     * slot becomes which field, so both lists must change together.
     */
    protected ItemSearchResultVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView authorAuthTypeIv, androidx.cardview.widget.CardView authorImgCard,
            AppCompatImageView authorImgView, AppCompatTextView authorNameTv, TextView commentNumTv,
            androidx.cardview.widget.CardView coverCard, AppCompatImageView coverImgView,
            AppCompatTextView timeTv, TextView likeNumTv, AppCompatImageView playIv,
            AppCompatTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorAuthTypeIv = authorAuthTypeIv;
        this.authorImgCard = authorImgCard;
        this.authorImgView = authorImgView;
        this.authorNameTv = authorNameTv;
        this.commentNumTv = commentNumTv;
        this.coverCard = coverCard;
        this.coverImgView = coverImgView;
        this.timeTv = timeTv;
        this.likeNumTv = likeNumTv;
        this.playIv = playIv;
        this.titleTv = titleTv;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind rather than
     * updating the views directly.
     */
    public abstract void setVideoItem(@Nullable SearchResultVideoItemBinder videoItem);

    @Nullable
    public SearchResultVideoItemBinder getVideoItem() {
        return videoItem;
    }

    @NonNull
    public static ItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Adds DataBindingUtil's default component and forwards to the deprecated overload, which
        // does the inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated video row with the default component instead of inflating a new
     * view.
     */
    public static ItemSearchResultVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // Inflates item_search_result_video and returns it typed as this binding; attachToParent
        // is forwarded unchanged.
        return ViewDataBinding.<ItemSearchResultVideoBinding>inflateInternal(inflater, R.layout.item_search_result_video, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToParent false, so the root comes back detached.
        return ViewDataBinding.<ItemSearchResultVideoBinding>inflateInternal(inflater, R.layout.item_search_result_video, null, false, component);
    }

    @Deprecated
    public static ItemSearchResultVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what the base bind returns for this layout id to the video binding type.
        return (ItemSearchResultVideoBinding)bind(component, view, R.layout.item_search_result_video);
    }
}
