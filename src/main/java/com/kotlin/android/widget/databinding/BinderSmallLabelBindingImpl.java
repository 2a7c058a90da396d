/*
 * Concrete binding for binder_small_label with no variables. mapBindings fills two slots: the
 * ConstraintLayout root at 0 and titleView at 1. The only state is a dirty flag, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.kotlin.android.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.R;

public class BinderSmallLabelBindingImpl extends BinderSmallLabelBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Index 1 is the bindings index cast to TextView in the private constructor. The mapping
		// size of 2 covers this slot plus the root.
		sViewsWithIds.put(R.id.titleView, 1);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * All bits are set at creation; the constructor's invalidateAll then narrows the value to 1.
	 */
	private long mDirtyFlags = -1L;

	public BinderSmallLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
	) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private BinderSmallLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Schedules the first rebind; because executeBindings sets no views, that rebind only
		// clears the flag.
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
		// This layout has no variables, so any id is reported as set without anything being
		// stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so a field change never leads to a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
