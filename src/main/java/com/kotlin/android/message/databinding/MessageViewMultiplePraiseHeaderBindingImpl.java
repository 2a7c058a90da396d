/*
 * Applies a MultiplePraiseHeader to the header layout. The constructor takes four mapped views,
 * clears their tags and calls invalidateAll, and setPraiseHeader sets bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags, reads the two AuthHeaders and the unread
 * flag, hands each AuthHeader to AuthHeaderBindingAdapter, and shows the slot-3 image only when
 * unread is true. Bit 0x2, which only invalidateAll sets, also applies the fixed avatar size and
 * circle settings.
 */
package com.kotlin.android.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.widget.AuthHeaderBindingAdapter;
import com.kotlin.android.message.widget.AuthHeaderView;
import com.kotlin.android.message.widget.MultiplePraiseHeaderView;

public class MessageViewMultiplePraiseHeaderBindingImpl extends MessageViewMultiplePraiseHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set and is 0x2 once the constructor finishes. It is accessed only
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public MessageViewMultiplePraiseHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 are the header views, and 3 is the image driven by
        // the unread flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageViewMultiplePraiseHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.message.widget.AuthHeaderView) bindings[1]
            , (com.kotlin.android.message.widget.AuthHeaderView) bindings[2]
            );
        this.authHeaderView1.setTag(null);
        this.authHeaderView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also lies in the 0x3 mask, so a full invalidate rebinds the headers as well
                // as the fixed avatar setup.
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
        if (BR.praiseHeader == variableId) {
            setPraiseHeader((com.kotlin.android.message.widget.MultiplePraiseHeaderView.MultiplePraiseHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPraiseHeader(@Nullable com.kotlin.android.message.widget.MultiplePraiseHeaderView.MultiplePraiseHeader PraiseHeader) {
        this.praiseHeader = PraiseHeader;
        synchronized(this) {
            // Bit 0x1 refreshes the headers and the unread image but not the avatar settings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.praiseHeader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so a setPraiseHeader call made during the rest of the
        // pass sets its bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiplePraiseHeaderView.MultiplePraiseHeader praiseHeader = this.praiseHeader;
        long praiseHeaderDirtyFlags = dirtyFlags & 0x3L;
        // Defaults to View.VISIBLE (0) and changes only to GONE below.
        int unreadVisibility = 0;
        Boolean praiseHeaderUnread = null;
        AuthHeaderView.AuthHeader praiseHeaderAuthHeader1 = null;
        AuthHeaderView.AuthHeader praiseHeaderAuthHeader2;

        if (praiseHeaderDirtyFlags != 0) {
            if (praiseHeader != null) {
                praiseHeaderAuthHeader1 = praiseHeader.getAuthHeader1();
                praiseHeaderAuthHeader2 = praiseHeader.getAuthHeader2();
                praiseHeaderUnread = praiseHeader.getUnread();
            } else {
                praiseHeaderAuthHeader1 = null;
                praiseHeaderAuthHeader2 = null;
            }
            // A null header or a null unread value unboxes to false. For example, getUnread()
            // returning null hides mboundView3 just as false does.
            boolean unread = ViewDataBinding.safeUnbox(praiseHeaderUnread);
            if (praiseHeaderDirtyFlags != 0) {
                // Records the branch taken in the local flags: 0x8 for unread, 0x4 otherwise.
                dirtyFlags |= unread ? 0x8L : 0x4L;
            }
            if (!unread) {
                unreadVisibility = View.GONE;
            }
        } else {
            praiseHeaderAuthHeader2 = null;
        }
        // Runs on any change or invalidate. With a null header, both views receive null
        // AuthHeaders.
        if ((dirtyFlags & 0x3L) != 0) {
            AuthHeaderBindingAdapter.setAuthHeader(this.authHeaderView1, praiseHeaderAuthHeader1);
            AuthHeaderBindingAdapter.setAuthHeader(this.authHeaderView2, praiseHeaderAuthHeader2);
            this.mboundView3.setVisibility(unreadVisibility);
        }
        // The avatar settings depend on no variable, so they run only after invalidateAll, passing
        // 30 to setAvatarSize and true to setAvatarCircle for both views.
        if ((dirtyFlags & 0x2L) != 0) {
            AuthHeaderBindingAdapter.setAvatarSize(this.authHeaderView1, 30);
            AuthHeaderBindingAdapter.setAvatarCircle(this.authHeaderView1, true);
            AuthHeaderBindingAdapter.setAvatarSize(this.authHeaderView2, 30);
            AuthHeaderBindingAdapter.setAvatarCircle(this.authHeaderView2, true);
        }
    }

}
