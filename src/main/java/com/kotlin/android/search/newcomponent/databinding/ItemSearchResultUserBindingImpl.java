/*
 * Binds one user search result: it finds the row's views, tracks pending changes in a bit set, and
 * on rebind copies the item's head image and sign into the head ImageView and the sign TextView.
 * setItem and invalidateAll set dirty bits and request a rebind, and executeBindings later takes
 * and clears those bits under the object lock and applies only the parts they cover. The
 * constructor makes two click callbacks, source ids 1 and 2, and they report back through
 * onItemClick. Id 1 opens the user's person page through the item's provider, and id 2 forwards
 * the clicked view to item.dispatchAttach.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageBindingAdapter;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;

public class ItemSearchResultUserBindingImpl extends ItemSearchResultUserBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, so these views fill slots 4 to 10; slots
        // 0 to 3 hold the root, head image, sign text and user card layout, which are found by tag
        // instead.
        sViewsWithIds.put(R.id.mItemSearchResultUserInfoLayout, 4);
        sViewsWithIds.put(R.id.mItemSearchResultUserHeadCard, 5);
        sViewsWithIds.put(R.id.mItemSearchResultUserAuthTypeIv, 6);
        sViewsWithIds.put(R.id.mItemSearchResultUserNicknameTv, 7);
        sViewsWithIds.put(R.id.mItemSearchResultUserFansCountTv, 8);
        sViewsWithIds.put(R.id.mItemSearchResultUserFollowTv, 9);
        sViewsWithIds.put(R.id.mItemSearchResultUserLineView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemSearchResultUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable objects are watched, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags that mapBindings used to find these views.
        this.userCardLayout.setTag(null);
        this.headImage.setTag(null);
        this.signText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the view can be mapped back to it later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 2);
        // Source id 1 goes on the root view and id 2 on the user card layout, as set in
        // executeBindings.
        mCallback6 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; because executeBindings tests the item part
                // with mask 0x3, this one bit also refreshes the image and sign, and listeners are
                // set as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognized; any other id returns false so callers can tell it
        // was not taken.
        if (BR.item == variableId) {
            setItem((com.kotlin.android.search.newcomponent.ui.result.adapter.UserBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.UserBinder Item) {
        this.item = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so the next rebind refreshes image and sign but skips
            // reattaching listeners (0x1 & 0x2 is 0).
            mDirtyFlags |= 0x1L;
        }
        // Views are not touched here; the requested rebind runs executeBindings later.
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
        // Snapshotting and zeroing under the lock means a setItem arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMItemUserItemHeadImage = null;
        com.kotlin.android.search.newcomponent.ui.result.adapter.UserBinder Item = this.item;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMItemUserItemSign = null;
        com.kotlin.android.search.newcomponent.ui.result.bean.UserItem itemUserItem = null;

        // Example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the values
        // are read. A null item or userItem leaves both strings null, and those nulls are still
        // passed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.userItem
                    itemUserItem = Item.getUserItem();
                }


                if (itemUserItem != null) {
                    // read item.userItem.headImage
                    androidxDatabindingViewDataBindingSafeUnboxMItemUserItemHeadImage = itemUserItem.getHeadImage();
                    // read item.userItem.sign
                    androidxDatabindingViewDataBindingSafeUnboxMItemUserItemSign = itemUserItem.getSign();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.userCardLayout.setOnClickListener(mCallback7);
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the head image at 41 by 41 with the default_user_head drawable as the fallback
            // argument.
            ImageBindingAdapter.loadImage(this.headImage, androidxDatabindingViewDataBindingSafeUnboxMItemUserItemHeadImage, 41, 41, false, AppCompatResources.getDrawable(this.headImage.getContext(), R.drawable.default_user_head), null);
            TextViewBindingAdapter.setText(this.signText, androidxDatabindingViewDataBindingSafeUnboxMItemUserItemSign);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.kotlin.android.search.newcomponent.ui.result.adapter.UserBinder item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId matches the number each ClickCallback was created with.
        switch(sourceId) {
            case 1: {
                // item
                com.kotlin.android.search.newcomponent.ui.result.adapter.UserBinder item1 = this.item;
                if (item1 != null) {
                    // item.communityPersonProvider != null
                    boolean itemCommunityPersonProviderJavaLangObjectNull = false;
                    // item.communityPersonProvider
                    com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider itemCommunityPersonProvider = item1.getCommunityPersonProvider();



                    // Without a provider nothing happens, and the same holds when userItem is
                    // null.
                    itemCommunityPersonProviderJavaLangObjectNull = (itemCommunityPersonProvider) != (null);
                    if (itemCommunityPersonProviderJavaLangObjectNull) {

                        // item.userItem
                        com.kotlin.android.search.newcomponent.ui.result.bean.UserItem itemUserItem1 = item1.getUserItem();
                        if (itemUserItem1 != null) {
                            // item.userItem.userId
                            long itemUserItemUserId = itemUserItem1.getUserId();


                            // Opens the person page for this user id; the second argument is
                            // always 0L here.
                            itemCommunityPersonProvider.startPerson(itemUserItemUserId, 0L);
                        }
                    }
                }
                break;
            }
            case 2: {
                // Reads the item field at click time, so it acts on whatever item is bound at that
                // moment.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.dispatchAttach(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * This initializer runs before the constructor body, and invalidateAll at the end of
     * construction replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
