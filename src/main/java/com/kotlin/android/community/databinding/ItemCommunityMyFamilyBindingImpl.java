/*
 * Implements the my-family binding: it shows a family's picture, name and formatted update count,
 * and turns a tap on the root ConstraintLayout into a join request through the view model's
 * provider. setItem and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings then swaps the flags to zero under the object lock and pushes the values into
 * the views. Bit 0x1 marks a new item and bit 0x2 a full invalidation, so the texts and image
 * refresh on either bit, while the click listener is set only on invalidation.
 */
package com.kotlin.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider;
import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.home.bean.MyFamilyItem;

import app.community.binder.MyFamilyViewModel;
import app.image.ImageBindingAdapter;

public class ItemCommunityMyFamilyBindingImpl extends ItemCommunityMyFamilyBinding implements com.kotlin.android.community.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card view has no binding expression, so it is found by its id and placed in slot 4
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFamilyImgCardView, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemCommunityMyFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, the image, name and update count at 1 to 3 found by
        // tag, and the card view at 4 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommunityMyFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.name.setTag(null);
        this.updateCount.setTag(null);
        // The root layout is kept in a private field because the parent class exposes no field for
        // it.
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        mCallback = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 1);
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
            setItem((MyFamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyFamilyViewModel item) {
        this.item = item;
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
            mDirtyFlags = 0;
        }
        // read item
        MyFamilyViewModel item = this.item;
        // read item.getMyFamilyItem()
        MyFamilyItem itemItem = null;
        // read item.getMyFamilyItem().pic
        java.lang.String itemItemPic = null;
        // read item.getMyFamilyItem().updateCount
        java.lang.String itemItemUpdateCount = null;
        // read item.getMyFamilyItem().name
        java.lang.String itemItemName = null;
        // read updateCount.getResources().getString(R.string.community_header_my_family_post_number, item.getMyFamilyItem().updateCount)
        java.lang.String updateCountText = null;

        // Example: after construction mDirtyFlags is 0x2, and a setItem makes it 0x3; 0x3 & 0x3 is
        // nonzero, so the views update, and 0x3 & 0x2 is nonzero, so the listener is set; a later
        // setItem alone gives 0x1, which refreshes the views but skips the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getMyFamilyItem()
                    itemItem = item.getMyFamilyItem();
                }
                if (itemItem != null) {
                    // read item.getMyFamilyItem().pic
                    itemItemPic = itemItem.getPic();
                    // read item.getMyFamilyItem().updateCount
                    itemItemUpdateCount = itemItem.getUpdateCount();
                    // read item.getMyFamilyItem().name
                    itemItemName = itemItem.getName();
                }

                // Runs even when the item or its MyFamilyItem is null, so the string resource is
                // then formatted with a null argument, and the name and image receive null.
                updateCountText = this.updateCount.getResources().getString(R.string.community_header_my_family_post_number, itemItemUpdateCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.image, itemItemPic, 80, 80, false, null, null);
            TextViewBindingAdapter.setText(this.name, itemItemName);
            // Both TextViews are set in the same pass, so the name and the count always come from
            // the same MyFamilyItem read.
            TextViewBindingAdapter.setText(this.updateCount, updateCountText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.layout.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        MyFamilyViewModel item = this.item;
        // item.getProvider() != null
        boolean providerJavaLangObjectNull = false;
        // item.getMyFamilyItem()
        MyFamilyItem itemItem = null;
        // item.getProvider()
        ICommunityFamilyProvider provider = null;
        // item.getMyFamilyItem() != null
        boolean itemItemJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // A tap does nothing unless the item, its provider and its MyFamilyItem are all non-null;
        // the id is read from the item that is current at the time of the tap.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            provider = item.getProvider();

            providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {

                itemItem = item.getMyFamilyItem();

                itemItemJavaLangObjectNull = (itemItem) != (null);
                if (itemItemJavaLangObjectNull) {

                    // sourceId is not checked because only callback id 1 exists.
                    provider.joinFamily(itemItem.getId());
                }
            }
        }
    }
}
