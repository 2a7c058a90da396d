/*
 * Binds one member avatar. The layout root is the ImageView itself, and each pass loads the
 * member's picture string into it through ImageBindingAdapter with a default head drawable.
 * setItem marks bit 0x1 and invalidateAll sets 0x2. executeBindings clears both first and runs the
 * load only when either was set.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.BR;
import com.kotlin.android.community.family.component.R;

import app.image.ImageBindingAdapter;

public class ItemFamilyDetailMemberBindingImpl extends ItemFamilyDetailMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemFamilyDetailMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only, because the avatar view is also the layout root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFamilyDetailMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.avatarView.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones starting value with
        // only the full-refresh bit before the first pass.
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
        if (BR.item == variableId) {
            // A value of any type other than FamilyDetailMember makes this cast throw
            // ClassCastException. Null is passed through.
            setItem((com.kotlin.android.community.family.component.ui.details.bean.FamilyDetailMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.community.family.component.ui.details.bean.FamilyDetailMember Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are read and zeroed inside the lock, so a setItem call that arrives
            // mid-pass raises a new bit and is bound on the next rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemPic = null;
        com.kotlin.android.community.family.component.ui.details.bean.FamilyDetailMember item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the picture string stays null, and loadImage is still called
                // with it.
                if (item != null) {
                    // read item.pic
                    itemPic = item.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The arguments 30, 30, true and the trailing null are passed to loadImage as they
            // stand. The default_user_head drawable is resolved through AppCompatResources from
            // the avatar's context on every pass.
            ImageBindingAdapter.loadImage(this.avatarView, itemPic, 30, 30, true,
                  androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.default_user_head), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
