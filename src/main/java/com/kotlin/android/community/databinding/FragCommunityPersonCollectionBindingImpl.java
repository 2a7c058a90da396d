/*
 * Concrete binding for frag_community_person_collection. The constructor has mapBindings walk the
 * view tree into a three-slot array: slot 0 is the root, taken as the MultiStateView, and slots 1
 * and 2 are the tab layout and pager listed in sViewsWithIds. One dirty bit tracks pending work,
 * but executeBindings writes nothing to the views and only clears the flags.
 */
package com.kotlin.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.BR;

public class FragCommunityPersonCollectionBindingImpl extends FragCommunityPersonCollectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the root is not listed and is read from
    // slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTabLayout, 1);
    sViewsWithIds.put(R.id.mViewPager, 2);
  }

  public FragCommunityPersonCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: the highest index used, 2, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragCommunityPersonCollectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
        , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    // Clears the binding tag the layout placed on the root before setRootTag records this binding
    // on it.
    this.multiStateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the invalidate bit; hasPendingBindings reports true until executeBindings resets
        // the flags to zero.
        mDirtyFlags = 0x2L;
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
    // Only the viewModel id is accepted; any other id changes nothing and returns false, telling
    // the caller the variable was not handled.
    if (BR.viewModel == variableId) {
      setViewModel((com.kotlin.android.community.ui.person.center.CommunityPersonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kotlin.android.community.ui.person.center.CommunityPersonViewModel ViewModel) {
    // Stores the reference for getViewModel; no view reads it during executeBindings.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since the local field count passed up is 0, so nothing here triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
