/*
 * Fills a live chat row from a LiveChatMessageBinder. setBinder stores the binder, sets flag 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under a lock. Any pass with 0x1 or 0x2 copies the bean's spanned message into msgTv and loads
 * its head icon, and only a pass with 0x2 paints the root background.
 */
package com.kotlin.android.live.component.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import ui.binding.ColorBindingKt;

import com.kotlin.android.live.component.BR;
import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.viewbean.LiveChatMessageBean;
import app.image.ImageBindingAdapter;
import livechat.LiveChatMessageBinder;

public class ItemLiveChatBindingImpl extends ItemLiveChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings has no id entries to use; slot 0 becomes the root layout,
        // slot 1 the head icon and slot 2 the message text.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemLiveChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.msgTv.setTag(null);
        this.rootLayout.setTag(null);
        this.headIconIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes the next pass rebind the text and icon and also reapply the
                // background.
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
        if (BR.binder == variableId) {
            setBinder((LiveChatMessageBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable LiveChatMessageBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // ORed under the lock shared with executeBindings, so a change that arrives during a
            // pass carries over to the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.bean.msg
        Spanned itemMsg = null;
        // item.bean.headIcon
        java.lang.String itemHeadIcon = null;
        // item
        LiveChatMessageBinder item = this.binder;

        if ((dirtyFlags & 0x3L) != 0) {
            // item.bean
            LiveChatMessageBean itemBean = null;
            // A null binder or bean leaves both the message and the icon URL null, and null is
            // then passed to setText and loadImage.
            if (item != null) {
                itemBean = item.getBean();
            }
            if (itemBean != null) {
                itemMsg = itemBean.getMsg();
                itemHeadIcon = itemBean.getHeadIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTv, itemMsg);
            // The icon is requested at 24 by 24, and the default_user_head drawable, resolved from
            // the view's own context, is passed as the fourth argument.
            ImageBindingAdapter.loadImage(this.headIconIv, itemHeadIcon, 24, 24, true,
                    AppCompatResources.getDrawable(this.headIconIv.getContext(), R.drawable.default_user_head), null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The colour and the value 20 are constants, so this runs only on a full invalidation,
            // such as the one the constructor triggers, and not on each setBinder.
            ColorBindingKt.setBgShapeColor(this.rootLayout, getColorFromResource(this.rootLayout, R.color.color_1a8798af), 20);
        }
    }
}
