/*
 * Concrete act_store binding that finds views by id, hands them to the parent's fields, and keeps
 * a dirty-flag word for the base class's rebind cycle. The public constructor runs mapBindings and
 * passes the resulting array to the private one, which casts each slot and tags the root. The
 * layout declares no variables and no observed fields, so a rebind does nothing but clear the
 * flag.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxAnimView;
import com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxView;
import com.kotlin.android.card.monopoly.widget.nav.NavView;
import com.kotlin.android.widget.titlebar.TitleBar;

public class ActStoreBindingImpl extends ActStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each layout id to its slot in the bindings array; slot 0 is reserved for the root view,
    // which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.openBoxView, 1);
    sViewsWithIds.put(R.id.openBoxAnimaView, 2);
    sViewsWithIds.put(R.id.mainLayout, 3);
    sViewsWithIds.put(R.id.titleBar, 4);
    sViewsWithIds.put(R.id.navView, 5);
    sViewsWithIds.put(R.id.frameContainer, 6);
  }

  /**
   * -1 sets every bit, so the binding counts as pending from creation; invalidateAll narrows it to
   * 1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final FrameLayout mboundView0;

  public ActStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root in slot 0 plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because nothing in this layout is observed; each cast must match the
    // slot number assigned in the static block.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[3]
        , (NavView) bindings[5]
        , (OpenBoxAnimView) bindings[2]
        , (OpenBoxView) bindings[1]
        , (TitleBar) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag left on the root after mapBindings has used it, and setRootTag then ties this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Schedules a rebind through the base class, which later runs executeBindings.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered, so no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
