/*
 * Declares the binding for the film list details layout, with typed references to its views and
 * three bindable variables: page movie counts, a checked flag and basic list info. The static
 * inflate and bind methods hand R.layout.activity_film_list_details to ViewDataBinding, which
 * returns the concrete subclass cast to this type. Setters are abstract, so marking a variable
 * dirty and scheduling a rebind happen in that subclass. The getters only return the last value
 * stored by a setter.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.app.data.entity.filmlist.FilmListBasicInfoEntity;
import com.kotlin.android.app.data.entity.filmlist.FilmListPageMoviesEntity;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.tablet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The view fields are final and assigned once in the constructor, so they keep the same views for
 * the life of the binding.
 */
public abstract class ActivityFilmListDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout checkLayout;
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView checkedHintText;
    @NonNull
    public final TextView favoriteHintText;
    @NonNull
    public final TextView favoritesText;
    @NonNull
    public final TextView numMoviesText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView synopsisText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView numMoviesLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxTwo;

    /**
     * Set only through the abstract setters; each one is read during binding to derive text or
     * visibility.
     */
    @Bindable
    protected FilmListPageMoviesEntity pageMovies;
    /**
     * Boxed, so it can be null when nothing was set; the implementation unboxes null as false.
     */
    @Bindable
    protected Boolean checked;
    @Bindable
    protected FilmListBasicInfoEntity basicInfo;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass views in exactly this order or the casts will assign the wrong views.
     */
    protected ActivityFilmListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage, ImageView avatarImage, LinearLayout checkLayout, MultiStateView multiStateView
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout titleLayout, TextView statusText
        , TextView checkedHintText, TextView favoriteHintText, TextView favoritesText, TextView numMoviesText
        , androidx.appcompat.widget.AppCompatCheckBox checkBoxOne, androidx.appcompat.widget.AppCompatCheckBox checkBoxTwo, TextView synopsisText
        , TextView titleText, TextView nicknameText, TextView numMoviesLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.checkLayout = checkLayout;
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.statusText = statusText;
        this.checkedHintText = checkedHintText;
        this.favoriteHintText = favoriteHintText;
        this.favoritesText = favoritesText;
        this.numMoviesText = numMoviesText;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.synopsisText = synopsisText;
        this.titleText = titleText;
        this.nicknameText = nicknameText;
        this.numMoviesLabel = numMoviesLabel;
    }

    /**
     * The implementation stores the value and also marks it dirty so the next binding pass
     * reapplies the two check box visibilities.
     */
    public abstract void setPageMovies(@Nullable FilmListPageMoviesEntity pageMovies);
    @Nullable
    public FilmListPageMoviesEntity getPageMovies() {
        return pageMovies;
    }

    /**
     * The implementation drives several visibility toggles from this flag, so a null value is
     * treated the same as false.
     */
    public abstract void setChecked(@Nullable Boolean checked);
    @Nullable
    public Boolean getChecked() {
        return checked;
    }

    /**
     * The implementation uses this value for the avatar, status, title, synopsis, nickname and
     * favorites visibility.
     */
    public abstract void setBasicInfo(@Nullable FilmListBasicInfoEntity basicInfo);
    @Nullable
    public FilmListBasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    @NonNull
    public static ActivityFilmListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilmListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilmListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFilmListDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_film_list_details, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityFilmListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which subclass ViewDataBinding creates, which is why the cast to
        // this type holds.
        return (ActivityFilmListDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_film_list_details, root, attachToRoot, component);
    }
    /**
     * The view must be the root of this layout, since ViewDataBinding.bind resolves the binding
     * class from the layout id.
     */
    public static ActivityFilmListDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilmListDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFilmListDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_film_list_details);
    }
}
