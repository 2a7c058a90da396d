/*
 * Concrete binding for activity_my_create that maps the inflated tree into the parent's fields. On
 * each bind pass with its flag set, it gives the contribute button a background color from the
 * color_1cacde resource through ViewStyler. The constructor maps the views, clears the tags and
 * invalidates, which schedules the first pass. executeBindings copies and clears the dirty flags
 * under the lock before it touches any view.
 */
package com.kotlin.tablet.databinding;

import style.ViewStyler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

public class ActivityMyCreateBindingImpl extends ActivityMyCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2: slot 0 is the root, and slot 1, the button, has no id entry here.
        sViewsWithIds.put(R.id.mMultiStateView, 2);
        sViewsWithIds.put(R.id.mRefreshLayout, 3);
        sViewsWithIds.put(R.id.mMyCreateRv, 4);
        sViewsWithIds.put(R.id.mCreateBottomLay, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // The button's tag is cleared after mapping, as the root's is.
        this.contributeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it drives the button styling in executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means an invalidateAll that arrives during the
        // pass is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass and after every invalidateAll, since both the starting all-ones
        // value and 0x1 have this bit set.
        if ((dirtyFlags & 0x1L) != 0) {
            // background color of the create button
            Integer createButtonBgColor = getColorFromResource(contributeBtn, R.color.color_1cacde);
            // getColorFromResource resolves the color against the button's context, and the int is
            // boxed for applyStyle. The other style arguments are passed as given.
            ViewStyler.applyStyle(contributeBtn, createButtonBgColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 21, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
