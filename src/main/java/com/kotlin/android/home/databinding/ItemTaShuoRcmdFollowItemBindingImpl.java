/*
 * Fills a recommended-follow card from the RcmdFollowUserBean held by an RcmdFollowItemBinder and
 * sends follow-button clicks back to that binder. setBinder, called directly or through
 * setVariable with BR.data, stores the binder, raises dirty bit 0x1 and requests a rebind;
 * invalidateAll raises bit 0x2. executeBindings snapshots and clears the flags and reads each bean
 * value once. It then derives visibilities, colors and drawables from the bean's authUser,
 * institutionAuthUser, self and followed flags and writes them into the views. The click listener
 * is built once and looks up the current binder at click time, so replacing the binder needs no
 * new listener.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;

import app.image.ImageBindingAdapter;
import style.ViewStyler;

public class ItemTaShuoRcmdFollowItemBindingImpl extends ItemTaShuoRcmdFollowItemBinding implements com.kotlin.android.home.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id: userFansTitleTv goes to slot 9 and
        // line to slot 10. The root takes slot 0 and the eight bound views take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userFansTitleTv, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView authIconImage;
    /**
     * Created once in the constructor and reattached to followBtnLayout on every binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener followClickListener;

    public ItemTaShuoRcmdFollowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTaShuoRcmdFollowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authIconImage = (android.widget.ImageView) bindings[2];
        this.authIconImage.setTag(null);
        this.authRoleText.setTag(null);
        this.fansCountText.setTag(null);
        this.followBtnLayout.setTag(null);
        this.followBtnText.setTag(null);
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Built after the views are mapped, with this binding as its ClickListener and source id
        // 1. _internalCallbackOnClick ignores the id, since this is the only click source here.
        followClickListener = new com.kotlin.android.home.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the initial all-ones value and forces a full pass, including
                // the rootLayout background that only this bit applies.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. A non-null value that is not an RcmdFollowItemBinder makes the
        // cast throw ClassCastException.
        if (BR.data == variableId) {
            setBinder((com.kotlin.android.home.ui.tashuo.adapter.RcmdFollowItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.home.ui.tashuo.adapter.RcmdFollowItemBinder Binder) {
        // Storing the binder before raising 0x1 means the pass this triggers re-reads every bean
        // value. notifyPropertyChanged then tells observers of BR.data.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setBinder that lands during the
        // pass raises a new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.home.ui.tashuo.adapter.RcmdFollowItemBinder binder = mBinder;
        com.kotlin.android.home.ui.tashuo.bean.RcmdFollowUserBean binderBean = null;
        java.lang.CharSequence contentTitle = null;
        java.lang.String binderFollowBtnText = null;
        boolean authUser = false;
        boolean institutionAuthUser = false;
        java.lang.String binderNikeName = null;
        java.lang.String binderAuthRole = null;
        boolean binderSelf = false;
        java.lang.String avatarUrl = null;
        java.lang.String fansCountStr = null;
        boolean binderFollowed = false;
        int authIconVisibility = 0;
        android.graphics.drawable.Drawable authIconDrawable = null;
        int followBtnLayoutVisibility = 0;
        int followBtnTextColor = 0;
        android.graphics.drawable.Drawable followBtnDrawableStart = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null binder or bean, every value keeps its default: null texts and URL,
                // and false for all four flags. The auth icon is then GONE, and the follow button
                // is VISIBLE and clickable, with color_20a0da text and the ic_home_tianjia
                // drawable.
                if (binder != null) {
                    // read binder.bean
                    binderBean = binder.getBean();
                }
                if (binderBean != null) {
                    // read bean.contentTitle
                    contentTitle = binderBean.getContentTitle();
                    // read bean.followBtnText
                    binderFollowBtnText = binderBean.getFollowBtnText();
                    // read bean.authUser
                    authUser = binderBean.isAuthUser();
                    // read bean.avatarUrl
                    avatarUrl = binderBean.getAvatarUrl();
                    // read bean.nikeName
                    binderNikeName = binderBean.getNikeName();
                    // read bean.institutionAuthUser
                    institutionAuthUser = binderBean.isInstitutionAuthUser();
                    // read bean.authRole
                    binderAuthRole = binderBean.getAuthRole();
                    // read bean.self
                    binderSelf = binderBean.isSelf();
                    // read bean.fansCountStr
                    fansCountStr = binderBean.getFansCountStr();
                    // read bean.followed
                    binderFollowed = binderBean.getFollowed();
                }
            // Each of the four flags also records its branch in a bit above 0x2 of the local copy,
            // and only 0x8, raised when authUser is true, is read again. For example, a binder
            // change with authUser true turns 0x1 into 0x1 | 0x208 = 0x209, so the 0x8 tests below
            // pass. With authUser false the flags gain 0x104 instead, and authStrokeColor stays 0.
            if ((dirtyFlags & 0x3L) != 0) {
                if (authUser) {
                        dirtyFlags |= 0x208L;
                }
                else {
                        dirtyFlags |= 0x104L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (institutionAuthUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (institutionAuthUser) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (binderSelf) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (binderFollowed) {
                        dirtyFlags |= 0x8020L;
                }
                else {
                        dirtyFlags |= 0x4010L;
                }
            }

            // These values are derived only when the binder changed or a full rebind is pending.
            // Otherwise they keep their defaults, but the view writes below use the same 0x3 mask
            // and are skipped as well.
            authIconVisibility = ((authUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // institutionAuthUser chooses between ic_jigourenzheng and ic_yingrenrenzheng even
            // when authUser is false; the icon is then set but hidden as GONE.
            authIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(authIconImage.getContext(), ((institutionAuthUser) ? (R.drawable.ic_jigourenzheng) : (R.drawable.ic_yingrenrenzheng)));
            // When self is true the button is INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            followBtnLayoutVisibility = ((binderSelf) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            followBtnTextColor = getColorFromResource(followBtnText, ((binderFollowed) ? (R.color.color_cbd0d7) : (R.color.color_20a0da)));
            followBtnDrawableStart = ((binderFollowed) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(followBtnText.getContext(), R.drawable.ic_home_tianjia)));
        }
        int authStrokeColor = 0;
        // Resolved only when authUser raised bit 0x8: institutionAuthUser then selects
        // color_feb12a, otherwise color_20a0da.
        if ((dirtyFlags & 0x8L) != 0) {

                if (institutionAuthUser) {
                        authStrokeColor = getColorFromResource(avatarImage, R.color.color_feb12a);
                }
                else {
                        authStrokeColor = getColorFromResource(avatarImage, R.color.color_20a0da);
                }
        }
        int avatarStrokeColor = 0;
        // For example, authUser true with institutionAuthUser true strokes the avatar in
        // color_feb12a. With authUser false, authStrokeColor (still 0) is ignored and
        // color_00ffffff is used.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read authUser ? authStrokeColor : @color/color_00ffffff
                    avatarStrokeColor = ((authUser) ? (authStrokeColor) : (getColorFromResource(avatarImage, R.color.color_00ffffff)));
        }
        // A binder change alone (0x1) skips this branch, so the round background is only reapplied
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewStyler.applyRoundBackground(this.rootLayout, 8, 8, 0.01F, getColorFromResource(rootLayout, R.color.color_ebedf2), getColorFromResource(rootLayout, R.color.color_ffffff));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.authIconImage, authIconDrawable);
            this.authIconImage.setVisibility(authIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authRoleText, binderAuthRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountText, fansCountStr);
            this.followBtnLayout.setVisibility(followBtnLayoutVisibility);
            // Passing !self as clickable means that when self is true the follow button is both
            // invisible and not clickable, even though the listener stays attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.followBtnLayout, followClickListener, !binderSelf);
            this.followBtnText.setTextColor(followBtnTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followBtnText, binderFollowBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.followBtnText, followBtnDrawableStart);
            ImageBindingAdapter.loadImage(this.avatarImage, avatarUrl, 44, 44, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_user_head), null);
            ViewStyler.applyStyle(this.avatarImage, null, null, avatarStrokeColor, null, null, null, null, null, null, null, null, null, null, null, null, 3, 0, 0, 23, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, binderNikeName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        MultiTypeBinder binder = mBinder;
        // A click that arrives after the binder was cleared is dropped. The binder is held as its
        // supertype MultiTypeBinder, whose onClick receives the clicked view.
        if (binder != null) {

            binder.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): full rebind
        higher flags: branch selections made while binding
    flag mapping end*/
}
