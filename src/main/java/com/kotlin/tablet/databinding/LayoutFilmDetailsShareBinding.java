/*
 * Declares the typed views of layout_film_details_share and one bindable variable, entity, a
 * FilmListShareEntity. The views are handed to the protected constructor once and kept in final
 * fields, while entity sits in mEntity, set by a subclass's setEntity and read back through
 * getEntity. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

/**
 * Binding for layout_film_details_share; LayoutFilmDetailsShareBindingImpl sets its views from the variables.
 */
public abstract class LayoutFilmDetailsShareBinding extends ViewDataBinding {
    /**
     * The 21 view fields are public and final, set only in the constructor, so callers reach any
     * view directly without findViewById.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clList;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView ivCoverUrl;
    @NonNull
    public final android.widget.ImageView ivLabel;
    @NonNull
    public final android.widget.ImageView ivShareCode;
    @NonNull
    public final android.widget.ImageView ivUserAvatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mConstraint;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mConstraintLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView mNestedScrollView;
    @NonNull
    public final android.widget.LinearLayout mQQ;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecycleView;
    @NonNull
    public final android.widget.LinearLayout llShareRoot;
    @NonNull
    public final android.widget.LinearLayout mWechat;
    @NonNull
    public final android.widget.LinearLayout mWechatTime;
    @NonNull
    public final android.widget.LinearLayout mWeiBo;
    @NonNull
    public final android.widget.TextView shareTitle;
    @NonNull
    public final android.widget.TextView tvSynopsis;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUserNickName;
    @NonNull
    public final android.view.View viewTop;
    @Bindable
    protected com.kotlin.android.app.data.entity.filmlist.FilmListShareEntity mEntity;

    /**
     * Parameters arrive in a fixed order and many share a type: three ConstraintLayouts and five
     * each of ImageView, LinearLayout and TextView. Two swapped arguments of the same type
     * therefore compile but bind the wrong views.
     */
    protected LayoutFilmDetailsShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clList
        , android.widget.ImageView close
        , android.widget.ImageView ivCoverUrl
        , android.widget.ImageView ivLabel
        , android.widget.ImageView ivShareCode
        , android.widget.ImageView ivUserAvatar
        , androidx.constraintlayout.widget.ConstraintLayout mConstraint
        , androidx.constraintlayout.widget.ConstraintLayout mConstraintLayout
        , androidx.core.widget.NestedScrollView mNestedScrollView
        , android.widget.LinearLayout mQQ
        , androidx.recyclerview.widget.RecyclerView mRecycleView
        , android.widget.LinearLayout llShareRoot
        , android.widget.LinearLayout mWechat
        , android.widget.LinearLayout mWechatTime
        , android.widget.LinearLayout mWeiBo
        , android.widget.TextView shareTitle
        , android.widget.TextView tvSynopsis
        , android.widget.TextView tvText
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUserNickName
        , android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clList = clList;
        this.close = close;
        this.ivCoverUrl = ivCoverUrl;
        this.ivLabel = ivLabel;
        this.ivShareCode = ivShareCode;
        this.ivUserAvatar = ivUserAvatar;
        this.mConstraint = mConstraint;
        this.mConstraintLayout = mConstraintLayout;
        this.mNestedScrollView = mNestedScrollView;
        this.mQQ = mQQ;
        this.mRecycleView = mRecycleView;
        this.llShareRoot = llShareRoot;
        this.mWechat = mWechat;
        this.mWechatTime = mWechatTime;
        this.mWeiBo = mWeiBo;
        this.shareTitle = shareTitle;
        this.tvSynopsis = tvSynopsis;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.tvUserNickName = tvUserNickName;
        this.viewTop = viewTop;
    }

    /**
     * Abstract, so the subclass decides how entity reaches the views; the parameter may be null.
     */
    public abstract void setEntity(@Nullable com.kotlin.android.app.data.entity.filmlist.FilmListShareEntity entity);

    /**
     * Returns mEntity, which is null until a subclass stores a value.
     */
    @Nullable
    public com.kotlin.android.app.data.entity.filmlist.FilmListShareEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static LayoutFilmDetailsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that fills in DataBindingUtil's default component and keeps root and
        // attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFilmDetailsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated form takes the component as a plain Object and hands all arguments to
        // inflateInternal with this layout's id.
        return ViewDataBinding.<LayoutFilmDetailsShareBinding>inflateInternal(inflater, R.layout.layout_film_details_share, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFilmDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFilmDetailsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attach false, so the returned binding's root is
        // unattached.
        return ViewDataBinding.<LayoutFilmDetailsShareBinding>inflateInternal(inflater, R.layout.layout_film_details_share, null, false, component);
    }

    public static LayoutFilmDetailsShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFilmDetailsShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from layout_film_details_share; the layout id
        // passed to bind names which binding to create.
        return (LayoutFilmDetailsShareBinding)bind(component, view, R.layout.layout_film_details_share);
    }
}
