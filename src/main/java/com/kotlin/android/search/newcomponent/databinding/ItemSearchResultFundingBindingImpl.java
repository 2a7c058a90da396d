/*
 * Fills the funding row from its FundingItemBinder and sends taps on the row back to that binder.
 * Setting the binder or calling invalidateAll raises bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, loads the view bean's image into imgIv and, on
 * bit 0x2, attaches the root click listener. Taps go from the ClickCallback in mCallback1 to
 * onItemClick, which forwards them to the binder set at the moment of the tap.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;

public class ItemSearchResultFundingBindingImpl extends ItemSearchResultFundingBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImgCard, 2);
        sViewsWithIds.put(R.id.mTitleTv, 3);
        sViewsWithIds.put(R.id.mAmountTv, 4);
        sViewsWithIds.put(R.id.mLineView, 5);
        sViewsWithIds.put(R.id.mSupportTv, 6);
        sViewsWithIds.put(R.id.mAmountSupportGroup, 7);
        sViewsWithIds.put(R.id.mSubscribeNumTv, 8);
        sViewsWithIds.put(R.id.mBottomLineView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSearchResultFundingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, index 0 to 9, match the highest index here, which is 9 for the bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultFundingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order; for example, slot 7, the
        // group, comes first as amountSupportGroup.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags of the tag-located image view and the root. setRootTag then records this
        // binding on the root view.
        this.imgIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and the 0x2 test in executeBindings, so the image and
                // the click listener are both refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still owes a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.itemBinder is accepted. Other ids return false, and a value of another type fails
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBinder == variableId) {
            setFundingItemBinder((com.kotlin.android.search.newcomponent.ui.result.adapter.FundingItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFundingItemBinder(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.FundingItemBinder FundingItemBinder) {
        this.fundingItemBinder = FundingItemBinder;
        synchronized(this) {
            // 0x1 alone reloads the image but skips the listener step, because 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings; imgIv is not reloaded inside this setter.
        notifyPropertyChanged(BR.itemBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits raised by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.search.newcomponent.ui.result.adapter.FundingItemBinder fundingItemBinder = this.fundingItemBinder;
        java.lang.String fundingItemBinderBeanImg = null;
        com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean fundingItemBinderBean = null;

        // A null binder or a null bean leaves the URL null, and loadImage is still called with it
        // and a null in place of a default drawable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fundingItemBinder != null) {
                    // read fundingItemBinder.getViewBean()
                    fundingItemBinderBean = fundingItemBinder.getViewBean();
                }


                if (fundingItemBinderBean != null) {
                    // read fundingItemBinder.getViewBean().img
                    fundingItemBinderBeanImg = fundingItemBinderBean.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.image.ImageBindingAdapter.loadImage(this.imgIv, fundingItemBinderBeanImg, 80, 80, false, null, null);
        }
        // Only bit 0x2 attaches the listener; mCallback1 is final, so a binder swap needs no
        // reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The binder is held through the MultiTypeBinder type, whose onClick is called below. It
        // is read at tap time, so a tap after a binder change reaches the new binder, and a null
        // binder makes the tap a no-op.
        MultiTypeBinder fundingItemBinder = this.fundingItemBinder;

        boolean fundingItemBinderNotNull = false;



        fundingItemBinderNotNull = (fundingItemBinder) != (null);
        if (fundingItemBinderNotNull) {




            fundingItemBinder.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fundingItemBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
