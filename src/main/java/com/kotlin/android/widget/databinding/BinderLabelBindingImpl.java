/*
 * Concrete binding for binder_label with no layout variables. It maps the inflated tree into six
 * slots, hands five views to the parent class and tracks only a dirty flag. invalidateAll marks
 * the binding dirty and schedules a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether a clear is still due.
 */
package com.kotlin.android.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.R;

public class BinderLabelBindingImpl extends BinderLabelBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// These slot numbers fix the bindings array indices read in the private constructor. Slot
		// 0 is the root, so mapBindings is asked for 6 entries.
		sViewsWithIds.put(R.id.titleView, 1);
		sViewsWithIds.put(R.id.titleInfoView, 2);
		sViewsWithIds.put(R.id.secondTitleView, 3);
		sViewsWithIds.put(R.id.subTitleView, 4);
		sViewsWithIds.put(R.id.actionView, 5);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Starts with all bits set, so the binding counts as pending before the first invalidateAll.
	 * After that it only moves between 1 and 0.
	 */
	private long mDirtyFlags = -1L;

	public BinderLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
	) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private BinderLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (ImageView) bindings[2]
			, (TextView) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the tag on the root layout after mapping. setRootTag then stores this binding on
		// root, so the binding can be found from the view.
		this.rootLayout.setTag(null);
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
		// With no declared variables, any id is accepted and nothing is stored; the result is
		// always true.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// There are no expressions to evaluate, so running the bindings only marks the state
		// clean, and hasPendingBindings then returns false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
