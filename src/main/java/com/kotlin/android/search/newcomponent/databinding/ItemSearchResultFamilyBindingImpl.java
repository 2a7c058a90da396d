/*
 * Binds a FamilyItemBinder to the family search-result row: it loads the item's cover image and
 * summary text and routes clicks back to the binder. Setting the binder or invalidating sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock and updates only what they cover. Clicks arrive through ClickCallback objects
 * as onItemClick with an index: index 1 asks the community provider to join the item's family, and
 * index 2 hands the clicked view to binder.dispatchAttach.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;

import app.image.ImageBindingAdapter;

public class ItemSearchResultFamilyBindingImpl extends ItemSearchResultFamilyBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into the bindings array at slots 4 to 9. Slots 0 to 3 (root, cover,
        // summary, item layout) are filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mItemSearchResultFamilyInfoLayout, 4);
        sViewsWithIds.put(R.id.mItemSearchResultFamilyImgCard, 5);
        sViewsWithIds.put(R.id.mItemSearchResultFamilyNameTv, 6);
        sViewsWithIds.put(R.id.mItemSearchResultFamilyMemberCountTv, 7);
        sViewsWithIds.put(R.id.mItemSearchResultFamilyJoinTv, 8);
        sViewsWithIds.put(R.id.mItemSearchResultFamilyLineView, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemSearchResultFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9, all of which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers.
        this.cover.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryTv.setTag(null);
        setRootTag(root);
        // The index given to each ClickCallback selects the branch in onItemClick. mCallback10
        // (index 2) is attached to itemLayout, and mCallback11 (index 1) to the root view.
        mCallback10 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 2);
        mCallback11 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        // The field initialiser has already set every dirty bit; invalidateAll narrows this to
        // 0x2. Because executeBindings tests against 0x3, the first pass still binds the image,
        // the text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which marks the click listeners. The image and summary are
                // refreshed as well, because executeBindings accepts any bit in 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a pass is still due, for example right after setBinder and
            // before the scheduled rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the binder variable is recognised, and any other id returns false. A value of the
        // wrong type fails with a ClassCastException in the cast.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.search.newcomponent.ui.result.adapter.FamilyItemBinder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.FamilyItemBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // Marks 0x1 only, so later passes refresh the image and summary but do not reattach
            // the listeners, which depend on 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable property before scheduling the rebind.
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setBinder that races with this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.search.newcomponent.ui.result.bean.FamilyItem binderItem = null;
        java.lang.String binderItemImageUrl = null;
        com.kotlin.android.search.newcomponent.ui.result.adapter.FamilyItemBinder binder = this.binder;
        java.lang.String binderItemSummary = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If either the binder or its item is null, both strings stay null; the summary is
                // then cleared and the image loader receives a null URL.
                if (binder != null) {
                    // read binder.item
                    binderItem = binder.getBean();
                }
                if (binderItem != null) {
                    // read binder.item.imageUrl
                    binderItemImageUrl = binderItem.getImageUrl();
                    // read binder.item.summary
                    binderItemSummary = binderItem.getSummary();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setBinder on a fresh row, dirtyFlags is 0x3 and both the image and
            // the text are applied. A later setBinder gives 0x1, which still passes the 0x3 test.
            ImageBindingAdapter.loadImage(this.cover, binderItemImageUrl, 80, 80, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTv, binderItemSummary);
        }
        // Listeners are set only on passes carrying 0x2. They read this.binder when the click
        // happens, so switching binders needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayout.setOnClickListener(mCallback10);
            this.mboundView0.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // localize variables for thread safety
        switch(index) {
            case 1: {
                // The field is read once into a local, so a concurrent setBinder cannot swap it
                // partway through the branch.
                com.kotlin.android.search.newcomponent.ui.result.adapter.FamilyItemBinder binder = this.binder;




                // Each link in the chain binder → communityProvider → item is checked, and any
                // null makes the click do nothing.
                if (binder != null) {
                    // binder.communityProvider
                    com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider binderCommunityProvider = binder.getCommunityProvider();


                    if (binderCommunityProvider != null) {
                        // binder.item
                        com.kotlin.android.search.newcomponent.ui.result.bean.FamilyItem binderItem = binder.getBean();


                        if (binderItem != null) {

                            binderCommunityProvider.joinFamily(binderItem.getFamilyId());
                        }
                    }
                }
                break;
            }
            case 2: {
                // Index 2 comes from the item layout's listener. With a null binder, the click is
                // ignored.
                com.kotlin.android.search.newcomponent.ui.result.adapter.FamilyItemBinder binder = this.binder;


                if (binder != null) {





                    binder.dispatchAttach(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
