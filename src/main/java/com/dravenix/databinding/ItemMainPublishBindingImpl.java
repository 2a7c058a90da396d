/*
 * Concrete binding for the publish item. It resolves views into numbered slots and keeps a dirty
 * flag, so its single binding step, styling the action text with a resource color, runs after
 * construction and after any later invalidateAll. invalidateAll sets the flag and requests a
 * rebind. executeBindings reads and clears the flag under the object lock and styles the text only
 * when bit 0 was set.
 */
package com.dravenix.databinding;

import style.ViewStyler;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravenix.R;

public class ItemMainPublishBindingImpl extends ItemMainPublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // icon goes to slot 2 and name to slot 3. Slots 0 and 1, the root and the action text, are
    // filled by mapBindings without entries here.
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.name, 3);
  }

  public ItemMainPublishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 4 slots, one for each view the superclass constructor takes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMainPublishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means no observable fields are tracked. Slot 1 becomes actionText and
    // slot 3 nameTv, following the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the tags on the two views found by slot rather than by ID before tagging the root
    // with this binding.
    this.actionText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at -1, but the constructor's invalidateAll leaves it at 1, the only bit executeBindings
   * tests.
   */
  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable ID and ignores the value; executeBindings reads no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means an invalidateAll that arrives during binding
      // sets the flag again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // bit 0: style the action text with the accent color
    if ((dirtyFlags & 0x1L) != 0) {
      // Resolves the color resource through the action text's context before handing it to
      // ViewStyler with fixed positional arguments.
      Integer color = ViewDataBinding.getColorFromResource(this.actionText, R.color.color_20a0da);
      ViewStyler.apply(this.actionText, color, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 3, 0, null);
    }
  }
}
