/*
 * Binds a short-review card layout to a CommunityCardShortReviewBinder. The binder's item supplies
 * the movie name shown in contentText, and the included common bottom binding runs its own pending
 * work after this one. Changes are recorded as bits in mDirtyFlags: setBinder and invalidateAll
 * set bits and request a rebind, and executeBindings later takes and clears those bits under a
 * lock and updates only the views they cover. Clicks on rootLayout and contentText come back
 * through handleClick, which passes the clicked view to the binder's dispatchAttach.
 */
package com.kotlin.android.community.card.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.view.ViewBindingAdaptersKt;

import com.kotlin.android.community.card.component.BR;
import com.kotlin.android.community.card.component.R;

public class ItemCommunityCardShortReviewBindingImpl extends ItemCommunityCardShortReviewBinding implements com.kotlin.android.community.card.component.generated.callback.CallbackClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table and the mapBindings call both use 4 slots. Slot 0 is the root
        // ConstraintLayout, slot 2 holds the included bottom layout placed inside slot 0's view,
        // and slot 3 is the view found only by the mCommunityCardContentTv id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_community_card_common_bottom"}, new int[] {2}, new int[] {com.kotlin.android.community.card.component.R.layout.view_community_card_common_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCommunityCardContentTv, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommunityCardShortReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 4-element array by the slot
        // numbers set up in the static block. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommunityCardShortReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. commonBottom is that field (id 0), and
        // setContainedBinding registers it so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.kotlin.android.community.card.component.databinding.ViewCommunityCardCommonBottomBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.commonBottom);
        // Clearing the tags removes the layout markers that were used to find these views while
        // mapping.
        this.contentText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.kotlin.android.community.card.component.generated.callback.CallbackClickListener(this, 1);
        mCallback6 = new com.kotlin.android.community.card.component.generated.callback.CallbackClickListener(this, 2);
        // Forces the first binding pass to set the text, visibility, listeners and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 alone already reaches every branch
                // in executeBindings: both 0x6 masks include it. The included binding keeps its
                // own flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        commonBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if either this binding or the included bottom binding has changes not
            // yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.binder is accepted. Any other id returns false, so the caller knows this layout
        // has no such variable. A value of the wrong type fails the cast with ClassCastException.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.community.card.component.item.adapter.CommunityCardShortReviewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.community.card.component.item.adapter.CommunityCardShortReviewBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread binder.item.movieName. The listeners and
            // background, which sit under 0x4, are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBottom((com.kotlin.android.community.card.component.databinding.ViewCommunityCardCommonBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBottom(com.kotlin.android.community.card.component.databinding.ViewCommunityCardCommonBottomBinding CommonBottom, int fieldId) {
        // Only a BR._all notification from the included binding sets 0x1; any other field id
        // returns false. Bit 0x1 is outside the masks executeBindings tests, so it leads only to
        // executeBindingsOn(commonBottom).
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
        // The bits are copied and zeroed in one locked step. A setBinder on another thread during
        // this pass therefore sets fresh bits, which trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.community.card.component.item.bean.CommunityCardItem binderItem = null;
        java.lang.String binderItemMovieName = null;
        int contentTextVISIBILITYGONEBinderItemMovieNameEmptyBoolean16 = 0;
        boolean binderItemMovieNameEmpty = false;
        com.kotlin.android.community.card.component.item.adapter.CommunityCardShortReviewBinder binder = this.binder;

        // If binder or its item is null, the movie name stays null, and TextUtils.isEmpty(null) is
        // true, so contentText is hidden. For example, a movie name of "" or null gives GONE,
        // while "Up" gives VISIBLE with the text "Up".
        if ((dirtyFlags & 0x6L) != 0) {



                if (binder != null) {
                    // read binder.item
                    binderItem = binder.getItem();
                }


                if (binderItem != null) {
                    // read binderItem.movieName
                    binderItemMovieName = binderItem.getMovieName();
                }


                // read TextUtils.isEmpty(binderItem.movieName)
                binderItemMovieNameEmpty = android.text.TextUtils.isEmpty(binderItemMovieName);
            if((dirtyFlags & 0x6L) != 0) {
                if(binderItemMovieNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(binderItem.movieName) ? View.GONE : View.VISIBLE
                contentTextVISIBILITYGONEBinderItemMovieNameEmptyBoolean16 = ((binderItemMovieNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, binderItemMovieName);
            this.contentText.setVisibility(contentTextVISIBILITYGONEBinderItemMovieNameEmptyBoolean16);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners and the gradient background built from the color resource do not
            // depend on binder. They are applied only on full invalidation (0x4), not on every
            // setBinder.
            this.contentText.setOnClickListener(mCallback6);
            ViewBindingAdaptersKt.setGradientBackground(this.contentText, getColorFromResource(contentText, R.color.color_91363636), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 15, 0, null);
            this.rootLayout.setOnClickListener(mCallback5);
        }
        // Runs the included bottom binding's pending work after this binding's own views are set.
        executeBindingsOn(commonBottom);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        switch(sourceId) {
            // Id 1 comes from rootLayout (mCallback5) and id 2 from contentText (mCallback6).
            // Both ids make the same dispatchAttach call. mBinder is copied to a local so that a
            // setBinder(null) between the check and the call cannot cause a null dereference.
            case 1: {
                // binder
                com.kotlin.android.community.card.component.item.adapter.CommunityCardShortReviewBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;



                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 2: {
                // binder
                com.kotlin.android.community.card.component.item.adapter.CommunityCardShortReviewBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;



                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.dispatchAttach(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes LiveData under the same lifecycle as
        // this one.
        this.commonBottom.setLifecycleOwner(lifecycleOwner);
    }
}
