/*
 * Declares the abstract binding for the community person header layout. Public final fields hold
 * the views the binding exposes, and two @Bindable variables hold a UserHomeViewBean and a
 * KtxMtimeKt value. Static inflate and bind factories build an instance from
 * R.layout.view_community_person_header. Every factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which pick the concrete subclass
 * registered for that layout, so the casts succeed only for this layout id. The constructor only
 * stores the views it is handed, and setting either variable is left abstract so the subclass
 * decides how changes are marked and rebound.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.bean.UserHomeViewBean;
import com.kotlin.android.community.ui.person.center.view.ExpandableTextView;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;
import com.kotlin.android.widget.views.CircleImageView;

/**
 * Subclasses must implement setUserHome and setMtimeKtx and write the protected fields below,
 * because the getters here return those fields as they are.
 */
public abstract class ViewCommunityPersonHeaderBinding extends ViewDataBinding {

    /**
     * Holds the bean whose values the subclass copies into the views on each binding pass. It
     * stays null until setUserHome is called.
     */
    @Bindable
    protected UserHomeViewBean mUserHome;
    /**
     * Written by setMtimeKtx and returned by getMtimeKtx.
     */
    @Bindable
    protected KtxMtimeKt mMtimeKtx;
    @NonNull
    public final AppCompatTextView authRoleTv;
    @NonNull
    public final AppCompatTextView ecommerceAuthTv;
    @NonNull
    public final View bottomView;
    @NonNull
    public final LinearLayoutCompat centerLayout;
    /**
     * rootLayout is the root view of the inflated layout, which the subclass takes from slot 0 of
     * its mapped array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View bgView;
    @NonNull
    public final TextView expandCollapseTv;
    @NonNull
    public final RelativeLayout expandFooterLayout;
    @NonNull
    public final TextView infoTv;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView bigBossIv;
    @NonNull
    public final ImageView creatorLogoIv;
    @NonNull
    public final CircleImageView avatarIv;
    @NonNull
    public final AppCompatImageView priseIconIv;
    @NonNull
    public final ImageView authIconIv;
    @NonNull
    public final TextView levelTv;
    @NonNull
    public final TextView createGetIconTv;
    @NonNull
    public final LinearLayoutCompat attendLayout;
    @NonNull
    public final LinearLayoutCompat authLayout;
    @NonNull
    public final LinearLayoutCompat creatorIconsLayout;
    @NonNull
    public final LinearLayoutCompat fanLayout;
    @NonNull
    public final AppCompatTextView addTagTv;
    @NonNull
    public final AppCompatImageView tagArrowIv;
    @NonNull
    public final ConstraintLayout tagLayout;
    @NonNull
    public final View tagCoverView;
    @NonNull
    public final AppCompatTextView tagEmptyTv;
    @NonNull
    public final AppCompatImageView tagIconIv;
    @NonNull
    public final RecyclerView tagRv;
    @NonNull
    public final RelativeLayout medalEmptyLayout;
    /**
     * textInfoView uses the module's own ExpandableTextView, so the subclass's cast of its slot
     * must stay this type.
     */
    @NonNull
    public final ExpandableTextView textInfoView;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView followTv;
    @NonNull
    public final TextView fansCountTv;
    @NonNull
    public final TextView authRoleContentTv;
    @NonNull
    public final TextView collectCountTv;
    @NonNull
    public final TextView commentCountTv;
    @NonNull
    public final TextView createGetTv;
    @NonNull
    public final TextView createLevelTv;
    @NonNull
    public final TextView desTv;
    @NonNull
    public final TextView selfTv;
    @NonNull
    public final TextView followCountTv;
    @NonNull
    public final TextView hasSeenDesTv;
    @NonNull
    public final TextView nickNameTv;
    @NonNull
    public final TextView praiseTv;
    @NonNull
    public final TextView sawCountTv;
    @NonNull
    public final TextView sawDesTv;
    @NonNull
    public final TextView levelTextTv;
    @NonNull
    public final TextView wantSeeCountTv;
    @NonNull
    public final TextView wantSeeDesTv;
    /** The medal row; the person page adds one icon per ongoing medal. */
    public LinearLayoutCompat medalLayout;

