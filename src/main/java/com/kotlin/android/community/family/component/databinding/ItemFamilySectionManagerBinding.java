/*
 * Binds the section-manager row layout by looking up its three text views once in the constructor.
 * The row has no data-binding variables, so every binding callback below is a no-op and the caller
 * fills the views directly.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;

/**
 * Binding for item_family_section_manager: one section row with its name, edit and delete
 * buttons. The row binds no variables; its binder fills the views.
 */
public class ItemFamilySectionManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDelete;

  /**
   * Passes 0 local fields to the base class because nothing in the row is observed. The
   * findViewById results are taken as non-null, so the layout must contain all three ids.
   */
  public ItemFamilySectionManagerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    this.tvSectionName = root.findViewById(R.id.tv_section_name);
    this.tvEdit = root.findViewById(R.id.tv_edit);
    this.tvDelete = root.findViewById(R.id.tv_delete);
    // Clears whatever tag the inflated layout left on the root view.
    root.setTag(null);
  }

  @NonNull
  public static ItemFamilySectionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the inflater returns the row root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_family_section_manager, parent, false);
    // Attaches by hand only when asked and when a parent exists. A null parent with attachToParent
    // true leaves the row detached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // No DataBindingComponent is passed, since the row has no binding adapters to resolve.
    return new ItemFamilySectionManagerBinding(null, root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Returns false for every id because the layout declares no variables to accept.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since executeBindings has nothing to write.
    return false;
  }

  @Override
  public void invalidateAll() {
  }
}
