/*
 * Binds PostDetailViewModel to the post detail layout. Setting the view model, a change to its
 * titleBar LiveData, or invalidateAll each sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the flags and pushes the current title bar value into both title
 * views, showing only one of them.
 */
package com.kotlin.android.community.post.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.community.post.component.BR;
import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.item.ui.detail.PostDetailViewModel;
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.UgcBindingAdapters;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bits: 0x1 means the titleBar LiveData changed, 0x2 means the view model was replaced, and 0x4
   * means everything was invalidated. The constructor's invalidateAll replaces the initial
   * all-ones value with 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Binding slots 0 to 2 hold the root and the two title views found by their binding tags;
    // slots 3 to 9 hold the views found by id, so mapBindings needs 10 slots.
    sViewsWithIds.put(R.id.stateView, 3);
    sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    sViewsWithIds.put(R.id.articleRv, 5);
    sViewsWithIds.put(R.id.barButton, 6);
    sViewsWithIds.put(R.id.commentImgLayout, 7);
    sViewsWithIds.put(R.id.videoView, 8);
    sViewsWithIds.put(R.id.closeIv, 9);
  }

  public ActivityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (UgcTitleView) bindings[2]
        , (ScrollRecyclerView) bindings[5]
        , (PublishCommentView) bindings[6]
        , (ImageView) bindings[9]
        , (CommentImageLayout) bindings[7]
        , (SmartRefreshLayout) bindings[4]
        , (MultiStateView) bindings[3]
        , (UgcTitleView) bindings[1]
        , (BaseVideoView) bindings[8]
        );
    // Clears the binding tags that mapBindings used to find these views, so later tag lookups do
    // not pick them up.
    this.titleView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.barTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces any earlier bits, and 0x4 alone is enough to pass
        // the 0x7 checks in executeBindings.
        mDirtyFlags = 4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((PostDetailViewModel) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that BR id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((LiveData<UgcTitleBarBean>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(LiveData<UgcTitleBarBean> TitleBar, int fieldId) {
    // Only BR._all marks the binding dirty; any other field id is ignored and returns false.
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
    // Taking and clearing the flags under the lock means that a change arriving while views are
    // being updated sets fresh bits and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PostDetailViewModel viewModel = mViewModel;
    UgcTitleBarBean viewModelTitleBarValue = null;
    boolean viewModelTitleBarIsAlbumTitle = false;
    int titleViewVisibility = 0;
    int barTitleViewVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<UgcTitleBarBean> viewModelTitleBar = null;
        if (viewModel != null) {
            viewModelTitleBar = viewModel.getTitleBar();
        }
        // Registers an observer for local field 0 on the current LiveData, which routes its
        // updates to onFieldChange; passing null drops the earlier registration.
        updateLiveDataRegistration(0, viewModelTitleBar);

        if (viewModelTitleBar != null) {
            viewModelTitleBarValue = viewModelTitleBar.getValue();
        }

        // With no view model, or a title bar value of null, the flag stays false, so titleView is
        // set to GONE, barTitleView to VISIBLE, and both receive null data.
        if (viewModelTitleBarValue != null) {
            viewModelTitleBarIsAlbumTitle = viewModelTitleBarValue.isAlbumTitle();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelTitleBarIsAlbumTitle) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8L;
            }
        }

        // album titles show the title view and hide the bar title view
        titleViewVisibility = ((viewModelTitleBarIsAlbumTitle) ? (View.VISIBLE) : (View.GONE));
        barTitleViewVisibility = ((viewModelTitleBarIsAlbumTitle) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        UgcBindingAdapters.setUgcTitleBarData(this.titleView, viewModelTitleBarValue);
        this.titleView.setVisibility(titleViewVisibility);
        UgcBindingAdapters.setUgcTitleBarData(this.barTitleView, viewModelTitleBarValue);
        this.barTitleView.setVisibility(barTitleViewVisibility);
    }
  }

}
