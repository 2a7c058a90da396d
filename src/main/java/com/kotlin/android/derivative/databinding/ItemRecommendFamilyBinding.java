/*
 * A hand-written ViewDataBinding for item_recommend_family that fills its row at once inside
 * setVariable instead of through dirty flags. A holder passes a RecommendFamily under BR.item, and
 * the family's image and name are written straight into the two child views, which are looked up
 * by id on each call. executeBindings, invalidateAll and onFieldChange do nothing, and
 * hasPendingBindings is always false, because nothing is deferred. inflate and bind wrap a
 * LinearLayout root.
 */
package com.kotlin.android.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.derivative.BR;
import com.kotlin.android.derivative.R;
import com.kotlin.android.derivative.ui.family.viewBean.RecommendFamily;

import image.ImageLoader;

/**
 * Binding for item_recommend_family: the list's holder hands the row its family as the "item"
 * variable, which fills the family's logo and name.
 */
public final class ItemRecommendFamilyBinding extends ViewDataBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ItemRecommendFamilyBinding(@NonNull android.widget.LinearLayout rootView) {
    // The null component and 0 observable fields tell the base class there is nothing to observe
    // or rebind.
    super((Object) null, rootView, 0);
    this.rootView = rootView;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id, a null, or a value of another type returns false and leaves the row showing
    // what was set before.
    if (variableId != BR.item || !(variable instanceof RecommendFamily)) {
      return false;
    }
    RecommendFamily family = (RecommendFamily) variable;
    // The image request uses a fixed 56 by 56 size together with the other arguments as given.
    // Both views are found again by id on every call, so rebinding a recycled row needs no cached
    // references.
    ImageLoader.loadImage((ImageView) rootView.findViewById(R.id.familyImgIv), family.getImg(), 56, 56, true, null, null, false);
    ((TextView) rootView.findViewById(R.id.familyNameTv)).setText(family.getFamilyName());
    return true;
  }

  /**
   * Empty, because setVariable has already written to the views. A rebind scheduled by the base
   * class therefore changes nothing.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added only on request, as in the other bindings, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFamilyBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws.
    return new ItemRecommendFamilyBinding((android.widget.LinearLayout) rootView);
  }
}
