package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.data.entity.filmlist.TalentStatistics;
import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.contribute.binder.ContributeShortlistBinder;

import image.ImageLoader;

/**
 * Fills the shortlisted row from binder.statistics: the finalist count text, the nickname and the
 * avatar.
 */
public class ItemContributeShortlistedBindingImpl extends ItemContributeShortlistedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no bound expression take fixed slots 4 and 5, after the bound views in
    // slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mNumTv, 4);
    sViewsWithIds.put(R.id.mGoUserInfoIv, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemContributeShortlistedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, so it must cover slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemContributeShortlistedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    this.finalistsTv.setTag(null);
    this.nicknameTv.setTag(null);
    this.avatarIv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Calling invalidateAll here makes the first pass fill every view, even if no binder is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It is assigned rather than ORed because a full refresh
        // covers any pending binder bit.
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
      setBinder((ContributeShortlistBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(@Nullable ContributeShortlistBinder Binder) {
    this.mBinder = Binder;
    synchronized(this) {
      // Only the binder bit is set. executeBindings tests 0x3, so this bit and the full-refresh
      // bit refresh the same views.
      mDirtyFlags |= 0x1L;
    }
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
      // Flags are copied and cleared under the lock, so a setBinder that races this pass is kept
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Long binderStatisticsNumFinalists = null;
    String binderStatisticsUserAvatarUrl = null;
    ContributeShortlistBinder binder = mBinder;
    String binderStatisticsUserNickName = null;
    TalentStatistics binderStatistics = null;
    long safeUnboxBinderStatisticsNumFinalists = 0;
    String safeUnboxBinderStatisticsNumFinalistsString = null;
    String finalistsText = null;

    // A null binder or null statistics leaves the nickname and avatar URL null and the count 0. A
    // count of 12 shows as "12"; a missing count shows as "0".
    if ((dirtyFlags & 0x3L) != 0) {

        if (binder != null) {
          // read binder.statistics
          binderStatistics = binder.getStatistics();
        }

        if (binderStatistics != null) {
          // read binder.statistics.numFinalists
          binderStatisticsNumFinalists = binderStatistics.getNumFinalists();
          // read binder.statistics.userAvatarUrl
          binderStatisticsUserAvatarUrl = binderStatistics.getUserAvatarUrl();
          // read binder.statistics.userNickName
          binderStatisticsUserNickName = binderStatistics.getUserNickName();
        }

        // a missing count is shown as 0
        safeUnboxBinderStatisticsNumFinalists = ViewDataBinding.safeUnbox(binderStatisticsNumFinalists);
        safeUnboxBinderStatisticsNumFinalistsString = ((Long)(safeUnboxBinderStatisticsNumFinalists)).toString();

        Object finalistsFormatterArg = null;
        if (safeUnboxBinderStatisticsNumFinalistsString != null) {
          finalistsFormatterArg = (Object) (safeUnboxBinderStatisticsNumFinalistsString);
        }
        // The count is passed as a String argument to tablet_film_list_num_finalists. It is never
        // null here.
        finalistsText = finalistsTv.getResources().getString(R.string.tablet_film_list_num_finalists, finalistsFormatterArg);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.finalistsTv, finalistsText);
        TextViewBindingAdapter.setText(this.nicknameTv, binderStatisticsUserNickName);
        // The avatar is requested with size arguments 62 and 62, and the default_circle_image
        // drawable is handed to the loader.
        ImageLoader.loadImage(this.avatarIv, binderStatisticsUserAvatarUrl, 62, 62, true, AppCompatResources.getDrawable(avatarIv.getContext(), R.drawable.default_circle_image), null, false);
    }
  }
  /**
   * invalidateAll in the constructor overwrites this value. Bit 0 is the binder; bit 1 forces a
   * full refresh.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): binder
      flag 1 (0x2L): null
    flag mapping end*/
}
