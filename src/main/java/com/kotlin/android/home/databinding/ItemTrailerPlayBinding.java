/*
 * Declares the view fields and factory methods for the item_trailer_play layout and leaves setItem
 * to a subclass. The inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * with this layout. bind does the same for a view that has already been inflated. The bindable
 * TrailerBinder is kept in item and returned unchanged by getItem.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.recommend.adapter.TrailerBinder;

public abstract class ItemTrailerPlayBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RecyclerView trailerRecyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topBgView;
    @NonNull
    public final CardView videoCardView;
    @NonNull
    public final BaseVideoView videoView;

    /**
     * Bindable so that a subclass's setItem can notify observers; getItem returns whatever a
     * subclass last stored here, and null before that.
     */
    @Bindable
    protected TrailerBinder item;

    /**
     * The parameter order differs from the field order, with coverImage last; subclasses pass
     * mapped views by position, so any change to this order must be matched in every caller.
     */
    protected ItemTrailerPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText, RecyclerView trailerRecyclerView, TextView titleText, View topBgView
        , CardView videoCardView, BaseVideoView videoView, ImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.coverImage = coverImage;
        this.trailerRecyclerView = trailerRecyclerView;
        this.titleText = titleText;
        this.topBgView = topBgView;
        this.videoCardView = videoCardView;
        this.videoView = videoView;
    }

    public abstract void setItem(@Nullable TrailerBinder Item);

    @Nullable
    public TrailerBinder getItem() {
        return item;
    }

    /** Inflates the view and returns a new ItemTrailerPlayBinding instance */
    @NonNull
    public static ItemTrailerPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the view and returns a new ItemTrailerPlayBinding instance */
    @Deprecated
    @NonNull
    public static ItemTrailerPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached, and
        // its layout params are not taken from a parent.
        return (ItemTrailerPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trailer_play, null, false, component);
    }

    /** Inflates the view and returns a new ItemTrailerPlayBinding instance */
    @NonNull
    public static ItemTrailerPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The given parent supplies layout params; when attachToRoot is true the new view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the view and returns a new ItemTrailerPlayBinding instance */
    @Deprecated
    @NonNull
    public static ItemTrailerPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTrailerPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trailer_play, root, attachToRoot, component);
    }


    public static ItemTrailerPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTrailerPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated; the cast assumes the view came from
        // item_trailer_play.
        return (ItemTrailerPlayBinding)bind(component, view, R.layout.item_trailer_play);
    }
}
