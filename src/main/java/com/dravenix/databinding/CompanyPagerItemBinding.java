/*
 * Binds a layout whose RelativeLayout root holds an IRecyclerView and a TextView. inflate builds
 * the tree and passes it to bind. bind resolves both children by ID and throws a
 * NullPointerException naming the first one missing, so callers get either a complete binding or
 * none.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public final class CompanyPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IRecyclerView companyType;

  @NonNull
  public final TextView emptyInfo;

  private CompanyPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull IRecyclerView companyType, @NonNull TextView emptyInfo) {
    this.rootView = rootView;
    this.companyType = companyType;
    this.emptyInfo = emptyInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly;
    // otherwise the parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.company_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.company_type;
      IRecyclerView companyType = ViewBindings.findChildViewById(rootView, id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.empty_info;
      TextView emptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfo == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws ClassCastException after
      // both lookups have passed.
      return new CompanyPagerItemBinding((RelativeLayout) rootView, companyType, emptyInfo);
    }
    // id holds the ID whose lookup failed, for example R.id.empty_info when the IRecyclerView was
    // found but the TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
