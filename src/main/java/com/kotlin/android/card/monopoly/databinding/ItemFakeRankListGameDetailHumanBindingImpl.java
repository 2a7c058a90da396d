/*
 * Binds one rank-list row to the bean held by an item binder. The row has a root ConstraintLayout,
 * two image views, two text views, a SpacingTextView and a CardView. Setting the binder or calling
 * invalidateAll raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads name, description, rank and image URL from the bean, and pushes them
 * into the views. Every later read or write of mDirtyFlags happens while holding the instance
 * lock, so a change made during a binding pass marks a new pass instead of being lost.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailViewBean;

import app.image.ImageBindingAdapter;

public class ItemFakeRankListGameDetailHumanBindingImpl extends ItemFakeRankListGameDetailHumanBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The CardView has an id but no binding expression, so it is found by id. This table sends
        // it to slot 6 of the 7-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.mToplistGameDetailHeadCardView, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemFakeRankListGameDetailHumanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 7 views: slots 0 to 5 from the bound
        // views, and slot 6 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFakeRankListGameDetailHumanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The slots
        // are cast to the view types in the order of the base constructor's parameters, which is
        // not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[1]
            );
        // Clears the tags that were used to locate the bound views. The slot-6 CardView was found
        // by id, so it is not cleared here.
        this.ivIcon.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvCount.setTag(null);
        this.tvDesc.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views. With no binder set yet, that
        // pass writes the empty defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 means rebind all and replaces the all-ones
                // start value, while bit 0x1 belongs to the binder. executeBindings treats either
                // bit as a reason to rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not consumed it yet. A new instance reports
            // true until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemBinder id is accepted, and a value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.itemBinder == variableId) {
            setBinder((com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailHumanItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailHumanItemBinder Binder) {
        // The field is written before the flag, so the next executeBindings, which reads mBinder
        // after taking the flags, sees the new binder. Two calls before a pass just set bit 0x1
        // twice, giving one pass with the latest binder.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0), so no
        // field change can ever need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setBinder call during the rest of
        // this pass sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bindersRank = null;
        java.lang.String resourcesGetStringTvDescRId0Binders = null;
        // mBinder is read once, so the whole pass works from one binder even if setBinder runs
        // meanwhile.
        com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailHumanItemBinder binder = mBinder;
        RankListDetailViewBean binderBean = null;
        java.lang.String bindersName = null;
        boolean bindersNameEmptyBinde = false;
        java.lang.String bindersDescription = null;
        boolean bindersDescriptionEmptyBi = false;
        boolean bindersRankInt1 = false;
        java.lang.String bindersImg = null;
        boolean bindersImgEmptyBinde = false;
        int bindersRankInt1ViewVISIBLEV = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null binder or a null bean leaves name, description, rank and image as null.
                // They then go through the empty checks below.
                if (binder != null) {
                    binderBean = binder.getBean();
                }
                if (binderBean != null) {
                    bindersName = binderBean.getName();
                    bindersDescription = binderBean.getDescription();
                    bindersRank = binderBean.getRank();
                    bindersImg = binderBean.getImg();
                }

                // TextUtils.isEmpty treats null and "" alike. A missing name, description or image
                // URL is therefore bound as "".
                bindersNameEmptyBinde = android.text.TextUtils.isEmpty(bindersName);
                bindersDescriptionEmptyBi = android.text.TextUtils.isEmpty(bindersDescription);
                // The rank Integer is the format argument of
                // card_monopoly_game_top_list_order_num, resolved with tvDesc's resources. It is
                // passed even when the rank is null.
                resourcesGetStringTvDescRId0Binders = this.tvDesc.getResources().getString(R.string.card_monopoly_game_top_list_order_num, bindersRank);
                // safeUnbox turns a null rank into 0. Rank 1 gives true and VISIBLE; rank 2 gives
                // false and GONE; a null rank becomes 0 and is also GONE.
                bindersRankInt1 = androidx.databinding.ViewDataBinding.safeUnbox(bindersRank) == 1;
                bindersImgEmptyBinde = android.text.TextUtils.isEmpty(bindersImg);
            if((dirtyFlags & 0x3L) != 0) {
                if(bindersNameEmptyBinde) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindersDescriptionEmptyBi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindersImgEmptyBinde) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindersRankInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                bindersName = bindersNameEmptyBinde ? "" : bindersName;
                bindersDescription = bindersDescriptionEmptyBi ? "" : bindersDescription;
                bindersImg = bindersImgEmptyBinde ? "" : bindersImg;

                // the icon is only shown for rank 1
                bindersRankInt1ViewVISIBLEV = bindersRankInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are touched only when bit 0x1 or 0x2 was set; with neither, this pass leaves the
        // screen unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIcon.setVisibility(bindersRankInt1ViewVISIBLEV);
            // Loads bindersImg into the avatar with the arguments 29, 29 and true, and with the
            // default_user_head drawable as fallback. An absent URL arrives here as "".
            ImageBindingAdapter.loadImage(this.ivAvatar, bindersImg, 29, 29, true, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.default_user_head), null);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so an unchanged name causes no relayout.
            TextViewBindingAdapter.setText(this.tvName, bindersName);
            TextViewBindingAdapter.setText(this.tvCount, bindersDescription);
            TextViewBindingAdapter.setText(this.tvDesc, resourcesGetStringTvDescRId0Binders);
        }
    }
    // dirty flag: all bits set means everything needs binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
