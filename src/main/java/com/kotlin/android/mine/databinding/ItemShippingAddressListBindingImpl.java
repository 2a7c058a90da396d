/*
 * Copies the fields of a UserAddress into the address list item views when a rebind runs.
 * setUserAddress stores the address, sets bit 0 of mDirtyFlags under the lock and requests a
 * rebind; invalidateAll sets bit 1 instead. executeBindings takes and clears the mask. If either
 * bit is set, it reads the address fields, writes three texts and sets the enabled state of
 * defaultText.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

public class ItemShippingAddressListBindingImpl extends ItemShippingAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and the edit text are found by id into slots 5 and 6; slots 0 to 4 come from
        // binding tags.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.editTv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemShippingAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the receiver, mobile, address and default texts at 1 to 4,
        // and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShippingAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the views found through tags; the divider and the edit text
        // are not touched.
        this.addressText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverText.setTag(null);
        this.mobileText.setTag(null);
        this.defaultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 check in executeBindings, so every bound view
                // refreshes on the next pass.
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
        // Only the userAddress id is accepted, and any other id returns false; a value of another
        // type fails the cast.
        if (BR.userAddress == variableId) {
            setUserAddress((com.kotlin.android.app.data.entity.mine.address.UserAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAddress(@Nullable com.kotlin.android.app.data.entity.mine.address.UserAddress UserAddress) {
        this.userAddress = UserAddress;
        // Sets bit 0 under the same lock that executeBindings uses to read and clear the mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userAddress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter called during binding leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userAddressDefaulted = false;
        java.lang.String userAddressRecUser = null;
        java.lang.String userAddressFullAddress = null;
        java.lang.String userAddressMobile = null;
        boolean androidinvertBindingBooleandefaultTextIsEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null address the three strings stay null and defaulted stays false.
                if (userAddress != null) {
                    // read userAddress.mobile
                    userAddressMobile = userAddress.getMobile();
                    // read userAddress.recUser
                    userAddressRecUser = userAddress.getRecUser();
                    // read userAddress.defaulted
                    userAddressDefaulted = userAddress.isDefaulted();
                    // read userAddress.fullAddress
                    userAddressFullAddress = userAddress.getFullAddress();
                }


                // read !userAddress.defaulted
                androidinvertBindingBooleandefaultTextIsEnabled = !userAddressDefaulted;
        }
        // defaultText is enabled only when the address is not the default: defaulted true gives
        // enabled false, while defaulted false or a null address gives enabled true.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, userAddressFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverText, userAddressRecUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, userAddressMobile);
            this.defaultText.setEnabled(androidinvertBindingBooleandefaultTextIsEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAddress
        flag 1 (0x2L): null
    flag mapping end*/
}
