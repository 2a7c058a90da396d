/*
 * Implements the rank list detail binding: it maps the inflated views into a four-slot array,
 * forwards TopListInfo into the included head binding, and tracks what needs rebinding in a bit
 * mask. Setters and change callbacks set bits under the object lock and call requestRebind.
 * executeBindings takes and clears the mask, then pushes the value into the head and runs the
 * head's own pending bindings.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.app.data.entity.toplist.TopListInfo;
import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public class ActRankListDetailBindingImpl extends ActRankListDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four slots: 0 is the MultiStateView root, 1 the layout that holds the include, 2
    // the head binding and 3 the RecyclerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"layout_rank_list_detail_head"},
            new int[] {2},
            new int[] {com.kotlin.android.card.monopoly.R.layout.layout_rank_list_detail_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.kotlin.android.card.monopoly.R.id.mToplistGameDetailRv, 3);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  public ActRankListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
  private ActRankListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed field, local id 0, which is the head binding; its changes arrive in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (LayoutRankListDetailHeadBinding) bindings[2]
        , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
        , (RecyclerView) bindings[3]
        );
    setContainedBinding(this.headBinding);
    this.multiStateView.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame gets a full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    // The head is invalidated too, so its own views are rebound and not only its TopListInfo.
    headBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only topListInfo is accepted; any other id returns false and sets nothing.
        if (BR.topListInfo == variableId) {
            setTopListInfo((TopListInfo) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setTopListInfo(@Nullable TopListInfo TopListInfo) {
    this.mTopListInfo = TopListInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.topListInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onHeadBindingChanged((LayoutRankListDetailHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onHeadBindingChanged(LayoutRankListDetailHeadBinding HeadBinding, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                // Only a whole-object change of the head sets bit 0x1; other field ids are
                // ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.kotlin.android.app.data.entity.toplist.TopListInfo tView = mTopListInfo;

    // Mask 0x6 covers topListInfo and a full invalidate. After invalidateAll the mask is 0x4, and
    // 0x4 & 0x6 is nonzero, so the value is pushed. A head-only change (0x1) skips the setter but
    // still runs the head's bindings below.
    if ((dirtyFlags & 0x6L) != 0) {
        headBinding.setTopListInfo(tView);
    }
    executeBindingsOn(headBinding);
  }
  /**
   * The initial value has every bit set; the constructor's invalidateAll then replaces it with
   * 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): head
      flag 1 (0x2L): topListInfo
      flag 2 (0x4L): null
    flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included head binding uses the same lifecycle owner.
    headBinding.setLifecycleOwner(lifecycleOwner);
  }
}
