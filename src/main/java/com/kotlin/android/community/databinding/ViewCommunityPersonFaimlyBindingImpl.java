/*
 * Concrete binding for the family view. The constructor maps the root and three child views,
 * clears their tags and schedules a first pass. setViewBean stores the bean, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings acts when either bit is
 * set and pushes the name, picture and formatted post count into the views.
 */
package com.kotlin.android.community.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.bean.PersonFamilyViewBean;

import app.image.ImageBindingAdapter;

/**
 * Fills the family view from its PersonFamilyViewBean; a null bean clears the texts.
 */
public class ViewCommunityPersonFaimlyBindingImpl extends ViewCommunityPersonFaimlyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id table is needed, because all four views are found through their binding tags. That is
   * the count of 4 (root plus three children) passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mRoot;

  public ViewCommunityPersonFaimlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewCommunityPersonFaimlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the tags mapBindings used to find these views, so no leftover tag values remain on
    // them.
    this.picIv.setTag(null);
    this.nameTv.setTag(null);
    this.countTv.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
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
    if (BR.viewBean == variableId) {
      setViewBean((PersonFamilyViewBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewBean(@Nullable PersonFamilyViewBean ViewBean) {
    this.mViewBean = ViewBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewBean);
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
      // Copies and clears the flags under the lock. A setViewBean arriving during this pass sets
      // its bit afresh and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PersonFamilyViewBean viewBean = mViewBean;
    String name = null;
    String pic = null;
    String count = null;
    // 0x3 covers both the bean bit and the invalidate bit. For example, after setViewBean only 0x1
    // is set, and 0x1 & 0x3 = 0x1, so the views update.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewBean != null) {
          name = viewBean.getName();
          pic = viewBean.getPic();
          // The post count is passed as text into the community_person_family_posts string, so a
          // count of 12 arrives as "12".
          count = this.countTv.getResources().getString(R.string.community_person_family_posts,
              String.valueOf(viewBean.getPostCount()));
        }
        ImageBindingAdapter.loadImage(this.picIv, pic, 60, 60, false, null, null);
        TextViewBindingAdapter.setText(this.nameTv, name);
        TextViewBindingAdapter.setText(this.countTv, count);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
