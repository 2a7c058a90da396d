/*
 * Holds typed references to the views of the want-see movie item, plus the binder field, and
 * offers the standard inflate and bind entry points. The subclass constructor supplies the views
 * in the parameter order of the protected constructor. setBinder is abstract, so the subclass
 * decides how a new binder is stored and applied; getBinder only reads mBinder back. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;

/**
 * Binding for item_community_wantsee; ItemCommunityWantseeBindingImpl sets its views from the variables.
 */
public abstract class ItemCommunityWantseeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actorsView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView des;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView directorView;
    /**
     * labelsTv is typed as a plain View, not a text view, so any text call on it needs a cast
     * first.
     */
    @NonNull
    public final android.view.View labelsTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout enLayout;
    @NonNull
    public final androidx.cardview.widget.CardView myScoreHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameTv;
    @NonNull
    public final androidx.cardview.widget.CardView moviePicCV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameTvEn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView releaseDateTv;
    @NonNull
    public final com.kotlin.android.widget.textview.SpacingTextView scoreTv;
    @NonNull
    public final android.widget.TextView stateOk;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stv2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stv3;
    /**
     * stv4 is an image view, while stv, stv2 and stv3 are text views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView stv4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wantSeeCv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView yearTv;
    /**
     * Stays null until setBinder runs. getBinder returns it as is, so callers must handle null.
     */
    @Bindable
    protected com.kotlin.android.community.ui.person.binder.CommunityWantSeeBinder mBinder;

    protected ItemCommunityWantseeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView actorsView
        , androidx.appcompat.widget.AppCompatTextView des
        , androidx.appcompat.widget.AppCompatTextView directorView
        , android.view.View labelsTv
        , androidx.constraintlayout.widget.ConstraintLayout enLayout
        , androidx.cardview.widget.CardView myScoreHint
        , androidx.appcompat.widget.AppCompatTextView nameTv
        , androidx.cardview.widget.CardView moviePicCV
        , androidx.appcompat.widget.AppCompatTextView nameTvEn
        , androidx.appcompat.widget.AppCompatTextView releaseDateTv
        , com.kotlin.android.widget.textview.SpacingTextView scoreTv
        , android.widget.TextView stateOk
        , androidx.appcompat.widget.AppCompatTextView stv
        , androidx.appcompat.widget.AppCompatTextView stv2
        , androidx.appcompat.widget.AppCompatTextView stv3
        , androidx.appcompat.widget.AppCompatImageView stv4
        , androidx.constraintlayout.widget.ConstraintLayout wantSeeCv
        , androidx.appcompat.widget.AppCompatTextView yearTv
    ) {
        // The views are stored exactly as passed. Their order must match the subclass's call,
        // because many share the type AppCompatTextView and a swapped pair would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.actorsView = actorsView;
        this.des = des;
        this.directorView = directorView;
        this.labelsTv = labelsTv;
        this.enLayout = enLayout;
        this.myScoreHint = myScoreHint;
        this.nameTv = nameTv;
        this.moviePicCV = moviePicCV;
        this.nameTvEn = nameTvEn;
        this.releaseDateTv = releaseDateTv;
        this.scoreTv = scoreTv;
        this.stateOk = stateOk;
        this.stv = stv;
        this.stv2 = stv2;
        this.stv3 = stv3;
        this.stv4 = stv4;
        this.wantSeeCv = wantSeeCv;
        this.yearTv = yearTv;
    }

    public abstract void setBinder(@Nullable com.kotlin.android.community.ui.person.binder.CommunityWantSeeBinder binder);

    @Nullable
    public com.kotlin.android.community.ui.person.binder.CommunityWantSeeBinder getBinder() {
        return mBinder;
    }

    @NonNull
    public static ItemCommunityWantseeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which makes this the form to use in
        // place of the deprecated overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityWantseeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates item_community_wantsee and returns the binding already typed
        // for this layout.
        return ViewDataBinding.<ItemCommunityWantseeBinding>inflateInternal(inflater, R.layout.item_community_wantsee, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommunityWantseeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityWantseeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, so the root's XML layout params
        // are not resolved against a parent.
        return ViewDataBinding.<ItemCommunityWantseeBinding>inflateInternal(inflater, R.layout.item_community_wantsee, null, false, component);
    }

    public static ItemCommunityWantseeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityWantseeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. That view should be the root of an
        // item_community_wantsee inflation, since the result is cast to this type.
        return (ItemCommunityWantseeBinding)bind(component, view, R.layout.item_community_wantsee);
    }
}
