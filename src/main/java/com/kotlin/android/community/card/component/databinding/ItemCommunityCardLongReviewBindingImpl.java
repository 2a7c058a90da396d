/*
 * Binds a CommunityCardLongReviewNoPicBinder's item to the long review card and keeps the included
 * bottom bar binding in step with it. Changes set bits in mDirtyFlags (0x1 bottom, 0x2 data, 0x4
 * full refresh). executeBindings takes and clears those bits under the lock, fills title, content
 * and movie name, and hides an empty movie name. On a full refresh it also styles the movie name
 * and attaches two click listeners. The bottom binding is registered as contained, then
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.kotlin.android.community.card.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.view.ViewBindingAdaptersKt;

import com.kotlin.android.community.card.component.BR;
import com.kotlin.android.community.card.component.R;

public class ItemCommunityCardLongReviewBindingImpl extends ItemCommunityCardLongReviewBinding implements com.kotlin.android.community.card.component.generated.callback.CallbackClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes view_community_card_common_bottom, whose binding lands at index 4
    // of the five-entry bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"view_community_card_common_bottom"},
            new int[] {4},
            new int[] {R.layout.view_community_card_common_bottom});
    sViewsWithIds = null;
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemCommunityCardLongReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCommunityCardLongReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 local field so the bottom binding can be observed in slot 0, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (com.kotlin.android.community.card.component.databinding.ViewCommunityCardCommonBottomBinding) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Makes this binding the container of bottomBinding, so a rebind requested by the child is
    // scheduled through this parent.
    setContainedBinding(this.bottomBinding);
    this.contentView.setTag(null);
    this.movieNameView.setTag(null);
    this.containerView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.kotlin.android.community.card.component.generated.callback.CallbackClickListener(this, 2);
    mCallback1 = new com.kotlin.android.community.card.component.generated.callback.CallbackClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the child as well makes the next pass fully refresh the bottom bar too.
    bottomBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the bottom binding also counts as pending for this card.
    if (bottomBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.data returns false.
    if (BR.data == variableId) {
      setBinder((com.kotlin.android.community.card.component.item.adapter.CommunityCardLongReviewNoPicBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(@Nullable com.kotlin.android.community.card.component.item.adapter.CommunityCardLongReviewNoPicBinder Binder) {
    this.mBinder = Binder;
    synchronized(this) {
      // Bit 0x2 refreshes the texts and the movie name's visibility. Listeners and the movie name
      // background wait for bit 0x4.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the parent and the included bottom binding share one lifecycle owner.
    bottomBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBinding((com.kotlin.android.community.card.component.databinding.ViewCommunityCardCommonBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBinding(com.kotlin.android.community.card.component.databinding.ViewCommunityCardCommonBottomBinding bottomBinding, int fieldId) {
    // Only a whole-binding change (BR._all) of the bottom binding sets bit 0x1 and reports true;
    // any other property id is reported as not handled.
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
    // Flags are copied and cleared under the lock, so a setBinder call during the update sets
    // fresh bits for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kotlin.android.community.card.component.item.adapter.CommunityCardLongReviewNoPicBinder binder = mBinder;
    java.lang.String movieNameViewGetMovieName = null;
    boolean binderItemMovieNameIsEmpty = false;
    java.lang.String contentViewGetContent = null;
    java.lang.String titleViewGetTitle = null;
    com.kotlin.android.community.card.component.item.bean.CommunityCardItem binderItem = null;
    int movieNameViewVisibilityValue = 0;

    // Mask 0x6 means new data or a full refresh. With no binder or item, all texts become null and
    // the movie name view is GONE. Example: movieName "Heat" shows that view VISIBLE with that
    // text, while an empty title still leaves the title view visible, since only the movie name's
    // visibility is bound.
    if ((dirtyFlags & 0x6L) != 0) {



        if (binder != null) {
          // read binder.item
          binderItem = binder.getItem();
        }


        if (binderItem != null) {
          // read binder.item.content
          contentViewGetContent = binderItem.getContent();
          // read binder.item.title
          titleViewGetTitle = binderItem.getTitle();
          // read binder.item.movieName
          movieNameViewGetMovieName = binderItem.getMovieName();
        }


        // read TextUtils.isEmpty(binder.item.movieName)
        binderItemMovieNameIsEmpty = android.text.TextUtils.isEmpty(movieNameViewGetMovieName);
      if((dirtyFlags & 0x6L) != 0) {
        if(binderItemMovieNameIsEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // read TextUtils.isEmpty(binder.item.movieName) ? View.GONE : View.VISIBLE
        movieNameViewVisibilityValue = ((binderItemMovieNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentViewGetContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieNameView, movieNameViewGetMovieName);
      this.movieNameView.setVisibility(movieNameViewVisibilityValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewGetTitle);
    }
    // Runs only on a full refresh: it attaches both listeners and sets the movie name's gradient
    // background, with the colour R.color.color_91363636 resolved against the movie name view.
    if ((dirtyFlags & 0x4L) != 0) {

        this.movieNameView.setOnClickListener(mCallback2);
        ViewBindingAdaptersKt.setGradientBackground(this.movieNameView, getColorFromResource(movieNameView, R.color.color_91363636), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 15, 0, null);
      this.containerView.setOnClickListener(mCallback1);
    }
    // Runs the bottom binding's own pending update in the same pass, after this card's views,
    // whichever bits were set.
    executeBindingsOn(bottomBinding);
  }

    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources call the same binder.dispatchAttach, passing the clicked view. A null
        // binder makes either click do nothing.
        switch(sourceId) {
            case 1: {
            // localize variables for thread safety
            // binder
            com.kotlin.android.community.card.component.item.adapter.CommunityCardLongReviewNoPicBinder binder = mBinder;
            // binder != null
            boolean binderJavaLangObjectNull = false;



            binderJavaLangObjectNull = (binder) != (null);
            if (binderJavaLangObjectNull) {
                binder.dispatchAttach(callbackArg_0);
            }
            break;
        }
            case 2: {
            // localize variables for thread safety
            // binder
            com.kotlin.android.community.card.component.item.adapter.CommunityCardLongReviewNoPicBinder binder = mBinder;
            // binder != null
            boolean binderJavaLangObjectNull = false;



            binderJavaLangObjectNull = (binder) != (null);
            if (binderJavaLangObjectNull) {
                binder.dispatchAttach(callbackArg_0);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(binder.item.movieName) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(binder.item.movieName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
