/*
 * Concrete binding for the main publish dialog, which maps the root, RecyclerView and close image
 * into slots and paints the root's background. The constructor maps the views, tags the root and
 * calls invalidateAll. invalidateAll marks bit 0x1 dirty and schedules a rebind, and
 * executeBindings then applies the color style. mDirtyFlags is the state shared by these methods,
 * and every read or write of it happens under the instance lock. No variables or observable fields
 * are tracked, so only a full invalidation triggers another styling pass.
 */
package com.dravenix.databinding;

import style.ViewStyler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravenix.R;

public class DialogMainPublishLayoutBindingImpl extends DialogMainPublishLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings. Slot 0 is the root, R.id.recyclerView
        // maps to 1 and R.id.close to 2, which gives the size of 3 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.close, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMainPublishLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogMainPublishLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: slot 2, the view with id close, becomes closeImage, and
        // slot 1 becomes recyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then links the binding to
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces the all-ones start value with the one bit executeBindings
                // checks, and requestRebind schedules that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit remains, that is, between an invalidation
        // and the next executeBindings.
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
        // With no observable fields registered, no field change is reported, so none causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. An invalidateAll that lands after
            // this point sets the bit again and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer mboundView0Background = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // The color is resolved through the root view's own resources on each pass, so a
                // rebind picks up the current resource value.
                mboundView0Background = getColorFromResource(mboundView0, R.color.color_ffffff);

                // styles the root layout with the color_ffffff color
                ViewStyler.applyStyle(this.mboundView0,
                    mboundView0Background,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    0, 0, 0, 12, 3,
                    null
                );
        }
    }
    /**
     * Starts with every bit set, and the constructor then narrows it to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
