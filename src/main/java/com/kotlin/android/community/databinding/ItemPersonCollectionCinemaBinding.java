/*
 * Holds the view handles and the bindable binder for a person's cinema-collection row layout, plus
 * static factories that inflate or bind that layout. A concrete subclass passes the four views
 * into the protected constructor and implements setCinemaBinder. The simple factories supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass R.layout.item_person_collection_cinema to ViewDataBinding's internal inflate or bind.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.binder.CinemaCollectionBinder;

/**
 * Abstract: storing the binder and writing its values into the views are left to a subclass.
 */
public abstract class ItemPersonCollectionCinemaBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cinemaNameTv;

    @NonNull
    public final AppCompatTextView cinemaInfoTv;

    @Bindable
    protected CinemaCollectionBinder cinemaBinder;

    @NonNull
    public final ConstraintLayout cinemaLayout;

    @NonNull
    public final View cinemaDividerView;

    /**
     * Views are matched by position: name text, info text, the row layout, then the divider.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemPersonCollectionCinemaBinding(Object _bindingComponent,
                                                View _root,
                                                int _localFieldCount,
                                                AppCompatTextView cinemaNameTv,
                                                AppCompatTextView cinemaInfoTv,
                                                ConstraintLayout cinemaLayout,
                                                View cinemaDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cinemaNameTv = cinemaNameTv;
        this.cinemaInfoTv = cinemaInfoTv;
        this.cinemaLayout = cinemaLayout;
        this.cinemaDividerView = cinemaDividerView;
    }

    public abstract void setCinemaBinder(@Nullable CinemaCollectionBinder cinemaBinder);

    @Nullable
    public CinemaCollectionBinder getCinemaBinder() {
        return cinemaBinder;
    }

    /**
     * With attachToRoot false, the row comes back unattached, and root only supplies layout
     * params.
     */
    @NonNull
    public static ItemPersonCollectionCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonCollectionCinemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ItemPersonCollectionCinemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly. The non-deprecated overloads pass the default
     * component into it.
     */
    @Deprecated
    @NonNull
    public static ItemPersonCollectionCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonCollectionCinemaBinding>inflateInternal(inflater, R.layout.item_person_collection_cinema, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPersonCollectionCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonCollectionCinemaBinding>inflateInternal(inflater, R.layout.item_person_collection_cinema, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from item_person_collection_cinema.
     */
    @Deprecated
    public static ItemPersonCollectionCinemaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPersonCollectionCinemaBinding)bind(component, view, R.layout.item_person_collection_cinema);
    }
}
