/*
 * Gives the root LinearLayout's three FakeRankItemView tiles and tvMore fixed colored backgrounds.
 * The public constructor collects nine views into a slot array, and the private one hands them to
 * the parent in its constructor order before marking the layout dirty. executeBindings then reads
 * and clears the single dirty bit under the object lock and, if the bit was set, styles the four
 * views. No variable or observable field feeds the bindings, so styling happens only after an
 * invalidation.
 */
package com.kotlin.android.card.monopoly.databinding;

import style.ViewStyler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public class ItemFakeSquareBindingImpl extends ItemFakeSquareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 8 are found by view id. Slots 0 to 4 are not listed here and are located
        // through tags in the layout instead.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvInfo, 6);
        sViewsWithIds.put(R.id.itemFake, 7);
        sViewsWithIds.put(R.id.rankInfo, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemFakeSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the slot array, one slot for each index from 0 to 8 that the casts
        // below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFakeSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter order, because a wrong index
        // fails with ClassCastException where the view types differ. The 0 means no observable
        // fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.kotlin.android.card.monopoly.widget.fake.FakeRankItemView) bindings[4]
            , (com.kotlin.android.card.monopoly.widget.fake.FakeListItemView) bindings[7]
            , (com.kotlin.android.card.monopoly.widget.fake.FakeRankItemView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (com.kotlin.android.card.monopoly.widget.fake.FakeRankItemView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate these views once their references are held.
        this.rankSales.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankPrise.setTag(null);
        this.rankDesigner.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the backgrounds are applied even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as handled and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock and the binding runs outside it, so
            // a rebind requested while views are styled sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The three rank items pass the same trailing values and differ only in colour.
            // tvMore passes 45 where they pass 6.
            ViewStyler.setShapeBackground(this.rankSales, ViewDataBinding.getColorFromResource(this.rankSales,R.color.color_eff8fc),null,null,null,null,null,null,null,null,null,null,null,null,null,null,0,0,0,6,0,null);
            ViewStyler.setShapeBackground(this.rankPrise, ViewDataBinding.getColorFromResource(this.rankPrise,R.color.color_fff8f7),null,null,null,null,null,null,null,null,null,null,null,null,null,null,0,0,0,6,0,null);
            ViewStyler.setShapeBackground(this.rankDesigner, ViewDataBinding.getColorFromResource(this.rankDesigner,R.color.color_edfeff),null,null,null,null,null,null,null,null,null,null,null,null,null,null,0,0,0,6,0,null);
            ViewStyler.setShapeBackground(this.tvMore, ViewDataBinding.getColorFromResource(this.tvMore,R.color.color_f3f3f4),null,null,null,null,null,null,null,null,null,null,null,null,null,null,0,0,0,45,0,null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
