/*
 * Fills the item_community_card_top layout from a CommunityCardTopBinder's item: a title that
 * falls back to the content text, a cover image loaded from the pic value, and a top tag that is
 * hidden when empty. The included bottom binding runs its own pending work at the end of each
 * pass. setBinder and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under a lock before updating views. A click on
 * rootLayout passes the clicked view to the binder's dispatchAttach.
 */
package com.kotlin.android.community.card.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageBindingAdapter;

import com.kotlin.android.community.card.component.BR;
import com.kotlin.android.community.card.component.R;

public class ItemCommunityCardTopBindingImpl extends ItemCommunityCardTopBinding implements com.kotlin.android.community.card.component.generated.callback.CallbackClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots. Slot 0 is the root, 1 the cover image, 2 the date LinearLayout that
        // contains the included bottom layout at slot 5, 3 the title and 4 the top tag. Slots 6 to
        // 9 are found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[] {"view_community_card_common_bottom"}, new int[] {5}, new int[] {com.kotlin.android.community.card.component.R.layout.view_community_card_common_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCommunityCardImgCardView, 6);
        sViewsWithIds.put(R.id.mCommunityCardTopDateDayTv, 7);
        sViewsWithIds.put(R.id.mCommunityCardTopDateMonthAndYearTv, 8);
        sViewsWithIds.put(R.id.mCommunityCardTopLine, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommunityCardTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 10 slots; the private constructor
        // casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommunityCardTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: bottomBinding, with id 0, which setContainedBinding registers
        // so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.kotlin.android.community.card.component.databinding.ViewCommunityCardCommonBottomBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.bottomBinding);
        this.titleTv.setTag(null);
        this.coverImg.setTag(null);
        this.rootLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.topTagTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.kotlin.android.community.card.component.generated.callback.CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone reaches every branch in executeBindings, because the 0x6 masks
                // include it. bottomBinding keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.binder returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.community.card.component.item.adapter.CommunityCardTopBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.community.card.component.item.adapter.CommunityCardTopBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            // Bit 0x2 reruns the item-derived views only; the rootLayout listener under 0x4 is
            // left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBinding((com.kotlin.android.community.card.component.databinding.ViewCommunityCardCommonBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBinding(com.kotlin.android.community.card.component.databinding.ViewCommunityCardCommonBottomBinding BottomBinding, int fieldId) {
        // Only BR._all sets 0x1. That bit is outside the masks tested in executeBindings, so it
        // leads only to executeBindingsOn(bottomBinding).
        if (fieldId == BR._all) {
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
            // The bits are copied and cleared in one locked step, so bits set on another thread
            // during the pass start a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.community.card.component.item.bean.CommunityCardItem binderItem = null;
        java.lang.String binderItemTopTag = null;
        java.lang.String binderItemPic = null;
        java.lang.String binderItemTitle = null;
        java.lang.String binderItemContent = null;
        com.kotlin.android.community.card.component.item.adapter.CommunityCardTopBinder binder = mBinder;
        java.lang.String binderTitleBinderItemContent = null;
        boolean binderItemTopTagEmpty = false;
        java.lang.String binderTitleBinderItemContentBinderTitleBinderItemTitle = null;
        int mTopTagTvVISIBILITYGONEBinderItemTopTagEmptyBoolean16 = 0;
        boolean binderItemTitleEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // If binder or its item is null, every string stays null and both isEmpty checks
                // are true.
                if (binder != null) {
                    // read binder.item
                    binderItem = binder.getItem();
                }


                if (binderItem != null) {
                    // read binderItem.topTag
                    binderItemTopTag = binderItem.getTopTag();
                    // read binderItem.pic
                    binderItemPic = binderItem.getPic();
                    // read binderItem.title
                    binderItemTitle = binderItem.getTitle();
                }


                // read TextUtils.isEmpty(binderItem.topTag)
                binderItemTopTagEmpty = android.text.TextUtils.isEmpty(binderItemTopTag);
                // read TextUtils.isEmpty(binderItem.title)
                binderItemTitleEmpty = android.text.TextUtils.isEmpty(binderItemTitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(binderItemTopTagEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The 0x10 bit set here gates the read of binderItem.content below, so content is read
            // only when the title is empty.
            if((dirtyFlags & 0x6L) != 0) {
                if(binderItemTitleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(binderItem.topTag) ? View.GONE : View.VISIBLE
                mTopTagTvVISIBILITYGONEBinderItemTopTagEmptyBoolean16 = ((binderItemTopTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, a title of "" with content "Hello" puts "Hello" in titleTv. A title of "Hi"
        // puts "Hi" there and content is never read. Empty title and null content leave the text
        // null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (binderItem != null) {
                    // read binderItem.content
                    binderItemContent = binderItem.getContent();
                }


                // read (TextUtils.isEmpty(binderItem.title)) ? (binderItem.content) : (binderItem.title)
                binderTitleBinderItemContent = ((binderItemTitleEmpty) ? (binderItemContent) : (binderItemTitle));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // read (TextUtils.isEmpty(binderItem.title)) ? (binderItem.content) : (binderItem.title)
                binderTitleBinderItemContentBinderTitleBinderItemTitle = ((binderItemTitleEmpty) ? (binderTitleBinderItemContent) : (binderItemTitle));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, binderTitleBinderItemContentBinderTitleBinderItemTitle);
            // When the item is null, pic is null and that null is passed straight to loadImage.
            ImageBindingAdapter.loadImage(this.coverImg, binderItemPic, 165, 248, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTagTv, binderItemTopTag);
            // The text is set even when the tag is empty, but GONE then removes topTagTv from the
            // layout.
            this.topTagTv.setVisibility(mTopTagTvVISIBILITYGONEBinderItemTopTagEmptyBoolean16);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener depends on no data, so it is set only on full invalidation.
            this.rootLayout.setOnClickListener(mCallback7);
        }
        // Runs the included bottom binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(bottomBinding);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // binder
        com.kotlin.android.community.card.component.item.adapter.CommunityCardTopBinder binder = mBinder;
        // binder != null
        boolean binderJavaLangObjectNull = false;



        // Every sourceId reaches the same call. The binder is read once into a local, so a
        // concurrent setBinder(null) cannot null it between the check and the call.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {


            binder.dispatchAttach(callbackArg_0);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData under the same lifecycle.
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }
}
