/*
 * Concrete binding for the shipping address input layout. It collects the inflated views into
 * numbered slots, passes them to the abstract parent's fields, and on a rebind styles actionTv
 * through ViewStyler with two resource colors and a left-to-right gradient orientation. The layout
 * declares no variables and no observable fields, so a single dirty bit is the only state.
 * invalidateAll sets that bit and requests a rebind, and executeBindings later takes and clears
 * the flags under the lock before applying the style.
 */
package com.kotlin.android.mine.databinding;

import style.ViewStyler;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;

public class ActShippingAddressInputBindingImpl extends ActShippingAddressInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings builds: slots 0 and 1, the root and
        // actionTv, are not listed here, and the views found by id fill slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.recipientEdit, 3);
        sViewsWithIds.put(R.id.phoneEdit, 4);
        sViewsWithIds.put(R.id.regionTv, 5);
        sViewsWithIds.put(R.id.detailedEdit, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActShippingAddressInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one more than the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActShippingAddressInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[2]
            );
        // Clearing the tags drops the markers the views carried while the layout was mapped;
        // setRootTag then stores this binding on the root so a later bind of the same view can
        // find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionTv.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass applies the style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the single style block depends on nothing else.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means an invalidateAll during the style
        // call sets the bit again for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The colors are looked up through actionTv's resources on every pass, so they follow
            // the current configuration.
            ViewStyler.applyStyle(
                this.actionTv,
                getColorFromResource(actionTv, R.color.color_20a0da),
                getColorFromResource(actionTv, R.color.color_1bafe0),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                0,
                90,
                0,
                GradientDrawable.Orientation.LEFT_RIGHT
            );
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
