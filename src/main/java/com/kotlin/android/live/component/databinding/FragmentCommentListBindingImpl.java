/*
 * Builds the comment list binding from a view tree. A static table maps five child view ids to
 * slots in the array that mapBindings fills, and the constructor casts those slots into the
 * base-class fields. The layout has no variables or observed fields, so the remaining code only
 * tracks a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.kotlin.android.live.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.R;

@SuppressWarnings("unused")
public class FragmentCommentListBindingImpl extends FragmentCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array. Slot 0 is not listed here, and the
        // constructor reads it as the MultiStateView.
        sViewsWithIds.put(R.id.mLiveDetailCommentShadowView, 1);
        sViewsWithIds.put(R.id.mRefreshLayout, 2);
        sViewsWithIds.put(R.id.mLiveDetailCommentRv, 3);
        sViewsWithIds.put(R.id.publishCommentView, 4);
        sViewsWithIds.put(R.id.commentImgLayout, 5);
    }

    public FragmentCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the five listed ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // commentImageLayout comes first but is read from slot 5.
        super(bindingComponent, root, 0
            , (com.kotlin.android.comment.component.widget.CommentImageLayout) bindings[5]
            , (com.kotlin.android.widget.recycler.ScrollRecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.kotlin.android.comment.component.widget.PublishCommentView) bindings[4]
            );
        // Clears the MultiStateView's own tag, then setRootTag attaches this binding to the root
        // view.
        this.multiStateView.setTag(null);
        setRootTag(root);
        // The flag is set here, so hasPendingBindings returns true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. This replaces the all-ones initial value during
                // construction, leaving mDirtyFlags at 1.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change notification makes it rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings just clears the flag,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
