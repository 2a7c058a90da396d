/*
 * Wires the title row so that a click on the arrow goes to whichever binder is current at click
 * time. The constructor maps three views, creates one ClickCallback with id 1 that calls back into
 * this class, and invalidateAll sets bit 0x2. executeBindings attaches that callback to the arrow
 * only when 0x2 is set, and the constructor's invalidateAll guarantees that for the first pass.
 * setBinder sets bit 0x1, which executeBindings does not act on, because _internalCallbackOnClick
 * reads mBinder on every click instead of capturing it.
 */
package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;
import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;
import com.kotlin.tablet.generated.callback.ClickCallback;
import com.kotlin.tablet.ui.contribute.binder.ContributeShortlistParentBinder;

public class ItemContributeShortlistedTitleBindingImpl extends ItemContributeShortlistedTitleBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the text view is listed, at slot 2. The arrow (slot 1) and the root ConstraintLayout
    // (slot 0) fill their slots without an entry in this table.
    sViewsWithIds.put(R.id.mCurrentSubjectTv, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemContributeShortlistedTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemContributeShortlistedTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    // Clears the tags on the arrow and the root after mapping; setRootTag below then puts this
    // binding on the root.
    this.arrowIv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The id 1 returns as sourceId in _internalCallbackOnClick. With only one callback, it is not
    // checked there.
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set, not 0x1: the first pass needs the click listener, and nothing here
        // reads the binder while binding.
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
    if (BR.binder == variableId) {
      setBinder((ContributeShortlistParentBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(@Nullable ContributeShortlistParentBinder Binder) {
    this.mBinder = Binder;
    synchronized(this) {
      // Bit 0x1 alone gives executeBindings nothing to do, but requestRebind still schedules a
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered for the bindable binder property that it changed.
    notifyPropertyChanged(BR.binder);
    super.requestRebind();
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

    // Example: after construction dirtyFlags is 0x2, so the listener is attached. After only
    // setBinder it is 0x1, and 0x1 & 0x2 is 0, so the listener is not set again.
    if ((dirtyFlags & 0x2L) != 0) {
        this.arrowIv.setOnClickListener(mCallback1);
    }
  }

  // forwards clicks on the arrow to the binder
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Copied into a local so the null check and the call both use the same binder, even if
    // setBinder runs in between.
    MultiTypeBinder binder = mBinder;

    // With a null binder, the click does nothing.
    if (binder != null) {
        binder.onClick(callbackArg_0);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): binder
      flag 1 (0x2L): null
    flag mapping end*/
}
