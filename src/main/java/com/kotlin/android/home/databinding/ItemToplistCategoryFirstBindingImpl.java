/*
 * Copies a TopListInfo's title, subtitle and first three item names and scores into the text
 * views, and forwards card clicks to the home provider. Setters store the variable, set a bit in
 * mDirtyFlags under the object lock and call requestRebind. Later, executeBindings takes and
 * clears those bits and updates only what they select. Bit 0x1 is condition, 0x2 is homeProvider
 * and 0x4 is a full refresh, and only the 0x4 bit attaches the click listener. Clicks come back
 * through ViewClickListener to call, which reads both fields at click time.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.app.data.entity.toplist.TopListInfo;
import com.kotlin.android.app.router.provider.home.IHomeProvider;
import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

public class ItemToplistCategoryFirstBindingImpl extends ItemToplistCategoryFirstBinding implements com.kotlin.android.home.generated.callback.ViewClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views reached only by id, with no binding expression, are given slots 9 and 10 in the
    // bindings array so mapBindings can locate them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mItemToplistCategoryFirstBgIv, 9);
    sViewsWithIds.put(R.id.mItemToplistCategoryFirstCoverView, 10);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemToplistCategoryFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 11 slots: 0 is the root card, 1 to 8 are the bound text views, and 9
    // and 10 are the id-only image and cover views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemToplistCategoryFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (com.kotlin.android.widget.textview.SpacingTextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.kotlin.android.widget.textview.SpacingTextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.kotlin.android.widget.textview.SpacingTextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // The layout tags that mapBindings used to locate these views are cleared once the views are
    // stored.
    this.score1.setTag(null);
    this.name1.setTag(null);
    this.score3.setTag(null);
    this.name3.setTag(null);
    this.title.setTag(null);
    this.subTitle.setTag(null);
    this.score2.setTag(null);
    this.name2.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view finds it instead of mapping
    // again.
    setRootTag(root);
    // listeners
    mCallback1 = new com.kotlin.android.home.generated.callback.ViewClickListener(this, 1);
    // Starts with a full refresh, so the first executeBindings both fills the texts and attaches
    // the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so pending 0x1 or 0x2 bits are dropped. The 0x4 bit alone
        // still refreshes the texts because executeBindings tests the 0x5 mask.
        mDirtyFlags = 0x4L;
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
      // Any other id returns false and leaves both variables untouched.
      if (BR.condition == variableId) {
          setCondition((TopListInfo) variable);
      } else if (BR.homeProvider == variableId) {
          setHomeProvider((IHomeProvider) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCondition(@Nullable TopListInfo Condition) {
      this.mCondition = Condition;
      synchronized(this) {
          // ORing keeps bits that are already pending, so several setter calls before the next
          // frame collapse into one executeBindings pass.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.condition);
      super.requestRebind();
  }
  @Override
  public void setHomeProvider(@Nullable IHomeProvider HomeProvider) {
      this.mHomeProvider = HomeProvider;
      synchronized(this) {
          // No text expression uses homeProvider, so its 0x2 bit selects nothing in
          // executeBindings; the new value only matters on the next click.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.homeProvider);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No variable is observable, so field-change notices never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits and
    // schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String conditionItemNameByIndex2 = null;
    java.lang.String conditionTitle = null;
    java.lang.String conditionItemNameByIndex0 = null;
    java.lang.String conditionItemShowScoreByIndex0 = null;
    java.lang.String conditionItemShowScoreByIndex1 = null;
    java.lang.String conditionItemShowScoreByIndex2 = null;
    java.lang.String conditionSubTitle = null;
    java.lang.String conditionItemNameByIndex1 = null;
    com.kotlin.android.app.data.entity.toplist.TopListInfo condition = mCondition;

    // The 0x5 mask selects a new condition or a full refresh. With a null condition all eight
    // strings stay null, so every text view is cleared.
    if ((dirtyFlags & 0x5L) != 0) {

                if (condition != null) {
                    // read condition.title
                    conditionTitle = condition.getTitle();
                    // read condition.itemNameByIndex(0)
                    conditionItemNameByIndex0 = condition.itemNameByIndex(0);
                    // read condition.itemNameByIndex(2)
                    conditionItemNameByIndex2 = condition.itemNameByIndex(2);
                    // read condition.itemShowScoreByIndex(0)
                    conditionItemShowScoreByIndex0 = condition.itemShowScoreByIndex(0);
                    // read condition.itemShowScoreByIndex(1)
                    conditionItemShowScoreByIndex1 = condition.itemShowScoreByIndex(1);
                    // read condition.itemShowScoreByIndex(2)
                    conditionItemShowScoreByIndex2 = condition.itemShowScoreByIndex(2);
                    // read condition.subTitle
                    conditionSubTitle = condition.getSubTitle();
                    // read condition.itemNameByIndex(1)
                    conditionItemNameByIndex1 = condition.itemNameByIndex(1);
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // Entry 0 fills the views numbered 1, entry 1 those numbered 2 and entry 2 those
            // numbered 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score1, conditionItemShowScoreByIndex0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name1, conditionItemNameByIndex0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score3, conditionItemShowScoreByIndex2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name3, conditionItemNameByIndex2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, conditionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, conditionSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score2, conditionItemShowScoreByIndex1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name2, conditionItemNameByIndex1);
    }
    // The listener object never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void call(int sourceId , android.view.View callbackArg_0) {
    // condition
    com.kotlin.android.app.data.entity.toplist.TopListInfo condition = mCondition;
    // homeProvider != null
    boolean homeProviderJavaLangObjectNull = false;
    // condition != null
    boolean conditionJavaLangObjectNull = false;
    // homeProvider
    IHomeProvider homeProvider = mHomeProvider;

    // Both fields must be non-null at click time. For example, a click before setHomeProvider has
    // been called is silently ignored.
    conditionJavaLangObjectNull = (condition) != (null);
    homeProviderJavaLangObjectNull = (homeProvider) != (null);
    if (homeProviderJavaLangObjectNull) {
      if (conditionJavaLangObjectNull) {

        // Selects the home tab keyed by the id of the clicked list.
        homeProvider.selectHomeTab(condition.getId());
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): condition
      flag 1 (0x2L): homeProvider
      flag 2 (0x4L): null
    flag mapping end*/
}
