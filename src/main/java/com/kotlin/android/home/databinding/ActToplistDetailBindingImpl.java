/*
 * Concrete binding for the top-list detail layout. A static table puts the included header at
 * binding slot 2 and seven view ids at slots 3 to 9. mapBindings fills a 10-slot array from the
 * view tree, and the private constructor hands those slots to the parent's fields. Every change
 * sets a bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * clears the flags and passes the view model's top-list info into the header binding. The header
 * binding is treated as a child: invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.kotlin.android.home.BR;

public class ActToplistDetailBindingImpl extends ActToplistDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ten slots in all; slot 1 (the coordinator layout) holds the include, whose header binding
    // goes into slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"layout_toplist_detail_head"},
            new int[] {2},
            new int[] {com.kotlin.android.home.R.layout.layout_toplist_detail_head});
    // Slots 0 and 1 have no id entry; they are found through their layout tags instead, which is
    // why the constructor resets those tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.kotlin.android.home.R.id.mRefreshLayout, 3);
    sViewsWithIds.put(com.kotlin.android.home.R.id.mToplistDetailRv, 4);
    sViewsWithIds.put(com.kotlin.android.home.R.id.mToplistDetailMoreGradientLayout, 5);
    sViewsWithIds.put(com.kotlin.android.home.R.id.mToplistDetailMoreTv, 6);
    sViewsWithIds.put(com.kotlin.android.home.R.id.mToplistDetailCommentRv, 7);
    sViewsWithIds.put(com.kotlin.android.home.R.id.publishCommentView, 8);
    sViewsWithIds.put(com.kotlin.android.home.R.id.commentImgLayout, 9);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public ActToplistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActToplistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 means one observed local field, the header binding, which onFieldChange reports
    // as field 0.
    super(bindingComponent, root, 1
        , (com.kotlin.android.comment.component.widget.CommentImageLayout) bindings[9]
        , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (com.kotlin.android.widget.recycler.ScrollRecyclerView) bindings[7]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.kotlin.android.comment.component.widget.PublishCommentView) bindings[8]
        , (com.kotlin.android.home.databinding.LayoutToplistDetailHeadBinding) bindings[2]
        );
    this.multiStateView.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.coordinatorLayout.setTag(null);
    // Registers the header as a child binding so its changes are routed to onFieldChange.
    setContainedBinding(this.headBinding);
    setRootTag(root);
    // Forces a first full bind even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed: bit 2 alone is enough, because executeBindings' 0x6 mask
        // catches it and rereads the view model.
        mDirtyFlags = 0x4L;
    }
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
    // Pending when either this binding's own flags or the header's are still set.
    if (headBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false so callers know it was
    // ignored.
    if (BR.viewModel == variableId) {
      setViewModel((com.kotlin.android.home.ui.toplist.TopListDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kotlin.android.home.ui.toplist.TopListDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 1 marks the view model as changed for the next executeBindings pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same lifecycle owner, so any lifecycle-aware data it observes follows
    // this screen.
    headBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeadBinding((com.kotlin.android.home.databinding.LayoutToplistDetailHeadBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks bit 0; any other field id is ignored and reported
   * as unhandled.
   */
  private boolean onChangeHeadBinding(com.kotlin.android.home.databinding.LayoutToplistDetailHeadBinding HeadBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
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
      // The flags are copied and cleared inside the lock, so a change arriving during this pass
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kotlin.android.home.ui.toplist.TopListDetailViewModel viewModel = this.viewModel;
    com.kotlin.android.app.data.entity.toplist.TopListInfo topListInfo = null;

    // 0x6 covers bits 1 and 2. After setViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so the top
    // list is read. After only a header change the flags are 0x1, and 0x1 & 0x6 = 0, so the read
    // is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, topListInfo stays null and that null is still passed to the
                // header.
                if (viewModel != null) {
                    // read viewModel.getTopList()
                    topListInfo = viewModel.getTopList();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.headBinding.setTopListInfo(topListInfo);
    }
    // Runs on every pass, so the header applies its own pending bindings even when only bit 0 was
    // set.
    executeBindingsOn(headBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headBinding
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
