/*
 * Concrete binding for the person title bar, which copies fields of a UserHomeViewBean into the
 * avatar, nickname and status views. setUserHomeViewBean sets dirty bit 0 and invalidateAll sets
 * bit 1. executeBindings takes a snapshot of those bits under a lock, reads the bean once and, if
 * either bit is set, updates all three views together. The status text is shown only when the bean
 * is not logged out and is the user's own. Otherwise it is made INVISIBLE, which still reserves
 * its space.
 */
package com.kotlin.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;

import app.image.ImageBindingAdapter;

public class ViewCommunityPersonTitleBindingImpl extends ViewCommunityPersonTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression go to slots 4 to 6; slots 0 to 3 are the
        // tagged views that carry expressions.
        sViewsWithIds.put(R.id.mTitleBackIv, 4);
        sViewsWithIds.put(R.id.mTitleWriteIv, 5);
        sViewsWithIds.put(R.id.reportIv, 6);
    }

    public ViewCommunityPersonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: the four tagged views plus the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCommunityPersonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order: the back and write icons come from
        // slots 4 and 5, the status text from 3 and the nickname from 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.kotlin.android.widget.views.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.kotlin.android.widget.marquee.MarqueeTextView) bindings[2]
            );
        // Only the tagged views are cleared here, after mapBindings has already found them by
        // their tags.
        this.constraintLayout.setTag(null);
        this.avatarIv.setTag(null);
        this.statusTv.setTag(null);
        this.nikeNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; bit 0 is not needed because the mask 0x3 in
                // executeBindings treats either bit as a full refresh.
                mDirtyFlags = 0x2L;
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
        // For any other id the state is left untouched and false is returned, which tells the
        // caller that this layout has no such variable.
        if (BR.userHomeViewBean == variableId) {
            setUserHomeViewBean((com.kotlin.android.community.ui.person.bean.UserHomeViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserHomeViewBean(@Nullable com.kotlin.android.community.ui.person.bean.UserHomeViewBean UserHomeViewBean) {
        // The field is assigned before the flag is raised, so a pass triggered by the flag always
        // reads the new bean.
        this.mUserHomeViewBean = UserHomeViewBean;
        synchronized(this) {
            // The flag is ORed in, so a full rebind that is still pending (bit 1) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the new bean, and then executeBindings is
        // scheduled through requestRebind.
        notifyPropertyChanged(BR.userHomeViewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a bean set during the pass raises
            // fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.community.ui.person.bean.UserHomeViewBean userHomeViewBean = mUserHomeViewBean;
        java.lang.String userHomeViewBeanNikeName = null;
        int userHomeViewBeanIsLogoutViewVISIBLEViewINVISIBLE = 0;
        java.lang.String userHomeViewBeanAvatarUrl = null;
        boolean userHomeViewBeanIsLogout = false;
        boolean userHomeViewBeanIsSelf = false;

        // Either bit in 0x3 means the bean may differ from what was last shown, so every
        // bean-derived value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: the url and name stay null and
                // isSelf stays false, so the status text below becomes INVISIBLE.
                if (userHomeViewBean != null) {
                    // read userHomeViewBean.avatarUrl
                    userHomeViewBeanAvatarUrl = userHomeViewBean.getAvatarUrl();
                    // read userHomeViewBean.nikeName
                    userHomeViewBeanNikeName = userHomeViewBean.getNikeName();
                    // read userHomeViewBean.isSelf()
                    userHomeViewBeanIsSelf = userHomeViewBean.isSelf();
                    // read userHomeViewBean.isLogout()
                    userHomeViewBeanIsLogout = userHomeViewBean.isLogout();
                }


                // read !userHomeViewBean.isLogout()
                boolean userHomeViewBeanIsLogoutNot = !userHomeViewBeanIsLogout;
                // read !userHomeViewBean.isLogout() & userHomeViewBean.isSelf()
                boolean userHomeViewBeanIsLogoutNotUserHomeViewBeanIsSelf = userHomeViewBeanIsLogoutNot & userHomeViewBeanIsSelf;
            if((dirtyFlags & 0x3L) != 0) {
                if(userHomeViewBeanIsLogoutNotUserHomeViewBeanIsSelf) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !userHomeViewBean.isLogout() & userHomeViewBean.isSelf() ? View.VISIBLE : View.INVISIBLE
                userHomeViewBeanIsLogoutViewVISIBLEViewINVISIBLE = ((userHomeViewBeanIsLogoutNotUserHomeViewBeanIsSelf) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Worked example: isSelf true and isLogout false give true & true, so statusTv is VISIBLE;
        // isLogout true or isSelf false gives INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is requested at 30 by 30 with the default_user_head drawable passed as
            // the fallback argument, and this happens even when the url is null.
            ImageBindingAdapter.loadImage(this.avatarIv, userHomeViewBeanAvatarUrl, 30, 30, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.default_user_head), null);
            this.statusTv.setVisibility(userHomeViewBeanIsLogoutViewVISIBLEViewINVISIBLE);
            // The nickname is passed through TextViewBindingAdapter rather than set directly, and
            // it may be null when the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nikeNameTv, userHomeViewBeanNikeName);
        }
    }
    // bit 0: userHomeViewBean changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
