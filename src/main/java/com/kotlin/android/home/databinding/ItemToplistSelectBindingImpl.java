/*
 * Binds one selection row, showing the title of the item's TopListInfo bean in titleTv and wiring
 * a click on selectTv to the home provider's selectHomeTab with the bean's id. The item arrives
 * through setItem, or through setVariable with BR.condition, which sets dirty bit 0x1;
 * invalidateAll sets bit 0x2. executeBindings writes the title on either bit but attaches the
 * click listener only on bit 0x2. The listener object never changes and reads the current item at
 * click time, so it does not need reattaching when the item changes.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;
import com.kotlin.android.home.generated.callback.ClickCallback;
import com.kotlin.android.home.ui.toplist.adapter.TopListSelectItemBinder;

public class ItemToplistSelectBindingImpl extends ItemToplistSelectBinding
  implements ClickCallback.ClickListener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Both views are located by id only, taking slots 3 and 4 of the five mapped by the
    // constructor.
    sViewsWithIds.put(R.id.mItemToplistSelectTitleCl, 3);
    sViewsWithIds.put(R.id.mItemToplistSelectRv, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ItemToplistSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemToplistSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.selectTv.setTag(null);
    this.titleTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 1);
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
    // The item is registered under BR.condition, so a call with any other id changes nothing and
    // returns false.
    if (BR.condition == variableId) {
      setItem((TopListSelectItemBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TopListSelectItemBinder Item) {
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
    TopListSelectItemBinder item = mItem;
    java.lang.String itemInfoTitle = null;
    com.kotlin.android.app.data.entity.toplist.TopListInfo itemInfo = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read Item.info
        itemInfo = item.getBean();
      }


      if (itemInfo != null) {
        // read Item.info.title
        itemInfoTitle = itemInfo.getTitle();
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The listener is set only on a full invalidation, because it stays valid across item
      // changes and fetches mItem when clicked.
      this.selectTv.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null item or bean leaves itemInfoTitle null, which clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemInfoTitle);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    TopListSelectItemBinder Item = mItem;


    // A null item, provider or bean at any step makes the click do nothing.
    if (Item != null) {



      // Item.getHomeProvider()
      com.kotlin.android.app.router.provider.home.IHomeProvider HomeProviderIHomeProviderNull = Item.getHomeProvider();


      if (HomeProviderIHomeProviderNull != null) {

        // Item.getBean()
        com.kotlin.android.app.data.entity.toplist.TopListInfo InfoTopListInfoNull = Item.getBean();


        if (InfoTopListInfoNull != null) {

          // The tab is chosen from the bean's id as it is at click time, not as it was at bind
          // time.
          HomeProviderIHomeProviderNull.selectHomeTab(InfoTopListInfoNull.getId());
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
