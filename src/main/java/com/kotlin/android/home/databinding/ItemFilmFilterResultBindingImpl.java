/*
 * Concrete data binding for item_film_filter_result, with one variable, binder, and no observed
 * fields. The constructor maps the layout's ten views: the root at index 0 and the nine id-bearing
 * views at indices 1 to 9. It passes them to the parent, tags the root with this binding and marks
 * it dirty. A single dirty bit is set by invalidateAll and cleared by executeBindings, which
 * writes no view, and hasPendingBindings reports whether that bit is set.
 */
package com.kotlin.android.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.findmovie.adapter.FilmFilterResultBinder;

/**
 * Concrete binding for item_film_filter_result. The views are filled by the binder's onBind, so a
 * pass only clears the dirty flag.
 */
public class ItemFilmFilterResultBindingImpl extends ItemFilmFilterResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to its slot in the bindings array that mapBindings fills. The slot
    // numbers must match the indices cast in the private constructor; for example, R.id.card at 2
    // becomes the CardView argument.
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.card, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.titleText, 5);
    sViewsWithIds.put(R.id.info_text, 6);
    sViewsWithIds.put(R.id.detailText, 7);
    sViewsWithIds.put(R.id.extraText, 8);
    sViewsWithIds.put(R.id.labelText, 9);
  }

  /**
   * Every bit starts set; invalidateAll in the constructor replaces that with the single
   * full-rebind bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemFilmFilterResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 sizes the bindings array: one slot for the root plus the nine ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemFilmFilterResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, matching an onFieldChange that never reacts to an
    // observable.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found again from that view; invalidateAll
    // then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the binder id is accepted; any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (BR.binder == variableId) {
      setBinder((FilmFilterResultBinder) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBinder(@Nullable FilmFilterResultBinder binder) {
    // The binder is stored without touching mDirtyFlags, so setting it does not by itself schedule
    // a rebind.
    this.mBinder = binder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the same lock as invalidateAll and hasPendingBindings keeps it
    // consistent across threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
