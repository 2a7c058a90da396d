/*
 * Finds the six views of act_card_robot in a single tree walk, hands them to ActCardRobotBinding
 * and keeps one dirty flag. With no variables or observables in the layout, a rebind never touches
 * a view and only resets the flag. The constructor maps the views, tags the root and then
 * invalidates.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.card.OpenCardView;
import com.kotlin.android.widget.titlebar.TitleBar;

public class ActCardRobotBindingImpl extends ActCardRobotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5, with slot 0 left for the root; e.g. openCardView goes to slot 4
        // and titleBar to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.cardLayout, 3);
        sViewsWithIds.put(R.id.openCardView, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
    }

    public ActCardRobotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root plus five ids and must track any id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActCardRobotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the constructor's parameter order, not slot order: avatarView takes slot 1,
        // cardLayout slot 3, rootLayout slot 0.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ScrollView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (OpenCardView) bindings[4]
            , (TitleBar) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the root layout's plain tag after mapping used it; setRootTag then ties this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks everything stale, and requestRebind queues the pass that
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as handled and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which is what turns hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
