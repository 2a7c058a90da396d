/*
 * Binds the my-content item, where one TextView shows the content name with the content icon drawn
 * above it. setMyContentBinder stores the binder, sets bit 0x1 and requests a rebind.
 * executeBindings then reads binder → data bean → name and icon and applies both. With no observed
 * local fields, only the setter and invalidateAll cause a rebind.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;

public class MineItemCreatMyContentBindingImpl extends MineItemCreatMyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found through their binding tags, so no include or id tables are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MineItemCreatMyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the root layout and index 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineItemCreatMyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, covered by the 0x3 mask in executeBindings.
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
        // The binder arrives under BR.binder; any other id is rejected with false.
        if (BR.binder == variableId) {
            setMyContentBinder((com.kotlin.android.mine.binder.MyContentBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyContentBinder(@Nullable com.kotlin.android.mine.binder.MyContentBinder MyContent) {
        this.mMyContentBinder = MyContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting the flags under the lock keeps updates made during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.mine.binder.MyContentBinder myContent = mMyContentBinder;
        java.lang.String myContentMyContentBeanConName = null;
        com.kotlin.android.mine.bean.CreatorViewBean.MyContentBean myContentMyContentBean = null;
        android.graphics.drawable.Drawable myContentMyContentBeanConIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null binder or a null bean, both name and icon stay null and are applied
                // as null.
                if (myContent != null) {
                    // read binder.myContentBean
                    myContentMyContentBean = myContent.getData();
                }
                if (myContentMyContentBean != null) {
                    // read binder.myContentBean.conName
                    myContentMyContentBeanConName = myContentMyContentBean.getConName();
                    // read binder.myContentBean.conIcon
                    myContentMyContentBeanConIcon = myContentMyContentBean.getConIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is set as the top compound drawable, which places it above the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.nameText, myContentMyContentBeanConIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, myContentMyContentBeanConName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