    /**
     * Parameters are positional, so adding a view means changing this list, the assignments below
     * and the subclass's super call together. medalLayout is not a parameter: the subclass assigns
     * it after this constructor returns, so it is null until then.
     */
    protected ViewCommunityPersonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView authRoleTv, AppCompatTextView ecommerceAuthTv, View bottomView,
            LinearLayoutCompat centerLayout, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
            View bgView, TextView expandCollapseTv, RelativeLayout expandFooterLayout,
            TextView infoTv, ImageView backIv, ImageView bigBossIv, ImageView creatorLogoIv,
            CircleImageView avatarIv, AppCompatImageView priseIconIv, ImageView authIconIv, TextView levelTv,
            TextView createGetIconTv, LinearLayoutCompat attendLayout, LinearLayoutCompat authLayout,
            LinearLayoutCompat creatorIconsLayout, LinearLayoutCompat fanLayout, AppCompatTextView addTagTv,
            AppCompatImageView tagArrowIv, ConstraintLayout tagLayout, View tagCoverView,
            AppCompatTextView tagEmptyTv, AppCompatImageView tagIconIv, RecyclerView tagRv,
            RelativeLayout medalEmptyLayout, ExpandableTextView textInfoView, ConstraintLayout topLayout,
            TextView followTv, TextView fansCountTv, TextView authRoleContentTv, TextView collectCountTv,
            TextView commentCountTv, TextView createGetTv, TextView createLevelTv, TextView desTv, TextView selfTv,
            TextView followCountTv, TextView hasSeenDesTv, TextView nickNameTv, TextView praiseTv,
            TextView sawCountTv, TextView sawDesTv, TextView levelTextTv, TextView wantSeeCountTv,
            TextView wantSeeDesTv) {
        // The base class receives the binding component, the root view and the number of
        // observable fields the binding tracks. The subclass passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.authRoleTv = authRoleTv;
        this.ecommerceAuthTv = ecommerceAuthTv;
        this.bottomView = bottomView;
        this.centerLayout = centerLayout;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.bgView = bgView;
        this.expandCollapseTv = expandCollapseTv;
        this.expandFooterLayout = expandFooterLayout;
        this.infoTv = infoTv;
        this.backIv = backIv;
        this.bigBossIv = bigBossIv;
        this.creatorLogoIv = creatorLogoIv;
        this.avatarIv = avatarIv;
        this.priseIconIv = priseIconIv;
        this.authIconIv = authIconIv;
        this.levelTv = levelTv;
        this.createGetIconTv = createGetIconTv;
        this.attendLayout = attendLayout;
        this.authLayout = authLayout;
        this.creatorIconsLayout = creatorIconsLayout;
        this.fanLayout = fanLayout;
        this.addTagTv = addTagTv;
        this.tagArrowIv = tagArrowIv;
        this.tagLayout = tagLayout;
        this.tagCoverView = tagCoverView;
        this.tagEmptyTv = tagEmptyTv;
        this.tagIconIv = tagIconIv;
        this.tagRv = tagRv;
        this.medalEmptyLayout = medalEmptyLayout;
        this.textInfoView = textInfoView;
        this.topLayout = topLayout;
        this.followTv = followTv;
        this.fansCountTv = fansCountTv;
        this.authRoleContentTv = authRoleContentTv;
        this.collectCountTv = collectCountTv;
        this.commentCountTv = commentCountTv;
        this.createGetTv = createGetTv;
        this.createLevelTv = createLevelTv;
        this.desTv = desTv;
        this.selfTv = selfTv;
        this.followCountTv = followCountTv;
        this.hasSeenDesTv = hasSeenDesTv;
        this.nickNameTv = nickNameTv;
        this.praiseTv = praiseTv;
        this.sawCountTv = sawCountTv;
        this.sawDesTv = sawDesTv;
        this.levelTextTv = levelTextTv;
        this.wantSeeCountTv = wantSeeCountTv;
        this.wantSeeDesTv = wantSeeDesTv;
    }

    /**
     * Inflates with no parent and the default component, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ViewCommunityPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument form but with an explicit binding component, which may be null.
     */
    @Deprecated
    @NonNull
    public static ViewCommunityPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates the layout with no root and attachToRoot false, then returns
        // the binding class registered for this layout id. That is why the cast to this type
        // holds.
        return (ViewCommunityPersonHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_community_person_header, null, false, component);
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout params and the caller adds getRoot() later.
     */
    @NonNull
    public static ViewCommunityPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Full form that the other inflate overloads reduce to. The component argument selects which
     * binding adapters are used and may be null.
     */
    @Deprecated
    @NonNull
    public static ViewCommunityPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewCommunityPersonHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_community_person_header, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a layout already inflated from view_community_person_header,
     * because the layout id passed below decides which binding class is built.
     */
    public static ViewCommunityPersonHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCommunityPersonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id explicitly so the library constructs this binding type over the
        // existing view tree instead of inflating a new one.
        return (ViewCommunityPersonHeaderBinding) ViewDataBinding.bind(component, view,
                R.layout.view_community_person_header);
    }

    /**
     * Returns whatever setUserHome last stored, or null if it was never called.
     */
    @Nullable
    public UserHomeViewBean getUserHome() {
        return this.mUserHome;
    }

    /**
     * Implementations must store the bean in mUserHome and schedule a rebind, or the views keep
     * showing the previous values.
     */
    public abstract void setUserHome(@Nullable UserHomeViewBean userHomeViewBean);

    /**
     * Returns the value last given to setMtimeKtx, or null.
     */
    @Nullable
    public KtxMtimeKt getMtimeKtx() {
        return this.mMtimeKtx;
    }

    /**
     * Implementations store the value in mMtimeKtx so getMtimeKtx can return it.
     */
    public abstract void setMtimeKtx(@Nullable KtxMtimeKt mtimeKtx);
}
