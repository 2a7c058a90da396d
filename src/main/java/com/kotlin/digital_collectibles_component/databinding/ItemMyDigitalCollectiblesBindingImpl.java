/*
 * Concrete binding for item_my_digital_collectibles that maps eight views by id and binds no
 * variables. The static block gives each view id its slot in the bindings array. mapBindings fills
 * a nine-slot array by walking the root, and the private constructor casts slots 1 to 8 into the
 * parent class's fields. Dirty tracking is a single bit: invalidateAll sets it, and
 * executeBindings clears it without updating any view.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.BR;
import com.kotlin.digital_collectibles_component.R;

/**
 * Maps the views of item_my_digital_collectibles; the variables are kept for the code that reads them back.
 */
public class ItemMyDigitalCollectiblesBindingImpl extends ItemMyDigitalCollectiblesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not used by this map, so the eight ids take slots 1 to 8 and the array needs
        // nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_image, 1);
        sViewsWithIds.put(R.id.code_text, 2);
        sViewsWithIds.put(R.id.collectible_image, 3);
        sViewsWithIds.put(R.id.limit_image, 4);
        sViewsWithIds.put(R.id.limit_text, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.rootLayout, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
    }

    public ItemMyDigitalCollectiblesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot used, 8, so every mapped index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyDigitalCollectiblesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type for that id; for example, slot 7 must hold a
        // FrameLayout or this constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setRootTag(root);
        // Sets bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because bit 0 is the only flag.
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
        // No variable id is accepted; every call returns false and stores nothing.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; the mapped views are left as the layout inflated
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
