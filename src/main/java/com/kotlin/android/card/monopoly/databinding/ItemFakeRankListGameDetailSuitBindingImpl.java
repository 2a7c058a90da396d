/*
 * Concrete binding for the suit rank row. It finds the root ConstraintLayout and five views
 * through the layout's binding tags, then keeps them in step with the bean of a
 * FakeRankListDetailSuitItemBinder. setItemBinder and invalidateAll set bits in mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears those bits under the lock, reads name,
 * description, rank and image from the bean, and writes text, badge visibility and the poster
 * image. The image URL skips the empty check, so a missing URL reaches the loader as null.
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

public class ItemFakeRankListGameDetailSuitBindingImpl extends ItemFakeRankListGameDetailSuitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup, so the table is null. mapBindings fills 6 slots, one for
        // each bound view including the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemFakeRankListGameDetailSuitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFakeRankListGameDetailSuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: poster is
        // slot 2, badge 3, description 5, name 4 and rank 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[1]
            );
        // Clears the tags used to locate the views. Only the root is tagged again, by setRootTag,
        // so the binding can be found from it.
        this.posterImage.setTag(null);
        this.topBadge.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, with empty defaults if no
        // binder is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit and bit 0x1 the itemBinder bit. executeBindings
                // tests both with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new instance reports pending bindings until executeBindings has cleared the flags
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemBinder id is handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.itemBinder == variableId) {
            setItemBinder((com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailSuitItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinder(@Nullable com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailSuitItemBinder ItemBinder) {
        // Stored before the flag is raised, so the rebind that follows reads the new binder.
        // Repeated calls before a pass collapse into one pass using the latest value.
        this.mItemBinder = ItemBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setItemBinder call during this
            // pass leaves a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bindersNameEmptyBinde = false;
        java.lang.String bindersName = null;
        java.lang.Integer bindersRank = null;
        java.lang.String bindersDescription = null;
        boolean bindersDescriptionEmptyBi = false;
        boolean bindersRankInt1 = false;
        java.lang.String resourcesGetStringRankTextRId0Binders = null;
        // Read once so the whole pass uses one binder.
        com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailSuitItemBinder itemBinder = mItemBinder;
        RankListDetailViewBean itemBinderBean = null;
        java.lang.String bindersImg = null;
        int bindersRankInt1ViewVISIBLEV = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null binder or a null bean leaves every value null. Name and description then
                // become "", the rank becomes 0 and the image stays null.
                if (itemBinder != null) {
                    itemBinderBean = itemBinder.getBean();
                }
                if (itemBinderBean != null) {
                    bindersName = itemBinderBean.getName();
                    bindersDescription = itemBinderBean.getDescription();
                    bindersRank = itemBinderBean.getRank();
                    bindersImg = itemBinderBean.getImg();
                }

                bindersNameEmptyBinde = android.text.TextUtils.isEmpty(bindersName);
                bindersDescriptionEmptyBi = android.text.TextUtils.isEmpty(bindersDescription);
                // safeUnbox maps a null rank to 0. Rank 1 gives true, so the badge is VISIBLE;
                // rank 3 or null gives false, so it is GONE.
                bindersRankInt1 = androidx.databinding.ViewDataBinding.safeUnbox(bindersRank) == 1;
                // Formats card_monopoly_game_top_list_order_num with the rank Integer through
                // rankText's resources; the rank is passed even when null.
                resourcesGetStringRankTextRId0Binders = rankText.getResources().getString(R.string.card_monopoly_game_top_list_order_num, bindersRank);
            if((dirtyFlags & 0x3L) != 0) {
                if(bindersNameEmptyBinde) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindersDescriptionEmptyBi) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindersRankInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                bindersName = bindersNameEmptyBinde ? "" : bindersName;
                bindersDescription = bindersDescriptionEmptyBi ? "" : bindersDescription;
                // the badge is only shown for rank 1
                bindersRankInt1ViewVISIBLEV = bindersRankInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Nothing is written unless bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the poster with the arguments 42, 66 and false, and with default_image as
            // fallback. bindersImg can be null here when the binder, the bean or its image is
            // missing.
            ImageBindingAdapter.loadImage(this.posterImage, bindersImg, 42, 66, false, AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.default_image), null);
            this.topBadge.setVisibility(bindersRankInt1ViewVISIBLEV);
            // TextViewBindingAdapter.setText leaves a text view alone when its text is unchanged.
            TextViewBindingAdapter.setText(this.descriptionText, bindersDescription);
            TextViewBindingAdapter.setText(this.nameText, bindersName);
            TextViewBindingAdapter.setText(this.rankText, resourcesGetStringRankTextRId0Binders);
        }
    }
    // dirty flag: all bits set means everything needs binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
