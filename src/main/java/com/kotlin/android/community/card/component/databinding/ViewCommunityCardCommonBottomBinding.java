/*
 * Declares the view references and the bindable binder for the view_community_card_common_bottom
 * layout, plus static factories that inflate or bind it. Both card bindings above include this
 * layout and reach it through their commonBottom or bottomBinding fields. A concrete subclass
 * supplies setBinder and the code that copies item data into the like count, user name and avatar.
 */
package com.kotlin.android.community.card.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.card.component.R;
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder;

public abstract class ViewCommunityCardCommonBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView likeCountTv;
    /**
     * The container whose click the implementation forwards to the binder.
     */
    @NonNull
    public final ConstraintLayout likeLayout;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final Space userTagSpace;
    /**
     * Typed as CommunityCardBaseBinder; the implementation reads the item from it.
     */
    @Bindable
    protected CommunityCardBaseBinder mBinder;

    /**
     * Receives views that the subclass has already located; _localFieldCount is passed through to
     * the base class unchanged.
     */
    protected ViewCommunityCardCommonBottomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView likeCountTv, ConstraintLayout likeLayout, TextView userNameTv,
        ImageView avatarIv, Space userTagSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeCountTv = likeCountTv;
        this.likeLayout = likeLayout;
        this.userNameTv = userNameTv;
        this.avatarIv = avatarIv;
        this.userTagSpace = userTagSpace;
    }

    @Nullable
    public CommunityCardBaseBinder getBinder() {
        return mBinder;
    }

    /**
     * Implementations store the binder and schedule a rebind, so views change on the next binding
     * pass rather than inside this call.
     */
    public abstract void setBinder(@Nullable CommunityCardBaseBinder binder);

    @NonNull
    public static ViewCommunityCardCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCommunityCardCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCommunityCardCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<ViewCommunityCardCommonBottomBinding>inflateInternal(inflater, R.layout.view_community_card_common_bottom, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewCommunityCardCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewCommunityCardCommonBottomBinding>inflateInternal(inflater, R.layout.view_community_card_common_bottom, null, false, component);
    }

    /**
     * Wraps an existing view inflated from view_community_card_common_bottom instead of inflating
     * a new one.
     */
    public static ViewCommunityCardCommonBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCommunityCardCommonBottomBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewCommunityCardCommonBottomBinding)bind(component, view, R.layout.view_community_card_common_bottom);
    }
}
