/*
 * Binds a family row by handing the PersonFamilyBinder's bean down to an included family view
 * binding, and turns a click anywhere on the row into the binder's dispatchAttach call. Dirty bits
 * track the child binding (0x1), the binder (0x2) and a full invalidation (0x4). Each rebind,
 * invalidation, pending check and lifecycle owner reaches the child as well, and executeBindings
 * ends by running the child's pending bindings, so parent and child update in one pass.
 */
package com.kotlin.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;

public class ItemCommunityPersonFamilyBindingImpl extends ItemCommunityPersonFamilyBinding implements com.kotlin.android.community.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Declares one include on slot 0, the root, whose contents are the
        // view_community_person_faimly layout bound into slot 1 of a 2-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_community_person_faimly"}, new int[]{1}, new int[]{R.layout.view_community_person_faimly});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemCommunityPersonFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: slot 0 is the root ConstraintLayout and slot 1 is the
        // included layout's binding object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPersonFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the child binding, which lets its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.kotlin.android.community.databinding.ViewCommunityPersonFaimlyBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Registers the child as a contained binding, so that changes in it arrive as local field
        // 0 and its rebinds are tied to this one.
        setContainedBinding(this.familyBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit here and invalidates the child separately, so both
                // sides bind on the next pass.
                mDirtyFlags = 0x4L;
        }
        familyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the child alone are enough to report true, even when this row has no
        // dirty bits.
        if (familyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The variable id is BR.item although the setter is setBinder; any other id returns
            // false, and a value of the wrong type throws ClassCastException.
            setBinder((com.kotlin.android.community.ui.person.binder.PersonFamilyBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.community.ui.person.binder.PersonFamilyBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        familyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFamilyBinding((com.kotlin.android.community.databinding.ViewCommunityPersonFaimlyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFamilyBinding(com.kotlin.android.community.databinding.ViewCommunityPersonFaimlyBinding FamilyBinding, int fieldId) {
        // Only a change to the child's binding as a whole (BR._all) marks flag 0x1; any narrower
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.community.ui.person.bean.PersonFamilyViewBean binderBean = null;
        com.kotlin.android.community.ui.person.binder.PersonFamilyBinder binder = mBinder;

        // Mask 0x6 covers a new binder or an invalidation; if only the child changed (0x1), the
        // bean is not read and setViewBean is not called.
        if ((dirtyFlags & 0x6L) != 0) {

                if (binder != null) {
                    // read binder.bean
                    binderBean = binder.getBean();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null binder or a null bean passes null to the child's setViewBean.
            this.familyBinding.setViewBean(binderBean);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback12);
        }
        // Runs on every pass, whatever the flags, so changes pending in the child are applied in
        // the same frame as the parent's.
        executeBindingsOn(familyBinding);
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kotlin.android.community.ui.person.binder.PersonFamilyBinder binder = mBinder;

        // sourceId is not checked because the row has a single callback; a click with no binder
        // set is ignored.
        if (binder != null) {
            binder.dispatchAttach(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyBinding
        flag 1 (0x2L): binder
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
