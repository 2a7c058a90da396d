/*
 * Shows the title and subtitle of the TopListInfo held by the condition binder. On a card click,
 * it asks the binder's home provider to select that list's tab. In mDirtyFlags, bit 0x1 marks a
 * new condition and 0x2 a full refresh. setCondition sets its bit and requests a rebind, and
 * executeBindings consumes the bits. Clicks reach call through ViewClickListener, which re-reads
 * the condition, provider and bean at the moment of the click.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

public class ItemToplistCategoryOtherBindingImpl extends ItemToplistCategoryOtherBinding implements com.kotlin.android.home.generated.callback.ViewClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views used only by id take slots 3 and 4 in the bindings array.
    sViewsWithIds.put(R.id.mItemToplistCategoryOtherBgIv, 3);
    sViewsWithIds.put(R.id.mItemToplistCategoryOtherCoverView, 4);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  public ItemToplistCategoryOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 5 slots: 0 is the root card, 1 the title, 2 the subtitle, and 3 and 4
    // the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemToplistCategoryOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Drops the layout tags mapBindings used to find these views.
    this.subTitleView.setTag(null);
    this.titleView.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view reuses it.
    setRootTag(root);
    // listeners
    mCallback8 = new com.kotlin.android.home.generated.callback.ViewClickListener(this, 1);
    // Sets the full-refresh bit so the first pass fills the texts and attaches the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x1 bit, but 0x2 falls inside the 0x3 text mask, so the texts
        // are still refreshed.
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
    if (BR.condition == variableId) {
      setCondition((com.kotlin.android.home.ui.toplist.adapter.TopListCategoryOtherItemBinder) variable);
      // Returns true at once; variableSet only matters for an unrecognised id.
      return true;
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCondition(@Nullable com.kotlin.android.home.ui.toplist.adapter.TopListCategoryOtherItemBinder Condition) {
      this.mCondition = Condition;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.condition);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binder is not observed, so changes inside it show only after setCondition is called
    // again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setCondition during this pass schedules another
    // rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String conditionInfoSubTitle = null;
    java.lang.String conditionInfoTitle = null;
    com.kotlin.android.app.data.entity.toplist.TopListInfo conditionInfo = null;
    com.kotlin.android.home.ui.toplist.adapter.TopListCategoryOtherItemBinder condition = mCondition;

    // Both texts come through condition.getBean(). If condition or info is null, both text views
    // are cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (condition != null) {
            // read condition.info
            conditionInfo = condition.getBean();
        }

        if (conditionInfo != null) {
            // read condition.info.title
            conditionInfoTitle = conditionInfo.getTitle();
            // read condition.info.subTitle
            conditionInfoSubTitle = conditionInfo.getSubTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, conditionInfoSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, conditionInfoTitle);
    }
    // The listener never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView0.setOnClickListener(mCallback8);
    }
  }
  // callback impls
  @Override
  public final void call(int sourceId , android.view.View callbackArg_0) {
    // condition
    com.kotlin.android.home.ui.toplist.adapter.TopListCategoryOtherItemBinder condition = mCondition;
    // condition.info
    com.kotlin.android.app.data.entity.toplist.TopListInfo conditionInfo = null;
    // homeProvider
    com.kotlin.android.app.router.provider.home.IHomeProvider homeProvider = null;

    // The condition, provider and bean must all be non-null, or the click does nothing. The bean
    // is read only after a provider is found.
    if (condition != null) {

        homeProvider = condition.getHomeProvider();
        if (homeProvider != null) {

          conditionInfo = condition.getBean();
          if (conditionInfo != null) {

            // Selects the home tab keyed by the bean's id.
            homeProvider.selectHomeTab(conditionInfo.getId());
          }
        }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): condition
      flag 1 (0x2L): null
    flag mapping end*/
}
