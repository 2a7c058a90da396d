/*
 * Binds one person row in a community list to a PersonAttendBinder and its MyFriendViewBean.
 * setItem and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under a lock and pushes the bean's avatar, name, sign, follow
 * state, auth badge and count text into the views. Three ViewClickCallback listeners, on the
 * avatar, name and follow views, all lead back to onViewClicked, which passes the clicked view to
 * the binder's dispatchAttach. The same lock guards every read and write of mDirtyFlags, so a flag
 * set during a rebind is kept for the next pass.
 */
package com.kotlin.android.community.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.TextBindingAdapters;
import app.image.ImageBindingAdapter;
import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.bean.MyFriendViewBean;

/**
 * Implements ClickHandler so that each ViewClickCallback created below can call back into
 * onViewClicked with its own source id.
 */
public class ItemCommunityPersonAttendBindingImpl extends ItemCommunityPersonAttendBinding implements com.kotlin.android.community.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found but bound to no expression onto their slots in the
     * bindings array: rootView goes to slot 7 and userTagSpace to slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 7);
        sViewsWithIds.put(R.id.userTagSpace, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the auth badge; its drawable and visibility come from the bean's auth flags.
     */
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemCommunityPersonAttendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, 0 to 8, with the root layout, the tagged views and the
        // two id-only views, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPersonAttendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.views.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (android.widget.Space) bindings[8]
            );
        // The tags cleared here are the ones mapBindings used to find these views, so they no
        // longer mark the views once they are bound.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.followView.setTag(null);
        this.signView.setTag(null);
        this.nikeNameView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 2);
        mCallback1 = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 1);
        mCallback3 = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 3);
        // Sets the invalidateAll bit, so the first executeBindings attaches the click listeners
        // and binds the row even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x2 alone; since 0x3 includes 0x2, the next pass
        // re-reads all item-driven values as well as reattaching the listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, including bits set by a setItem that
        // executeBindings has not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; the cast means a value of any type other than
        // PersonAttendBinder throws ClassCastException rather than returning false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.kotlin.android.community.ui.person.binder.PersonAttendBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.community.ui.person.binder.PersonAttendBinder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the row registers no observable fields (the local field
        // count passed to super is 0), so only setItem and invalidateAll cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setItem that arrives after this
        // point sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sign = null;
        java.lang.String nikeName = null;
        java.lang.String avatarUrl = null;
        java.lang.String countText = null;
        java.lang.String fanCountText = null;
        Drawable authDrawable = null;
        MyFriendViewBean itemBean = null;
        boolean head = false;
        boolean institutionAuthUser = false;
        boolean followBinder = false;
        boolean followed = false;
        boolean authUser = false;
        int headVisibility = 0;
        int authVisibility = 0;
        long count = 0;

        com.kotlin.android.community.ui.person.binder.PersonAttendBinder item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item or a null bean leaves every value at its default: the strings stay null
            // and the flags stay false, so the count and the badge are hidden and the avatar falls
            // back to the default head.
            if (item != null) {
                // read item.bean
                itemBean = item.getBean();
            }

            if (itemBean != null) {
                sign = itemBean.getSign();
                nikeName = itemBean.getNikeName();
                avatarUrl = itemBean.getAvatarUrl();
                head = itemBean.isHead();
                institutionAuthUser = itemBean.isInstitutionAuthUser();
                followBinder = itemBean.isFollowBinder();
                followed = itemBean.getFollowed();
                authUser = itemBean.isAuthUser();
            }
            // Each bean flag sets one of a true/false pair of bits; among these only the
            // followBinder pair, 0x80 and 0x40, is read again to choose the count string.
            if((dirtyFlags & 0x3L) != 0) {
                if(head) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(institutionAuthUser) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(followBinder) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(authUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            headVisibility = head ? View.VISIBLE : View.GONE;
            // The drawable is resolved against the badge view's context and is chosen by
            // institutionAuthUser alone, while authUser controls whether the badge is visible at
            // all.
            authDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                    institutionAuthUser ? R.drawable.ic_jigourenzheng : R.drawable.ic_yingrenrenzheng);
            authVisibility = authUser ? View.VISIBLE : View.GONE;
        }

        // Runs only when a followBinder bit was set above, which happens only on a pass that also
        // has 0x1 or 0x2 set.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (itemBean != null) {
                // read item.bean.count
                count = itemBean.getCount();
            }

            if ((dirtyFlags & 0x80L) != 0) {
                // For example, with followBinder true and getCount() returning 12, countText is
                // friend_attend_total formatted with 12; with followBinder false the same count is
                // formatted into friend_fan_total instead.
                countText = countView.getResources().getString(R.string.friend_attend_total, count);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                fanCountText = countView.getResources().getString(R.string.friend_fan_total, count);
            }
        }

        // followBinder picks the attend total, otherwise the fan total is shown
        if ((dirtyFlags & 0x3L) != 0) {
            if (!followBinder) {
                countText = fanCountText;
            }
        } else {
            // countText is only applied inside a 0x3 block, so the null set here never reaches the
            // view.
            countText = null;
        }

        // Only an invalidateAll pass reattaches the listeners; a plain setItem keeps the ones
        // already attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatar.setOnClickListener(mCallback1);
            this.followView.setOnClickListener(mCallback3);
            this.nikeNameView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the avatar at 45 by 45 with default_user_head as the placeholder, so a null
            // avatarUrl still shows that default image.
            ImageBindingAdapter.loadImage(this.avatar, avatarUrl, 45, 45, false,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.default_user_head), null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, authDrawable);
            this.mboundView3.setVisibility(authVisibility);
            TextBindingAdapters.setAttendState(this.followView, followed);
            TextViewBindingAdapter.setText(this.signView, sign);
            TextViewBindingAdapter.setText(this.nikeNameView, nikeName);
            TextViewBindingAdapter.setText(this.countView, countText);
            // The count line is shown only for rows whose bean reports head; for other rows it is
            // GONE whatever text it holds.
            this.countView.setVisibility(headVisibility);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kotlin.android.community.ui.person.binder.PersonAttendBinder item = mItem;

        switch(sourceId) {
            case 3: {
                if (item != null) {
                    item.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (item != null) {
                    item.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (item != null) {
                    item.dispatchAttach(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): item.bean.authUser false
        flag 3 (0x8L): item.bean.authUser true
        flag 4 (0x10L): item.bean.head false
        flag 5 (0x20L): item.bean.head true
        flag 6 (0x40L): item.bean.followBinder false
        flag 7 (0x80L): item.bean.followBinder true
        flag 8 (0x100L): item.bean.institutionAuthUser false
        flag 9 (0x200L): item.bean.institutionAuthUser true
    flag mapping end*/
}
