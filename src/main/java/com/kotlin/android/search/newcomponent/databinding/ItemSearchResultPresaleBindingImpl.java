/*
 * Turns the inflated presale row into typed views and keeps a bitmask of pending work. Setters and
 * invalidateAll only set bits under a lock and request a rebind. executeBindings later takes the
 * bits, clears them and does only the work they select. A ClickCallback built once in the
 * constructor sends each click back through onItemClick to the item current at that moment.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;

/**
 * Binds a PresaleItemBinder to the row: it loads the cover image and sends root-view
 * clicks to the item.
 */
public class ItemSearchResultPresaleBindingImpl extends ItemSearchResultPresaleBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the views found by id into slots 2 to 7. Slot 0 is the root and slot 1 is the image
        // view, which is why mapBindings is told the array holds 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImgCard, 2);
        sViewsWithIds.put(R.id.mTitleTv, 3);
        sViewsWithIds.put(R.id.mAmountUnitTv, 4);
        sViewsWithIds.put(R.id.mPriceTv, 5);
        sViewsWithIds.put(R.id.mPriceTipTv, 6);
        sViewsWithIds.put(R.id.mBottomLineView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSearchResultPresaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed as in sViewsWithIds; the private constructor then
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultPresaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable fields and passes the views in the base class's parameter order,
        // which is not slot order: amountUnitTv comes from slot 4 and imgView from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the expression-bound views; setRootTag then
        // tags the root so the binding can be found from it later.
        this.imgView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the click listener and loads the
        // image even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending item bit, and that costs nothing:
                // 0x2 alone passes both the 0x3 test and the 0x2 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // BR.item is the only id handled; any other id returns false and leaves the binding
            // unchanged.
            if (BR.item == variableId) {
                setPresaleItem((com.kotlin.android.search.newcomponent.ui.result.adapter.PresaleItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresaleItem(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.PresaleItemBinder PresaleItem) {
        // Accepts null, in which case the next pass calls loadImage with a null image string.
        this.presaleItem = PresaleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing BR.item that the model changed; super.requestRebind then
        // schedules the pass that updates the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this has nothing to react to and returns false
        // in every case.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that fires during this pass sets
            // new bits and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgViewCoverImg = null;
        com.kotlin.android.search.newcomponent.ui.result.adapter.PresaleItemBinder presaleItem = this.presaleItem;
        com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean presaleItemBean = null;

        // 0x3 covers both an item change and a full rebind. With flags 0x1 only the image is
        // refreshed; with 0x2 the image is refreshed and the listener is set too.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, or an item whose getViewBean returns null, leaves imgViewCoverImg
                // null.
                if (presaleItem != null) {
                    presaleItemBean = presaleItem.getViewBean();
                }


                if (presaleItemBean != null) {
                    imgViewCoverImg = presaleItemBean.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the bean's getImg value, with fixed extra arguments, to
            // ImageBindingAdapter.loadImage.
            app.image.ImageBindingAdapter.loadImage(this.imgView, imgViewCoverImg, 80, 80, false, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback object never changes after construction, so it is attached only on full
            // rebinds and not on every item change.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field when the click happens, so once setPresaleItem swaps models the click
        // goes to the new one; if there is no item the click is ignored.
        com.kotlin.android.search.newcomponent.ui.result.adapter.PresaleItemBinder presaleItem = this.presaleItem;
        boolean presaleItemJavaLangObjectNull = false;



        presaleItemJavaLangObjectNull = (presaleItem) != (null);
        if (presaleItemJavaLangObjectNull) {




            presaleItem.onClick(callbackArg_0);
        }
    }
    // dirty flag: bit 0 (0x1L) item changed, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
