/*
 * Concrete binding for act_fake_card_list. The constructor maps the view tree into six slots,
 * passes five of them to the base class, and keeps one extra LinearLayout privately. Once the
 * first binding pass runs, executeBindings gives that inner layout a white background color
 * through ViewStyler. The layout has no variables, so only invalidateAll ever triggers a styling
 * pass.
 */
package com.kotlin.android.card.monopoly.databinding;

import style.ViewStyler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.card.monopoly.R;

public class ActFakeCardListBindingImpl extends ActFakeCardListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 2);
        sViewsWithIds.put(R.id.mMultiStateView, 3);
        sViewsWithIds.put(R.id.mRefreshLayout, 4);
        // Slots 2 to 5 come from these IDs. Slot 0 is the root, passed as rootContainer, and slot
        // 1 is a view with no ID entry, which is kept only as mboundView1.
        sViewsWithIds.put(R.id.rvCardList, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActFakeCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root, the unnamed inner layout, and the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActFakeCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootContainer.setTag(null);
        // This inner layout has no ID in the table and no public field, so this private reference
        // is the only way the binding can style it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, and the field starts as all ones. The style is
        // therefore applied on the first pass and again after each full invalidation, never on
        // other passes.
        if ((dirtyFlags & 0x1L) != 0) {
            // getColorFromResource resolves color_ffffff through the view's resources. The value
            // is passed as the only color to ViewStyler.applyStyle, with the other arguments left
            // null or numeric.
            Integer color = getColorFromResource(mboundView1, R.color.color_ffffff);
            ViewStyler.applyStyle(mboundView1, color, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0,
                    0, 6, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
