/*
 * Concrete binding for frag_rank_list, whose root is the MultiStateView itself; the only other
 * mapped view is the RecyclerView. It has no variables, so its rebind cycle only flips a dirty
 * flag: invalidateAll sets it and executeBindings clears it.
 */
package com.kotlin.android.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public class FragRankListBindingImpl extends FragRankListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The RecyclerView has the layout id mFragToplistGameRv. Slot 1 becomes recyclerView,
		// while slot 0 is the root, hence a mapping size of 2.
		sViewsWithIds.put(R.id.mFragToplistGameRv, 1);
	}

	/**
	 * All bits stay set until the constructor's invalidateAll reduces the value to 1;
	 * executeBindings then brings it to 0.
	 */
	private long mDirtyFlags = -1L;

	public FragRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
	) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private FragRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[1]
			, (MultiStateView) bindings[0]
			);
		// multiStateView is the root in slot 0, so clearing its tag and then calling setRootTag
		// leaves this binding as the root's tag.
		this.multiStateView.setTag(null);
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
			return mDirtyFlags != 0;
		}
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
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
