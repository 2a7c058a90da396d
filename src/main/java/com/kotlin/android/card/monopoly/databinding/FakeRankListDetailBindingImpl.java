/*
 * Concrete binding for fake_rank_list_detail. mapBindings walks the inflated view tree once into a
 * 14-slot array, and slots 1 to 13 become the parent's view fields. setVariable stores the bean,
 * sets dirty bit 0 and requests a rebind. executeBindings later clears the flags and, when the
 * bean is not null, copies its title to two text views and its description to desc.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;

/**
 * Maps the views of fake_rank_list_detail and shows the ranking bean's title (tool bar and head) and description.
 */
public class FakeRankListDetailBindingImpl extends FakeRankListDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot where mapBindings stores that view, and the private constructor
        // reads that slot back. For example, R.id.desc is stored at 5 and becomes the desc field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.back_container, 3);
        sViewsWithIds.put(R.id.count_desc, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.head_bg, 6);
        sViewsWithIds.put(R.id.mToplistDetailHeadInfoTitleTv, 7);
        sViewsWithIds.put(R.id.mToplistDetailTitleCl, 8);
        sViewsWithIds.put(R.id.mToplistDetailToolbar, 9);
        sViewsWithIds.put(R.id.mToplistGameDetailRv, 10);
        sViewsWithIds.put(R.id.tab_title, 11);
        sViewsWithIds.put(R.id.total_score_bg, 12);
        sViewsWithIds.put(R.id.wrap_state_view, 13);
    }

    public FakeRankListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FakeRankListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[13]
            );
        setRootTag(root);
        // Marks the bean binding dirty right after construction, so a first binding pass is
        // scheduled even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with bit 0 alone, the only
                // flag executeBindings checks.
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
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false without touching the flags.
        if (BR.bean == variableId) {
            // The cast throws ClassCastException for a value that is not a
            // RankListDetailListViewBean; null is accepted.
            mBean = (com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailListViewBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    private com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailListViewBean mBean;

    public void setMaxLines(@Nullable java.lang.Object MaxLines) {
        // Only stores the value: no flag is set and no rebind is requested.
        this.mMaxLines = MaxLines;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setVariable that arrives during
        // this pass sets them again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean the dirty flag is still consumed, and the three text views keep their
        // current text.
        if ((dirtyFlags & 0x1L) != 0 && mBean != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitle, mBean.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mToplistDetailHeadInfoTitleTv, mBean.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, mBean.getDescription());
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
