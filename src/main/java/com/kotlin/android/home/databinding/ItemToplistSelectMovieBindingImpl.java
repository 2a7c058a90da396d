/*
 * Binds one cell that shows either a person or a movie, using the itemType of the TopListItem
 * bean. Type 3 takes the cover URL and name from personInfo, and any other value, including a
 * missing bean or type, takes them from movieInfo. Bit 0x1 marks a new item and bit 0x2 a full
 * invalidation. During executeBindings the type test adds bits 0x28 for the person fields or 0x14
 * for the movie fields, so only the chosen branch's getters run. cardView, scoreTipTv and scoreTv
 * are mapped by id but not written here.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageBindingAdapter;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.toplist.adapter.TopListSelectMovieItemBinder;

public class ItemToplistSelectMovieBindingImpl extends ItemToplistSelectMovieBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These three views have ids only and fill slots 3 to 5; slots 0 to 2 are the root, the cover
    // image and the name.
    sViewsWithIds.put(R.id.mItemToplistSelectMovieCardView, 3);
    sViewsWithIds.put(R.id.mItemToplistSelectMovieScoreTipTv, 4);
    sViewsWithIds.put(R.id.mItemToplistSelectMovieScoreTv, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemToplistSelectMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemToplistSelectMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.kotlin.android.widget.textview.SpacingTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.coverIv.setTag(null);
    this.nameTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The item is registered under BR.condition; any other id is rejected with false.
    if (BR.condition == variableId) {
      setItem((TopListSelectMovieItemBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TopListSelectMovieItemBinder Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.condition);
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
    TopListSelectMovieItemBinder item = mItem;
    // True only when the unboxed itemType equals 3; this one flag chooses the person branch over
    // the movie branch for both the image and the name.
    boolean androidxDatabindingViewDataBindingSafeUnboxItemItemTypeInt38 = false;
    java.lang.Long androidxDatabindingViewDataBindingSafeUnboxItemItemType = null;
    java.lang.String itemMovieInfoMovieNameNull = null;
    java.lang.String itemMovieInfoMovieName = null;
    com.kotlin.android.app.data.entity.toplist.TopListMovieInfo itemMovieInfo = null;
    com.kotlin.android.app.data.entity.toplist.TopListItem item1 = null;
    com.kotlin.android.app.data.entity.toplist.TopListPersonInfo itemPersonInfo = null;
    java.lang.String itemPersonInfoImg = null;
    java.lang.String itemPersonInfoImgNull = null;
    java.lang.String itemMovieInfoImg = null;
    java.lang.String itemPersonInfoPersonName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read item.item
        item1 = item.getBean();
      }


      if (item1 != null) {
        // read item.item.itemType
        androidxDatabindingViewDataBindingSafeUnboxItemItemType = item1.getItemType();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(item.item.itemType)
      androidxDatabindingViewDataBindingSafeUnboxItemItemType = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemItemType);


      // read androidx.databinding.ViewDataBinding.safeUnbox(item.item.itemType) == 3L
      androidxDatabindingViewDataBindingSafeUnboxItemItemTypeInt38 = (androidxDatabindingViewDataBindingSafeUnboxItemItemType) == (3L);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxItemItemTypeInt38) {
            // 0x28 is 0x20 plus 0x8, the person image and name bits. For itemType 3 with a new
            // item, dirtyFlags becomes 0x1 | 0x28 = 0x29, so the person block runs and the movie
            // block is skipped. These bits live only in the local copy and are recomputed on every
            // pass.
            dirtyFlags |= 0x28L;
        }
        else {
            // 0x14 is 0x10 plus 0x4, the movie image and name bits; for example, itemType 1 gives
            // 0x1 | 0x14 = 0x15, so only the movie getters are called.
            dirtyFlags |= 0x14L;
        }
      }
    }
    if ((dirtyFlags & 0x28L) != 0) {



      // If the bean is null, personInfo stays null, and the image and name below stay null.
      if (item1 != null) {
        // read item.item.personInfo
        itemPersonInfo = item1.getPersonInfo();
      }

      if ((dirtyFlags & 0x20L) != 0) {

        if (itemPersonInfo != null) {
          // read item.item.personInfo.img
          itemPersonInfoImg = itemPersonInfo.getImg();
        }
      }
      if ((dirtyFlags & 0x8L) != 0) {

        if (itemPersonInfo != null) {
          // read item.item.personInfo.personName
          itemPersonInfoPersonName = itemPersonInfo.getPersonName();
        }
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {



      // A null bean or null movieInfo leaves the movie name and image null, so the name is cleared
      // and the loader gets a null URL.
      if (item1 != null) {
        // read item.item.movieInfo
        itemMovieInfo = item1.getMovieInfo();
      }

      if ((dirtyFlags & 0x4L) != 0) {

        if (itemMovieInfo != null) {
          // read item.item.movieInfo.movieName
          itemMovieInfoMovieName = itemMovieInfo.getMovieName();
        }
      }
      if ((dirtyFlags & 0x10L) != 0) {

        if (itemMovieInfo != null) {
          // read item.item.movieInfo.img
          itemMovieInfoImg = itemMovieInfo.getImg();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(item.item.itemType) == 3L ? item.item.personInfo.personName : item.item.movieInfo.movieName
        itemMovieInfoMovieNameNull = ((androidxDatabindingViewDataBindingSafeUnboxItemItemTypeInt38) ? (itemPersonInfoPersonName) : (itemMovieInfoMovieName));
        // read androidx.databinding.ViewDataBinding.safeUnbox(item.item.itemType) == 3L ? item.item.personInfo.img : item.item.movieInfo.img
        itemPersonInfoImgNull = ((androidxDatabindingViewDataBindingSafeUnboxItemItemTypeInt38) ? (itemPersonInfoImg) : (itemMovieInfoImg));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same URL variable serves both branches, so a person cell and a movie cell load into
      // coverIv with the same fixed arguments.
      ImageBindingAdapter.loadImage(this.coverIv, itemPersonInfoImgNull, 105, 156, false, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemMovieInfoMovieNameNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.item.movieInfo.movieName
        flag 3 (0x8L): item.item.personInfo.personName
        flag 4 (0x10L): item.item.movieInfo.img
        flag 5 (0x20L): item.item.personInfo.img
    flag mapping end*/
}
