/*
 * Concrete binding for the goods-publish item. It maps the root ConstraintLayout and the tv_name
 * text view, and on a full rebind gives the root a click listener and a rounded background.
 * Setting the binder only marks a pending rebind. The binder is read when a click arrives, and its
 * onClick receives the clicked view.
 */
package com.kotlin.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.generated.callback.ClickCallback;
import com.kotlin.android.community.ui.person.binder.PersonGoodsPublishBinder;
import style.ViewStyler;

public class ItemCommunityPersonGoodsPublishBindingImpl extends ItemCommunityPersonGoodsPublishBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_name goes to slot 1 and the root takes slot 0, so mapBindings needs 2 slots.
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    /**
     * Bit 0x1 marks a binder change and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener onClickListener;

    public ItemCommunityPersonGoodsPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCommunityPersonGoodsPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);


        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        // Built before invalidateAll so the first pass attaches this listener rather than null.
        onClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((PersonGoodsPublishBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinder(@Nullable PersonGoodsPublishBinder binder) {
        this.binder = binder;
        synchronized (this) {
            // Bit 1 alone triggers a rebind whose pass changes no views here (1 & 0x2 is zero); a
            // new binder needs no view work because it is only read on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so field
        // changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener and background are applied only on the full-invalidation bit, as after the
        // constructor's invalidateAll sets 2; no binding pass writes to tvName.
        if ((dirtyFlags & 0x2L) != 0) {
            rootLayout.setOnClickListener(onClickListener);
            ViewStyler.applyRoundBackground(rootLayout, (int) 5, (int) 5, (float) 0.05, getColorFromResource(rootLayout, R.color.color_f3f4f6), android.graphics.Color.TRANSPARENT);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The binder is read into a local before the null check, so a click with no binder does
        // nothing.
        PersonGoodsPublishBinder binder = this.binder;
        if (binder != null) {
            binder.onClick(callbackArg_0);
        }
    }


}
