/*
 * Declares the data-binding holder for item_community_center_content: 27 public view references
 * plus one bindable variable, a CommunityCenterContentBinder. Instances come from the static
 * inflate or bind factories, which hand the layout ID to ViewDataBinding and return its result
 * typed as this class; the constructor only stores the views it is given. Callers pass a binder to
 * setBinder so the concrete class can update the views, and getBinder returns mBinder, which stays
 * null until something assigns it. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterContentBinder;

/**
 * Binding for item_community_center_content; ItemCommunityCenterContentBindingImpl sets its views from the variables.
 */
public abstract class ItemCommunityCenterContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bgFamily;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final TextView tvFamily;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final CardView mCommunityPostImgCardView;
    @NonNull
    public final TextView tvInfo1;
    @NonNull
    public final TextView tvInfo2;
    @NonNull
    public final TextView tvInfo3;
    @NonNull
    public final TextView tvInfo4;
    @NonNull
    public final ImageView mCommunityPostImgIv1;
    @NonNull
    public final ImageView mCommunityPostImgIv31;
    @NonNull
    public final ImageView mCommunityPostImgIv41;
    @NonNull
    public final ImageView mCommunityPostImgIv42;
    @NonNull
    public final ImageView mCommunityPostImgIv43;
    @NonNull
    public final ImageView mCommunityPostImgIv44;
    @NonNull
    public final TextView mCommunityPostImgMoreTv;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final ConstraintLayout layoutUser;
    @NonNull
    public final TextView mCommunityPostTitleTv;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final Space textSpace;
    @NonNull
    public final TextView tvFamilyLabel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout layoutText;
    @NonNull
    public final Space userTagSpace;
    @Bindable
    protected CommunityCenterContentBinder mBinder;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
     * arguments are stored positionally, so swapping two of the same type, such as tvInfo1 and
     * tvInfo2, still compiles but wires each field to the other view.
     */
    protected ItemCommunityCenterContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bgFamily
        , TextView tvAction
        , ImageView ivAction
        , TextView tvFamily
        , TextView tvTime
        , CardView mCommunityPostImgCardView
        , TextView tvInfo1
        , TextView tvInfo2
        , TextView tvInfo3
        , TextView tvInfo4
        , ImageView mCommunityPostImgIv1
        , ImageView mCommunityPostImgIv31
        , ImageView mCommunityPostImgIv41
        , ImageView mCommunityPostImgIv42
        , ImageView mCommunityPostImgIv43
        , ImageView mCommunityPostImgIv44
        , TextView mCommunityPostImgMoreTv
        , TextView tvLike
        , ConstraintLayout layoutUser
        , TextView mCommunityPostTitleTv
        , TextView tvUserName
        , ImageView ivAvatar
        , Space textSpace
        , TextView tvFamilyLabel
        , TextView tvTitle
        , ConstraintLayout layoutText
        , Space userTagSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgFamily = bgFamily;
        this.tvAction = tvAction;
        this.ivAction = ivAction;
        this.tvFamily = tvFamily;
        this.tvTime = tvTime;
        this.mCommunityPostImgCardView = mCommunityPostImgCardView;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvInfo3 = tvInfo3;
        this.tvInfo4 = tvInfo4;
        this.mCommunityPostImgIv1 = mCommunityPostImgIv1;
        this.mCommunityPostImgIv31 = mCommunityPostImgIv31;
        this.mCommunityPostImgIv41 = mCommunityPostImgIv41;
        this.mCommunityPostImgIv42 = mCommunityPostImgIv42;
        this.mCommunityPostImgIv43 = mCommunityPostImgIv43;
        this.mCommunityPostImgIv44 = mCommunityPostImgIv44;
        this.mCommunityPostImgMoreTv = mCommunityPostImgMoreTv;
        this.tvLike = tvLike;
        this.layoutUser = layoutUser;
        this.mCommunityPostTitleTv = mCommunityPostTitleTv;
        this.tvUserName = tvUserName;
        this.ivAvatar = ivAvatar;
        this.textSpace = textSpace;
        this.tvFamilyLabel = tvFamilyLabel;
        this.tvTitle = tvTitle;
        this.layoutText = layoutText;
        this.userTagSpace = userTagSpace;
    }

    /**
     * Abstract so the concrete binding class decides how the binder reaches the views; the
     * annotation allows null to be passed.
     */
    public abstract void setBinder(@Nullable CommunityCenterContentBinder binder);

    @Nullable
    public CommunityCenterContentBinder getBinder() {
        return mBinder;
    }

    @NonNull
    public static ItemCommunityCenterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds at call time, so the result
        // depends on whether a default component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityCenterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged to inflateInternal together with this
        // layout's ID, and the generic argument types the returned binding as this class.
        return ViewDataBinding.<ItemCommunityCenterContentBinding>inflateInternal(inflater, R.layout.item_community_center_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommunityCenterContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityCenterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the returned root is detached and gets no layout params
        // from a parent; the caller adds it to a hierarchy later.
        return ViewDataBinding.<ItemCommunityCenterContentBinding>inflateInternal(inflater, R.layout.item_community_center_content, null, false, component);
    }

    public static ItemCommunityCenterContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityCenterContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding for this layout ID; the cast
        // assumes the view's layout is item_community_center_content.
        return (ItemCommunityCenterContentBinding)bind(component, view, R.layout.item_community_center_content);
    }
}
