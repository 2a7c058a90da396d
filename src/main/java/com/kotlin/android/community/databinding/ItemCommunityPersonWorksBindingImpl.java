/*
 * Binds one list row of a person's works. The bound view bean supplies a cover image URL, a title
 * and a description, and a click anywhere on the row goes to the binder. Setting the binder, or
 * calling invalidateAll, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits, reads the bean once and writes the values into the views it holds.
 * The row click listener is attached only on a full rebind, but it reads the current binder at
 * click time, so swapping binders needs no new listener.
 */
package com.kotlin.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.generated.callback.ClickCallback;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;

import image.ImageLoader;

/**
 * Implements ClickCallback.ClickListener so the one row callback built in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class ItemCommunityPersonWorksBindingImpl extends ItemCommunityPersonWorksBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slot in the bindings array (slots 4 to
     * 10). Slots 0 to 3 hold the views that receive values or the listener.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mStatusTv, 6);
        sViewsWithIds.put(R.id.mImgCard, 4);
        sViewsWithIds.put(R.id.mNameCl, 5);
        sViewsWithIds.put(R.id.mAmountUnitTv, 7);
        sViewsWithIds.put(R.id.mPriceTv, 8);
        sViewsWithIds.put(R.id.mPriceTipTv, 9);
        sViewsWithIds.put(R.id.mBottomLineView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mivCover;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mtvTitle;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemCommunityPersonWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array: tagged views by their index, and
        // id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPersonWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the super constructor's parameter order, not slot order, so the
        // first argument is slot 7 and the image view is slot 1. The local field count of zero
        // matches onFieldChange, which tracks no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mivCover = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mtvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // Tags of the bound views are cleared once they have been found, and setRootTag then
        // records this binding on the root view.
        this.mboundView3.setTag(null);
        this.mivCover.setTag(null);
        this.mtvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.kotlin.android.community.generated.callback.ClickCallback(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings both fills the views
        // and attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags. 0x2 alone passes both the 0x3 test for values and
        // the 0x2 test for the listener.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.binder is accepted. Any other id returns false without storing anything, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.community.ui.person.binder.PersonWorksBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.community.ui.person.binder.PersonWorksBinder PersonWorksBinder) {
        binder = PersonWorksBinder;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the texts and the image but does not
            // reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        // Schedules executeBindings instead of running it here. notifyPropertyChanged first lets
        // observers of BR.binder react.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A binder set while
        // this pass runs therefore marks new bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personWorksBinderItemDesc = null;
        java.lang.String personWorksBinderItemTitle = null;
        java.lang.String personWorksBinderItemImageUrl = null;
        // binder is read once into a local so every value in this pass comes from the same binder.
        com.kotlin.android.community.ui.person.binder.PersonWorksBinder personWorksBinder = binder;
        com.kotlin.android.community.ui.person.bean.UserHomeFundingViewBean personWorksBinderItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null binder or a null bean, all three strings stay null. The views are
                // then given null text and a null image URL rather than being skipped.
                if (personWorksBinder != null) {
                    // read personWorksBinder.bean
                    personWorksBinderItem = personWorksBinder.getViewBean();
                }

                if (personWorksBinderItem != null) {
                    // read personWorksBinder.bean.imgUrl
                    personWorksBinderItemImageUrl = personWorksBinderItem.getImgUrl();
                    // read personWorksBinder.bean.name
                    personWorksBinderItemTitle = personWorksBinderItem.getName();
                    // read personWorksBinder.bean.desc
                    personWorksBinderItemDesc = personWorksBinderItem.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set, so the image is requested on every such pass even if
            // the URL is unchanged.
            ImageLoader.loadImage(this.mivCover, personWorksBinderItemImageUrl, 80, 80, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvTitle, personWorksBinderItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, personWorksBinderItemDesc);
        }
        // Only a full rebind attaches the listener. A pass caused only by setBinder (0x1) leaves
        // it as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The binder is looked up at click time, so a click while no binder is set does nothing.
        MultiTypeBinder personWorksBinder = binder;
        if (personWorksBinder != null) {
            personWorksBinder.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personWorksBinder
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
