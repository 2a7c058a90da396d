/*
 * Concrete binding for act_qrcode_login. The public constructor gathers the layout's views into a
 * four-slot array with mapBindings, where sViewsWithIds places the image and the cancel text and
 * the title fills its own slot, then marks the binding dirty. Each executeBindings pass that
 * follows an invalidation paints the title's background once. The binding keeps no variables, so
 * setVariable stores nothing and onFieldChange never reports a change.
 */
package com.kotlin.android.qrcode.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.binding.ColorBindingKt;

import com.kotlin.android.qrcode.component.R;

public class ActQrcodeLoginBindingImpl extends ActQrcodeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array: 2 is the image and 3 the cancel text, while slot
        // 0 is the root and slot 1 the title.
        sViewsWithIds.put(R.id.mQrcodeLoginIv, 2);
        sViewsWithIds.put(R.id.mQrcodeLoginBtnCancelTv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is already pending before invalidateAll runs;
     * executeBindings reads only bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActQrcodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, title, image and cancel text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActQrcodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.titleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id without storing the value, because this binding has no variable
        // field to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll uses, so an
        // invalidation is either handled in this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the title background is repainted once per invalidation
        // and skipped on other passes.
        if ((dirtyFlags & 0x1L) != 0) {
            ColorBindingKt.setBgShapeColor(this.titleTv, getColorFromResource(titleTv, R.color.color_20a0da), 15);
        }
    }
}
