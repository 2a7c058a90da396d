/*
 * Fills the battle family card from a TopicFamilyViewBean, using a bit mask to track pending
 * refreshes. setTopicFamily or invalidateAll set a dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under a lock, reads the bean once and pushes text, image, color
 * and visibility into the views. The bean itself is not observed, so a field changed inside it
 * shows only after one of those calls.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.ugc.detail.component.BR;
import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.bean.TopicFamilyViewBean;

import app.binding.UgcBindingAdapters;

import app.image.ImageBindingAdapter;

public class ViewBattleFaimlyBindingImpl extends ViewBattleFaimlyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The two views with ids but no bound values get slots 7 and 8, after the root and the six bound
   * views in slots 0 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headCV, 7);
    sViewsWithIds.put(R.id.familyBtnFl, 8);
  }
  @NonNull
  private final ConstraintLayout mRoot;

  public ViewBattleFaimlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 9 entries, one per slot in the index scheme the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewBattleFaimlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 matches onFieldChange returning false, so no observable fields are
    // watched; the slots are 1 picIv, 2 maskFl, 3 joinTv, 4 nameTv, 5 ruleTv and 6 countTv.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (CardView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[8]
        );
    // Tags on the bound views are reset to null after mapBindings has read them.
    this.countTv.setTag(null);
    this.picIv.setTag(null);
    this.nameTv.setTag(null);
    this.ruleTv.setTag(null);
    this.joinTv.setTag(null);
    this.maskFl.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass fills every view even if no bean is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits; 0x2 alone already passes the 0x3 test in
        // executeBindings.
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
    // An unknown id returns false and changes nothing.
    if (BR.topicFamily == variableId) {
      setTopicFamily((TopicFamilyViewBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTopicFamily(@Nullable TopicFamilyViewBean TopicFamily) {
    this.topicFamily = TopicFamily;
    // The same lock guards executeBindings' snapshot, so a set that comes after a snapshot leaves
    // 0x1 pending for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.topicFamily);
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
      // Reading and clearing together means each bit is handled by exactly one pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int joinTextColor = 0;
    int maskVisibility = 0;
    String topicFamilyJoinContent = null;
    TopicFamilyViewBean topicFamily = this.topicFamily;
    String topicFamilyFamilyCountContent = null;
    String topicFamilyFamilyRule = null;
    String topicFamilyFamilyPic = null;
    boolean topicFamilyBlack = false;
    long topicFamilyFamilyStatus = 0L;
    String topicFamilyFamilyName = null;

    // A new bean (0x1) and a full rebind (0x2) both pass this test; after setTopicFamily, 0x1 &
    // 0x3 is 1. With a null bean every value keeps its default: texts null, status 0, not black.
    if ((dirtyFlags & 0x3L) != 0) {
        if (topicFamily != null) {
          // read topicFamily.familyCountContent
          topicFamilyFamilyCountContent = topicFamily.getFamilyCountContent();
          // read topicFamily.isBlack()
          topicFamilyBlack = topicFamily.isBlack();
          // read topicFamily.familyStatus
          topicFamilyFamilyStatus = topicFamily.getFamilyStatus();
          // read topicFamily.familyRule
          topicFamilyFamilyRule = topicFamily.getFamilyRule();
          // read topicFamily.familyPic
          topicFamilyFamilyPic = topicFamily.getFamilyPic();
          // read topicFamily.joinContent
          topicFamilyJoinContent = topicFamily.getJoinContent();
          // read topicFamily.familyName
          topicFamilyFamilyName = topicFamily.getFamilyName();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(topicFamilyBlack) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // the mask is hidden for blacklisted users
        maskVisibility = topicFamilyBlack ? View.GONE : View.VISIBLE;
      if((dirtyFlags & 0x3L) != 0) {
        if(topicFamilyFamilyStatus == 0L) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // Status 0 picks color_ffffff and any other status, such as 1, picks color_20a0da; the
        // color is resolved through joinTv.
        joinTextColor = getColorFromResource(this.joinTv,
            topicFamilyFamilyStatus == 0L ? R.color.color_ffffff : R.color.color_20a0da);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        UgcBindingAdapters.setFamilyCountSpan(this.countTv, topicFamilyFamilyCountContent);
        ImageBindingAdapter.loadImage(this.picIv, topicFamilyFamilyPic, 80, 80, false, null, null);
        TextViewBindingAdapter.setText(this.nameTv, topicFamilyFamilyName);
        TextViewBindingAdapter.setText(this.ruleTv, topicFamilyFamilyRule);
        // joinTv's icon, text and color all come from the single bean read above, so they stay
        // consistent with each other.
        UgcBindingAdapters.setFamilyJoinIcon(this.joinTv, topicFamilyFamilyStatus);
        TextViewBindingAdapter.setText(this.joinTv, topicFamilyJoinContent);
        this.joinTv.setTextColor(joinTextColor);
        UgcBindingAdapters.setFamilyJoinBackground(this.maskFl, topicFamilyFamilyStatus);
        // With a null bean topicFamilyBlack is false, so the mask is shown.
        this.maskFl.setVisibility(maskVisibility);
    }
  }
  // 0x1L: topicFamily changed, 0x2L: full rebind; all bits set until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
