/*
 * Pushes the three variables of the auth header layout into its views. Each setter stores its
 * value, sets its own dirty bit (headSize 0x1, authHeader 0x2, hidden 0x4, with 0x8 for
 * invalidateAll) and requests a rebind. executeBindings then updates only the views tied to the
 * set bits: the head image on 0xb, the badge, icon and mboundView2 on 0xa, and the
 * mboundView3/mboundView5 pair on 0xc. Null variables fall back to defaults: a size of 44, no
 * image URL, no badge, not unread and not hidden.
 */
package com.kotlin.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;

import app.image.ImageBindingAdapter;

public class MessageViewAuthHeaderBindingImpl extends MessageViewAuthHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All seven views are found by binding tags, so neither an include table nor an id table
        // is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 is the layout root. mboundView2, mboundView3 and mboundView5 only have their
     * visibility changed, and none of the four is passed to the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public MessageViewAuthHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from field order: headImage is slot 1, authTypeIcon slot 4 and
     * authTypeBadge slot 6, out of seven slots.
     */
    private MessageViewAuthHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.views.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.authTypeBadge.setTag(null);
        this.authTypeIcon.setTag(null);
        this.headImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 matches no setter bit but falls inside all three masks 0xb, 0xa and 0xc, so a full pass
     * refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by variable id, and unknown ids return false. A value of the wrong type fails its
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headSize == variableId) {
            setHeadSize((java.lang.Integer) variable);
        }
        else if (BR.authHeader == variableId) {
            setAuthHeader((com.kotlin.android.message.widget.AuthHeaderView.AuthHeader) variable);
        }
        else if (BR.hidden == variableId) {
            setHidden((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, so the next pass reloads the head image (mask 0xb) and leaves the badge and
     * the visibility views alone.
     */
    @Override
    public void setHeadSize(@Nullable Integer headSize) {
        this.headSize = headSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headSize);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in both 0xb and 0xa, so a new header reloads the image and redraws the badge,
     * the icon and mboundView2.
     */
    @Override
    public void setAuthHeader(@Nullable com.kotlin.android.message.widget.AuthHeaderView.AuthHeader authHeader) {
        this.authHeader = authHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authHeader);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in 0xc, so toggling hidden swaps the two FrameLayouts without reloading
     * the image.
     */
    @Override
    public void setHidden(@Nullable Boolean hidden) {
        this.hidden = hidden;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hidden);
        super.requestRebind();
    }

    /**
     * Nothing inside AuthHeader is observed. Its changes show only after setAuthHeader or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a setter that runs during this pass
     * schedules another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // headSize == null
        boolean isHeadSizeNull = false;
        // authHeader
        com.kotlin.android.message.widget.AuthHeaderView.AuthHeader authHeader = this.authHeader;
        // hidden
        java.lang.Boolean hidden = this.hidden;
        // authHeader != null ? authHeader.authTypeIcon() : null
        android.graphics.drawable.Drawable authHeaderAuthHeaderAuthTypeIconNull = null;
        // isHide ? View.GONE : View.VISIBLE
        int isHideViewGONEViewVISIBLE = 0;
        // authHeader != null
        boolean authHeaderNotNull = false;
        // unboxed authHeader.unread
        boolean unreadFlag = false;
        // headSize
        java.lang.Integer headSize = this.headSize;
        // authHeader != null ? authHeader.headImg : null
        java.lang.String authHeaderAuthHeaderHeadImgNull = null;
        // isHeadSizeNull ? 44 : headSize
        int imageSize = 0;
        // unreadFlag ? View.VISIBLE : View.GONE
        int unreadFlagViewVISIBLEViewGONE = 0;
        // authHeader.hasAuthType() ? View.VISIBLE : View.GONE
        int hasTypeFlagViewVISIBLEViewGONE = 0;
        // unboxed hidden
        boolean isHide = false;
        // authHeader.unread
        java.lang.Boolean authHeaderUnread = null;
        // isHide ? View.VISIBLE : View.GONE
        int isHideViewVISIBLEViewGONE = 0;
        // authHeader != null ? authHeader.hasAuthType() : false
        boolean authHeaderAuthHeaderHasAuthTypeFalse = false;

        // The image load needs both the URL and the size, so the URL is read whenever headSize or
        // authHeader changes, not only when authHeader does.
        if ((dirtyFlags & 0xbL) != 0) {
            // read headSize == null
            isHeadSizeNull = (headSize) == (null);
            if((dirtyFlags & 0xbL) != 0) {
                if(isHeadSizeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read authHeader != null
            authHeaderNotNull = (authHeader) != (null);
            // read authHeader != null ? authHeader.headImg : null
            authHeaderAuthHeaderHeadImgNull = ((authHeaderNotNull) ? (authHeader.getHeadImg()) : (null));

            // This branch is reached only when authHeader changed or on a full pass. A null header
            // yields a null drawable, hasAuthType false and unread null. safeUnbox turns that null
            // into false, so the badge, the icon and mboundView2 all become GONE.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read authHeader != null ? authHeader.unread : null
                    authHeaderUnread = ((authHeaderNotNull) ? (authHeader.getUnread()) : (null));
                    // read authHeader != null ? authHeader.authTypeIcon() : null
                    authHeaderAuthHeaderAuthTypeIconNull = ((authHeaderNotNull) ? (authHeader.authTypeIcon()) : (null));
                    // read authHeader != null ? authHeader.hasAuthType() : false
                    authHeaderAuthHeaderHasAuthTypeFalse = ((authHeaderNotNull) ? (authHeader.hasAuthType()) : (false));
                if((dirtyFlags & 0xaL) != 0) {
                    if(authHeaderAuthHeaderHasAuthTypeFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read authHeader.unread, null counts as false
                    unreadFlag = androidx.databinding.ViewDataBinding.safeUnbox(authHeaderUnread);
                    hasTypeFlagViewVISIBLEViewGONE = ((authHeaderAuthHeaderHasAuthTypeFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xaL) != 0) {
                    if(unreadFlag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    unreadFlagViewVISIBLEViewGONE = ((unreadFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // hidden drives two opposite visibilities. true gives mboundView3 GONE and mboundView5
        // VISIBLE; false or null gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

                // read hidden, null counts as false
                isHide = androidx.databinding.ViewDataBinding.safeUnbox(hidden);
            if((dirtyFlags & 0xcL) != 0) {
                if(isHide) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10L;
                }
            }
                isHideViewGONEViewVISIBLE = ((isHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                isHideViewVISIBLEViewGONE = ((isHide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: headSize 60 passes 60 as both size arguments, and a null headSize passes 44.
        // The default_user_head drawable is fetched from the head image's context on every reload.
        if ((dirtyFlags & 0xbL) != 0) {
            // 44 is the default head size when none is bound
            imageSize = (isHeadSizeNull) ? (44) : (headSize.intValue());
            ImageBindingAdapter.loadImage(this.headImage, authHeaderAuthHeaderHeadImgNull, imageSize, imageSize, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.headImage.getContext(), R.drawable.default_user_head), null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The badge and the icon get the same drawable and the same visibility, so they always
            // appear or vanish together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.authTypeBadge, authHeaderAuthHeaderAuthTypeIconNull);
            this.authTypeBadge.setVisibility(hasTypeFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.authTypeIcon, authHeaderAuthHeaderAuthTypeIconNull);
            this.authTypeIcon.setVisibility(hasTypeFlagViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(unreadFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(isHideViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(isHideViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
