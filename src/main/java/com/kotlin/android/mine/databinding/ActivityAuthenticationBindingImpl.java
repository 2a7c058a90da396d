/*
 * Drives the five card bindings from the view model through a three-bit dirty mask. A full
 * invalidate, a new view model from setData, or an emission from the observed card LiveData each
 * set one bit and request a rebind. executeBindings then takes and clears the mask under the lock,
 * re-registers and reads the card list, and hands card i to the i-th of movierAuthItem,
 * reviewerAuthItem, organizationAuthItem, designerAuthItem and derivativeAuthItem.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

/**
 * Maps the views of activity_authentication: the five cards are bound as their own view_auth_card bindings,
 * each handed its card of the view model's (data) card list, in the order the page lays them out.
 */
public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 5 pair each card's view id with the array slot the private constructor
        // reads. That is why mapBindings is sized 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movierAuthItem, 1);
        sViewsWithIds.put(R.id.reviewerAuthItem, 2);
        sViewsWithIds.put(R.id.organizationAuthItem, 3);
        sViewsWithIds.put(R.id.designerAuthItem, 4);
        sViewsWithIds.put(R.id.derivativeAuthItem, 5);
    }

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single LiveData registered in executeBindings.
        // A card view absent from the layout leaves its field null.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? ViewAuthCardBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? ViewAuthCardBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? ViewAuthCardBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? ViewAuthCardBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? ViewAuthCardBinding.bind((View) bindings[5]) : null
            );
        setRootTag(root);
        // Starting with the invalidate bit makes the first pass bind every card even before a view
        // model is set. In that case each card receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because any one of the three bits is enough to make
                // executeBindings do its work.
                mDirtyFlags = 0x4L;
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
        // Only the data variable is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.kotlin.android.mine.ui.authentication.home.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.kotlin.android.mine.ui.authentication.home.AuthenticationViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, so the next pass registers the new
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        // Bindings are applied on the next rebind pass rather than here, so several setData calls
        // before that pass lead to one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: data.authCardsLiveData
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits, and the following pass handles it.
            mDirtyFlags = 0;
        }
        com.kotlin.android.mine.ui.authentication.home.AuthenticationViewModel data = mData;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.util.List<com.kotlin.android.mine.bean.AuthenticatonCardViewBean>> dataAuthCards =
                    data == null ? null : data.getAuthCardsLiveData();
            // Registering slot 0 moves the observer to the current model's LiveData, or drops it
            // when data is null, so later emissions reach onFieldChange.
            updateLiveDataRegistration(0, dataAuthCards);
            java.util.List<com.kotlin.android.mine.bean.AuthenticatonCardViewBean> cards = dataAuthCards == null ? null : dataAuthCards.getValue();
            ViewAuthCardBinding[] items = {movierAuthItem, reviewerAuthItem, organizationAuthItem, designerAuthItem, derivativeAuthItem};
            for (int i = 0; i < items.length; i++) {
                // Cards beyond the list size get null. With a three-element list, items 0 to 2
                // receive cards 0 to 2 and the last two receive null; a null list gives all five
                // null.
                items[i].setData(cards != null && i < cards.size() ? cards.get(i) : null);
                // Runs each nested binding at once so the card views show the new data in this
                // same pass.
                executeBindingsOn(items[i]);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.authCardsLiveData
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
