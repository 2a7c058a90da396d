/*
 * Fills the ranked movie item from a TimeListContainItemBinder. setBinder stores the model and ORs
 * dirty bit 0x1, while invalidateAll sets 0x2; both then request a rebind that ends in
 * executeBindings. executeBindings takes and clears the flags under the lock, then walks binder,
 * then TopListItem, then TopListMovieInfo, checking each for null. From these it derives rank
 * text, title, score, score tip and score visibility, and writes them whenever 0x1 or 0x2 is set.
 * The colour styling of the background view and rank text runs only on a full rebind.
 */
package com.kotlin.android.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

import image.ImageLoader;
import style.ViewStyler;

public class ItemTimeListContainItemLayoutBindingImpl extends ItemTimeListContainItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 7 puts the card at bindings[7].
    sViewsWithIds.put(R.id.mCardView, 7);
  }
  // views
  @NonNull
  private final android.view.View backgroundView;
  // bit 0x1: binder changed, bit 0x2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTimeListContainItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, indices 0 to 7, one per view in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
  }
  private ItemTimeListContainItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 0 container, 1 cover, 3 rank, 4 title, 6 score, 5 score tip, 7 card; slot 2 is
    // the background view, which stays private to this class.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Clearing the tags used for lookup leaves each view's tag free for other code.
    this.container.setTag(null);
    this.coverImage.setTag(null);
    this.backgroundView = (android.view.View) bindings[2];
    this.backgroundView.setTag(null);
    this.rankText.setTag(null);
    this.titleText.setTag(null);
    this.scoreText.setTag(null);
    this.scoreTipText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2 and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops a pending 0x1, which is harmless because 0x2 alone passes every
        // 0x3 test in executeBindings.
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
    // Only BR.binder is accepted; any other id returns false, and a value of the wrong type fails
    // at the cast.
    if (BR.binder == variableId) {
      setBinder((com.kotlin.android.home.ui.findmovie.adapter.TimeListBinder.TimeListContainBinder.TimeListContainItemBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(
      @Nullable com.kotlin.android.home.ui.findmovie.adapter.TimeListBinder.TimeListContainBinder.TimeListContainItemBinder Binder) {
    this.binder = Binder;
    synchronized(this) {
      // OR keeps a pending 0x2, so a full rebind queued earlier still restyles the views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.binder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a setBinder that runs during binding sets
      // new bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kotlin.android.home.ui.findmovie.adapter.TimeListBinder.TimeListContainBinder.TimeListContainItemBinder binder = this.binder;
    java.lang.String regionListContainItemMovieMovieNameString = null;
    java.lang.String regionListContainItemMovieMovieNameEinString = null;
    java.lang.String binderBindingCoverImgString = null;
    java.lang.String regionListContainItemMovieScoreString = null;
    java.lang.Long binderBindingRank = null;
    com.kotlin.android.app.data.entity.toplist.TopListItem binderBinding = null;
    boolean regionListContainItemMovieScoreEmptyBoolean = false;
    java.lang.String rankTextResourcesGetString = null;
    com.kotlin.android.app.data.entity.toplist.TopListMovieInfo binderBindingRegionListContainItemMovie = null;
    boolean regionListContainItemMovieMovieNameStringIsEmptyBoolean = false;
    java.lang.String scoreTipTextResourcesGetString = null;
    int scoreTextVisibility = 0;

    // Runs when either the binder changed (0x1) or everything is invalid (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        if(binder != null) {
            // read binder.binding
            binderBinding = binder.getBinding();
        }
        if(binderBinding != null) {
            // read binder.binding.movieInfo, coverImg and rank
            binderBindingRegionListContainItemMovie = binderBinding.getMovieInfo();
            binderBindingCoverImgString = binderBinding.getCoverImg();
            binderBindingRank = binderBinding.getRank();
        }
        if(binderBindingRegionListContainItemMovie != null) {
            // read binder.binding.movieInfo.score and movieName
            regionListContainItemMovieScoreString = binderBindingRegionListContainItemMovie.getScore();
            regionListContainItemMovieMovieNameString = binderBindingRegionListContainItemMovie.getMovieName();
        }
        // The rank is passed as the format argument of home_time_no; it is null when binder or
        // item is null.
        rankTextResourcesGetString = this.rankText.getResources().getString(R.string.home_time_no, binderBindingRank);
        regionListContainItemMovieScoreEmptyBoolean = TextUtils.isEmpty(regionListContainItemMovieScoreString);
        regionListContainItemMovieMovieNameStringIsEmptyBoolean = TextUtils.isEmpty(regionListContainItemMovieMovieNameString);
        // Bits 0x4 to 0x80 exist only in this local copy and record which branch was taken. Only
        // 0x80 is read later.
        if((dirtyFlags & 0x3L) != 0) {
            if(regionListContainItemMovieScoreEmptyBoolean) {
                    // 0x28 is 0x20 with 0x08, the empty-score case; 0x14 is 0x10 with 0x04, the
                    // non-empty case.
                    dirtyFlags |= 0x28L;
            }
            else {
                    dirtyFlags |= 0x14L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(regionListContainItemMovieMovieNameStringIsEmptyBoolean) {
                    // Example: movieName "" sets 0x80, so movieNameEn is fetched below; a
                    // non-empty name sets 0x40 and the English name is never read.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // TextUtils.isEmpty treats null like "", so a missing movieInfo also takes the empty-score
        // text.
        if(regionListContainItemMovieScoreEmptyBoolean) {
                scoreTipTextResourcesGetString = scoreTipText.getResources().getString(R.string.home_mtime_score_tip_no);
        }
        else {
                scoreTipTextResourcesGetString = scoreTipText.getResources().getString(R.string.home_mtime_score_tip);
        }
        // An empty or null score hides scoreText with GONE, so it takes no space, while the tip
        // still shows.
        scoreTextVisibility = ((regionListContainItemMovieScoreEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // the English name is only needed when the movie name is empty
    if ((dirtyFlags & 0x80L) != 0) {
        if(binderBindingRegionListContainItemMovie != null) {
            // read binder.binding.movieInfo.movieNameEn
            regionListContainItemMovieMovieNameEinString = binderBindingRegionListContainItemMovie.getMovieNameEn();
        }
    }

    java.lang.String regionListContainItemMovieNameString = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // When movieInfo is null, both names are null and the title is set to null.
            if(regionListContainItemMovieMovieNameStringIsEmptyBoolean) {
                    regionListContainItemMovieNameString = regionListContainItemMovieMovieNameEinString;
            }
            else {
                    regionListContainItemMovieNameString = regionListContainItemMovieMovieNameString;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The cover URL is null when binder or item is missing, and is passed to ImageLoader.load
        // as is.
        ImageLoader.load(this.coverImage, binderBindingCoverImgString, 44, 60, false, null, null, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankTextResourcesGetString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, regionListContainItemMovieNameString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, regionListContainItemMovieScoreString);
        // Visibility is applied on every binder change, so a recycled row with a score shows again
        // after an empty one.
        this.scoreText.setVisibility(scoreTextVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTipText, scoreTipTextResourcesGetString);
    }
    // These colours do not depend on the binder, so setBinder alone never reapplies them.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewStyler.apply(this.backgroundView, getColorFromResource(this.backgroundView, R.color.color_00000000), getColorFromResource(this.backgroundView, R.color.color_CC000000), null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, null);
        ViewStyler.apply(this.rankText, getColorFromResource(this.rankText, R.color.color_ff9848), getColorFromResource(this.rankText, R.color.color_f54104), null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 5, 0, null);
    }
  }
}
