/*
 * Binds a CommunityCardAdBinder's item to the ad card: title and content text, their visibility,
 * and an image loaded from the item's pic. A click on the container is forwarded to the binder.
 * setBinder and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views the set bits cover. The single click listener is created in the constructor and reaches
 * handleClick with source id 1.
 */
package com.kotlin.android.community.card.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindingAdapter;

import com.kotlin.android.community.card.component.BR;
import com.kotlin.android.community.card.component.R;

public class ItemCommunityCardAdBindingImpl extends ItemCommunityCardAdBinding implements com.kotlin.android.community.card.component.generated.callback.CallbackClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 4 is the card view, matched by its id. The constructor casts indexes 0 to 3 to the
    // container, picture, title and content views.
    sViewsWithIds.put(R.id.mCommunityCardCardView, 4);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Collects the layout's five views into an array and passes it to the private constructor.
   */
  public ItemCommunityCardAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCommunityCardAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.contentView.setTag(null);
    this.picView.setTag(null);
    this.containerView.setTag(null);
    this.titleView.setTag(null);
    // Makes the root view point at this binding, so DataBindingUtil.getBinding can find it from
    // the view later.
    setRootTag(root);
    // listeners
    mCallback1 = new com.kotlin.android.community.card.component.generated.callback.CallbackClickListener(this, 1);
    // Sets the full-refresh bit, so the first executeBindings both fills every view and attaches
    // the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing: bit 0x2 alone selects every block in executeBindings, and this
      // replaces the initial all-ones value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags count, since the ad layout has no included bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.data returns false, telling the caller the variable does not belong to
    // this layout.
    if (BR.data == variableId) {
      setBinder((com.kotlin.android.community.card.component.item.adapter.CommunityCardAdBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(@Nullable com.kotlin.android.community.card.component.item.adapter.CommunityCardAdBinder Binder) {
    this.mBinder = Binder;
    synchronized(this) {
      // Bit 0x1 marks new data. executeBindings then refreshes text, visibility and image, but
      // leaves the click listener alone because that block needs bit 0x2.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the data property are notified at once; the views change only when the
    // scheduled executeBindings runs.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed slots exist (local field count 0), so this returns false for every call.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setBinder call arriving during the update
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kotlin.android.community.card.component.item.adapter.CommunityCardAdBinder binder = mBinder;
    java.lang.String contentViewGetContent = null;
    java.lang.String binderItemPic = null;
    int contentViewVisibilityValue = 0;
    boolean binderItemTitleIsEmpty = false;
    java.lang.String titleViewGetTitle = null;
    boolean contentViewGetContentIsEmpty = false;
    com.kotlin.android.community.card.component.item.bean.CommunityCardItem binderItem = null;
    int titleViewVisibilityValue = 0;

    // Mask 0x3 means new data or a full refresh. A null binder or item leaves every string null,
    // so TextUtils.isEmpty is true and both text views become GONE. Example: title "Sale" with
    // content "" shows the title VISIBLE and hides the content.
    if ((dirtyFlags & 0x3L) != 0) {



        if (binder != null) {
          // read binder.item
          binderItem = binder.getItem();
        }


        if (binderItem != null) {
          // read binder.item.pic
          binderItemPic = binderItem.getPic();
          // read binder.item.content
          contentViewGetContent = binderItem.getContent();
          // read binder.item.title
          titleViewGetTitle = binderItem.getTitle();
        }


        // read TextUtils.isEmpty(binder.item.content)
        contentViewGetContentIsEmpty = android.text.TextUtils.isEmpty(contentViewGetContent);
        // read TextUtils.isEmpty(binder.item.title)
        binderItemTitleIsEmpty = android.text.TextUtils.isEmpty(titleViewGetTitle);
      if((dirtyFlags & 0x3L) != 0) {
        if(contentViewGetContentIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(binderItemTitleIsEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read TextUtils.isEmpty(binder.item.content) ? View.GONE : View.VISIBLE
        contentViewVisibilityValue = ((contentViewGetContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(binder.item.title) ? View.GONE : View.VISIBLE
        titleViewVisibilityValue = ((binderItemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentViewGetContent);
      this.contentView.setVisibility(contentViewVisibilityValue);
        // Runs on every data change or full refresh, with binderItemPic null when there is no
        // binder or item; the other arguments are fixed values.
        ImageBindingAdapter.loadImage(
            this.picView,
            binderItemPic,
            (java.lang.Integer) 165,
            (java.lang.Integer) 248,
            false,
            (android.graphics.drawable.Drawable) null,
            (java.lang.Integer) null
        );
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewGetTitle);
      this.titleView.setVisibility(titleViewVisibilityValue);
    }
    // Bit 0x2 is set only by invalidateAll, so the listener is attached at construction and on
    // later full refreshes, not on each setBinder.
    if ((dirtyFlags & 0x2L) != 0) {

      this.containerView.setOnClickListener(mCallback1);
    }
  }

    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // binder
        com.kotlin.android.community.card.component.item.adapter.CommunityCardAdBinder binder = mBinder;
        // binder != null
        boolean binderJavaLangObjectNull = false;



        // Clicks made before a binder is set, or after it is set to null, do nothing. sourceId is
        // not checked because this layout has only one listener.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {
            binder.dispatchAttach(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): content.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): content.empty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): title.empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): title.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
