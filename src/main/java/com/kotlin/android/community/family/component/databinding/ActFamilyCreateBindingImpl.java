/*
 * Fills the act_family_create binding from the inflated view tree. mapBindings walks the tree into
 * a 43-slot array: the root MultiStateView in slot 0 and the 42 views of sViewsWithIds in slots 1
 * to 42. The private constructor casts every slot to its view type and passes it in the
 * superclass's parameter order, which differs from slot order. The only binding state is the dirty
 * flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.kotlin.android.community.family.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;

public class ActFamilyCreateBindingImpl extends ActFamilyCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run in blocks. The image row takes slots 2 to 9. Each setting row then takes four
        // consecutive slots in the order line, container, label, value; for example, the name row
        // takes 10 to 13 and the member row 30 to 33. The button is last at 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActFamilyCreateMaxCountTv, 1);
        sViewsWithIds.put(R.id.mActFamilyCreateImgCl, 2);
        sViewsWithIds.put(R.id.mActFamilyCreateImgLabelTv, 3);
        sViewsWithIds.put(R.id.mActFamilyCreateImgCardView, 4);
        sViewsWithIds.put(R.id.mActFamilyCreateImgShowCl, 5);
        sViewsWithIds.put(R.id.mActFamilyCreateImgIv, 6);
        sViewsWithIds.put(R.id.mActFamilyCreateImgCoverIv, 7);
        sViewsWithIds.put(R.id.mActFamilyCreateCameraIv, 8);
        sViewsWithIds.put(R.id.mActFamilyCreateImgArrowIv, 9);
        sViewsWithIds.put(R.id.mActFamilyCreateNameLineView, 10);
        sViewsWithIds.put(R.id.mActFamilyCreateNameCl, 11);
        sViewsWithIds.put(R.id.mActFamilyCreateNameLabelTv, 12);
        sViewsWithIds.put(R.id.mActFamilyCreateNameTv, 13);
        sViewsWithIds.put(R.id.mActFamilyCreateDesLineView, 14);
        sViewsWithIds.put(R.id.mActFamilyCreateDesCl, 15);
        sViewsWithIds.put(R.id.mActFamilyCreateDesLabelTv, 16);
        sViewsWithIds.put(R.id.mActFamilyCreateDesTv, 17);
        sViewsWithIds.put(R.id.mActFamilyCreatePermissionLineView, 18);
        sViewsWithIds.put(R.id.mActFamilyCreatePermissionCl, 19);
        sViewsWithIds.put(R.id.mActFamilyCreatePermissionLabelTv, 20);
        sViewsWithIds.put(R.id.mActFamilyCreatePermissionTv, 21);
        sViewsWithIds.put(R.id.mActFamilyCreateCategoryLineView, 22);
        sViewsWithIds.put(R.id.mActFamilyCreateCategoryCl, 23);
        sViewsWithIds.put(R.id.mActFamilyCreateCategoryLabelTv, 24);
        sViewsWithIds.put(R.id.mActFamilyCreateCategoryTv, 25);
        sViewsWithIds.put(R.id.mActFamilyCreateAdministratorLineView, 26);
        sViewsWithIds.put(R.id.mActFamilyCreateAdministratorCl, 27);
        sViewsWithIds.put(R.id.mActFamilyCreateAdministratorLabelTv, 28);
        sViewsWithIds.put(R.id.mActFamilyCreateAdministratorCountTv, 29);
        sViewsWithIds.put(R.id.mActFamilyCreateMemberLineView, 30);
        sViewsWithIds.put(R.id.mActFamilyCreateMemberCl, 31);
        sViewsWithIds.put(R.id.mActFamilyCreateMemberLabelTv, 32);
        sViewsWithIds.put(R.id.mActFamilyCreateMemberCountTv, 33);
        sViewsWithIds.put(R.id.mActFamilySectionLineView, 34);
        sViewsWithIds.put(R.id.mSectionManagerCl, 35);
        sViewsWithIds.put(R.id.mSectionManagerTv, 36);
        sViewsWithIds.put(R.id.mSectionManagerCountTv, 37);
        sViewsWithIds.put(R.id.mActFamilyPublishLineView, 38);
        sViewsWithIds.put(R.id.mPublishManagerCl, 39);
        sViewsWithIds.put(R.id.mPublishManagerTv, 40);
        sViewsWithIds.put(R.id.mPublishManagerCountTv, 41);
        sViewsWithIds.put(R.id.mActFamilyCreateBtn, 42);
    }

    public ActFamilyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the highest slot, 42, so any new id mapped to slot 43 needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActFamilyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot is chosen by id, not by position. For example,
        // administratorContainer comes first but from slot 27, and the root in slot 0 arrives as
        // the 37th argument, multiStateView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[34]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the marker tag mapBindings read from the root. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.multiStateView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, lowering the flag to 0x1 and
        // requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now. hasPendingBindings reports true
        // until that pass happens.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Since executeBindings resets the flag to 0, this
            // is true only between an invalidation and the next binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and reports true for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, because the superclass was given a local field count of 0
        // and there is nothing to observe.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only. No view property is set, so a rebind leaves the views as the
            // layout defined them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
