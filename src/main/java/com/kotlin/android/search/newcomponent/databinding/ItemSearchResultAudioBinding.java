/*
 * Holds the eleven view fields of the audio search-result row and the factory methods that build
 * its binding from the item_search_result_audio layout. The constructor fixes every view field
 * once, and the subclass fills those views from the bound audio item. That item lives in the
 * protected audioItemBinder field, which is set through the abstract setter and read back by the
 * getter. inflate and bind go through the library helpers, with the default component unless one
 * is given, and cast the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultAudioItemBinder;

public abstract class ItemSearchResultAudioBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView audioAuthorAuthTypeIv;
    @NonNull
    public final CardView audioAuthorImgCard;
    @NonNull
    public final AppCompatImageView authorImg;
    @NonNull
    public final AppCompatTextView authorNameTv;
    @NonNull
    public final CardView audioCoverCard;
    @NonNull
    public final AppCompatImageView coverImg;
    @NonNull
    public final AppCompatTextView createTimeTv;
    @NonNull
    public final TextView likeTv;
    /**
     * The subclass fills this from the view with id audioTitleTv.
     */
    @NonNull
    public final AppCompatTextView titleTv;
    @NonNull
    public final TextView commentTv;
    @NonNull
    public final AppCompatImageView videoPlayIv;
    /**
     * Arguments are stored in declaration order. The subclass must pass the views in this same
     * order, because several of them share a type and a mix-up would not fail any cast.
     */
    protected ItemSearchResultAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView audioAuthorAuthTypeIv
        , CardView audioAuthorImgCard
        , AppCompatImageView authorImg
        , AppCompatTextView authorNameTv
        , CardView audioCoverCard
        , AppCompatImageView coverImg
        , AppCompatTextView createTimeTv
        , TextView likeTv
        , AppCompatTextView titleTv
        , TextView commentTv
        , AppCompatImageView videoPlayIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAuthorAuthTypeIv = audioAuthorAuthTypeIv;
        this.audioAuthorImgCard = audioAuthorImgCard;
        this.authorImg = authorImg;
        this.authorNameTv = authorNameTv;
        this.audioCoverCard = audioCoverCard;
        this.coverImg = coverImg;
        this.createTimeTv = createTimeTv;
        this.likeTv = likeTv;
        this.titleTv = titleTv;
        this.commentTv = commentTv;
        this.videoPlayIv = videoPlayIv;
    }

    /**
     * The subclass records the item, marks it dirty and requests a rebind. Passing null is
     * allowed.
     */
    public abstract void setAudioItemBinder(@Nullable SearchResultAudioItemBinder Binder);
    @Nullable
    public SearchResultAudioItemBinder getAudioItemBinder() {
        return audioItemBinder;
    }

    /**
     * Shared with the subclass, which reads it during binding and on clicks. The getter above
     * returns it as is.
     */
    @Bindable
    protected SearchResultAudioItemBinder audioItemBinder;

    /**
     * The inflated row is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemSearchResultAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchResultAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchResultAudioBinding)inflateInternal(inflater, R.layout.item_search_result_audio, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and without attaching.
     */
    @NonNull
    public static ItemSearchResultAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchResultAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchResultAudioBinding)inflateInternal(inflater, R.layout.item_search_result_audio, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    public static ItemSearchResultAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchResultAudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchResultAudioBinding)bind(component, view, R.layout.item_search_result_audio);
    }
}
