/*
 * Binds the views of a content-list screen to typed fields. A static table maps each view id to a
 * slot in the array that mapBindings fills from the root, and the private constructor casts those
 * slots to their widget types and hands them to the parent class. The only variable it accepts is
 * viewModel, through setVariable or setViewModel. One dirty-flag word, read and written under the
 * instance lock, records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

public class FragContentsBindingImpl extends FragContentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only matches views by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 of the bindings array holds the root itself. That makes
        // 16 ids plus the root, which is the size 17 passed to mapBindings below.
        sViewsWithIds.put(R.id.selectionLl, 1);
        sViewsWithIds.put(R.id.allContainer, 2);
        sViewsWithIds.put(R.id.allIma, 3);
        sViewsWithIds.put(R.id.createTimeContainer, 4);
        sViewsWithIds.put(R.id.createTimeIma, 5);
        sViewsWithIds.put(R.id.stateView, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.contentRv, 8);
        sViewsWithIds.put(R.id.stateLl, 9);
        sViewsWithIds.put(R.id.allStateTv, 10);
        sViewsWithIds.put(R.id.passedStateTv, 11);
        sViewsWithIds.put(R.id.reviewedStateTv, 12);
        sViewsWithIds.put(R.id.failStateTv, 13);
        sViewsWithIds.put(R.id.createTimeLl, 14);
        sViewsWithIds.put(R.id.positiveSequence, 15);
        sViewsWithIds.put(R.id.invertedOrder, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout3;

    public FragContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange is never reached with a
        // field. The casts follow the parent constructor's parameter order, not slot order. For
        // example, slot 2 (allContainer) is passed first and slot 1 (selectionLl) is passed
        // fourteenth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[6]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and then setRootTag records this
        // binding on the root view.
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The invalidate-all bit 0x2 replaces the all-ones
                // value set by the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and the value is cast, so an object of another type
        // throws ClassCastException. Any other id returns false, telling the caller the variable
        // was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.mine.ui.content.fragment.ContentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.mine.ui.content.fragment.ContentsViewModel ViewModel) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested here.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change report can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; no view is given a value from the view model
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
