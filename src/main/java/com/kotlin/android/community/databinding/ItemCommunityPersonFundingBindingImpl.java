/*
 * Binds one funding item view to a PersonFundingBinder. It keeps a set of pending-work bits.
 * Setting the binder marks bit 1 and invalidateAll marks bit 2, and executeBindings takes and
 * clears both under the object lock. It then loads the bean's image URL into the cover and, on a
 * full invalidation, attaches the card's click listener. Card clicks reach
 * _internalCallbackOnClick, which hands the clicked view to the current binder's onClick.
 */
package com.kotlin.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.generated.callback.ClickCallback;
import image.ImageLoader;

public class ItemCommunityPersonFundingBindingImpl extends ItemCommunityPersonFundingBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array; slots 3 to 10 come from here,
        // while slots 0 to 2 (root, card, cover) are not listed and are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mContentCl, 3);
        sViewsWithIds.put(R.id.mStatusTv, 4);
        sViewsWithIds.put(R.id.mNameTv, 5);
        sViewsWithIds.put(R.id.mAmountTv, 6);
        sViewsWithIds.put(R.id.mLineView, 7);
        sViewsWithIds.put(R.id.mSupportTv, 8);
        sViewsWithIds.put(R.id.mAmountSupportGroup, 9);
        sViewsWithIds.put(R.id.mReservationNumberTv, 10);
    }
    /**
     * Bit 0x1 means the binder changed and bit 0x2 means everything must be reapplied; the
     * constructor's invalidateAll replaces the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCommunityPersonFundingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 must cover the highest index, 10, that sViewsWithIds uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPersonFundingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mCardView.setTag(null);
        this.mCoverIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first binding pass attaches this listener rather than
        // null; this binding is its listener and 1 its source id.
        mCallback1 = new com.kotlin.android.community.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending binder bit, which loses nothing
                // because 2 already passes the 0x3 test as well as the 0x2 one.
                mDirtyFlags = 2L;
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
        if (BR.binder == variableId) {
            setViewModel((com.kotlin.android.community.ui.person.binder.PersonFundingBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.community.ui.person.binder.PersonFundingBinder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 1 is set, so the next pass reloads the image (1 & 0x3 is non-zero) but does
            // not re-attach the click listener (1 & 0x2 is zero).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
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
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.kotlin.android.community.ui.person.binder.PersonFundingBinder viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getViewBean()
        com.kotlin.android.community.ui.person.bean.UserHomeFundingViewBean viewModelBean = null;
        // viewModel.getViewBean().getImgUrl()
        java.lang.String viewModelBeanGetImgUrl = null;
        // The URL is read through the binder and then its view bean, with one flag reused for both
        // null checks; if either is null the URL stays null and null is what the loader receives.
        if ((dirtyFlags & 0x3L) != 0) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBean = viewModel.getViewBean();

                viewModelJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelBeanGetImgUrl = viewModelBean.getImgUrl();
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mCardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so both a new binder and a full invalidation reload the cover.
            ImageLoader.loadImage(this.mCoverIv, viewModelBeanGetImgUrl, 160, 160, false, null, null, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.kotlin.android.community.ui.person.binder.PersonFundingBinder viewModel = mViewModel;



        // A click while no binder is set does nothing; sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_0);
        }
    }
}
