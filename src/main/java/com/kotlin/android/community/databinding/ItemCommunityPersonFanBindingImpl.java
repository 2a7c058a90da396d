/*
 * Binds a fan row to a PersonAttendBinder: executeBindings pulls the avatar URL, nickname and sign
 * from the binder's MyFriendViewBean and writes them into the views. One click listener on the
 * whole row sends the clicked view to the handler's dispatchAttach. Bit 0x1 marks a new handler
 * and bit 0x2 a full invalidation; only an invalidation attaches the listener and styles the
 * follow view, while either bit refreshes the text and the avatar.
 */
package com.kotlin.android.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.view.ViewBindingAdaptersKt;
import app.image.ImageBindingAdapter;
import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;

public class ItemCommunityPersonFanBindingImpl extends ItemCommunityPersonFanBinding implements com.kotlin.android.community.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is bound by id alone; mapBindings finds all five slots through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemCommunityPersonFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, 0 to 4, which the private constructor casts to the root, the
        // avatar, the follow, sign and name views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPersonFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.kotlin.android.widget.views.CircleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, so they no longer mark the views
        // once they are bound.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.followView.setTag(null);
        this.signView.setTag(null);
        this.nikeNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the listener, styles the follow view
        // and binds the text even before a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit from setHandler or invalidateAll has not yet been
        // consumed by executeBindings.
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
        // BR.item is the only id accepted and it routes to setHandler; a value of another type
        // throws ClassCastException instead of returning false.
        if (BR.item == variableId) {
            setHandler((com.kotlin.android.community.ui.person.binder.PersonAttendBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.kotlin.android.community.ui.person.binder.PersonAttendBinder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered (the local field count
        // is 0); only setHandler and invalidateAll cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setHandler that arrives during
        // this pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = null;
        com.kotlin.android.community.ui.person.bean.MyFriendViewBean handlerBean = null;
        com.kotlin.android.community.ui.person.binder.PersonAttendBinder handler = mHandler;
        java.lang.String sign = null;
        java.lang.String nikeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler or a null bean leaves the URL, name and sign null, which clears
                // both texts and passes a null URL to the image loader.
                if (handler != null) {
                    // read handler.bean
                    handlerBean = handler.getBean();
                }

                if (handlerBean != null) {
                    // read handler.bean.sign
                    sign = handlerBean.getSign();
                    // read handler.bean.nikeName
                    nikeName = handlerBean.getNikeName();
                    // read handler.bean.avatarUrl
                    avatarUrl = handlerBean.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener and the follow view's gradient background are set only on an
            // invalidation pass, since neither depends on the handler; the background's color
            // comes from the color_20a0da resource and the remaining arguments are fixed.
            this.rootLayout.setOnClickListener(mCallback8);
            ViewBindingAdaptersKt.setGradientBackground(this.followView, getColorFromResource(this.followView, R.color.color_20a0da), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 15, 0, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the avatar at 45 by 45 with no placeholder drawable, unlike the attend row,
            // which falls back to a default head.
            ImageBindingAdapter.loadImage(this.avatarView, avatarUrl, 45, 45, false, null, null);
            TextViewBindingAdapter.setText(this.signView, sign);
            TextViewBindingAdapter.setText(this.nikeNameView, nikeName);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kotlin.android.community.ui.person.binder.PersonAttendBinder item = mHandler;

        // sourceId is ignored because the row has one callback; a click with no handler set does
        // nothing.
        if (item != null) {
            item.dispatchAttach(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
