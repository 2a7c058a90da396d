/*
 * Binds the view_authen_movier_production layout: an edit field, two text views, two plain Views
 * and a RecyclerView, all children of a ConstraintLayout root. inflate builds the view tree and
 * bind resolves the six children by id, stopping at the first one that is missing. A binding
 * exists only when all six were found.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class ViewAuthenMovierProductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText myProductionET;

  @NonNull
  public final AppCompatTextView myProductionTipsTv;

  @NonNull
  public final AppCompatTextView myProductionTv;

  @NonNull
  public final View productionDownLine;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView. Whatever it lists
   * has to be supplied by the caller.
   */
  @NonNull
  public final RecyclerView productionRuleRv;

  @NonNull
  public final View productionUpLine;

  /**
   * Inflates with no parent, so the root is left unattached and its layout_ attributes are not
   * applied.
   */
  @NonNull
  public static ViewAuthenMovierProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ViewAuthenMovierProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_authen_movier_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so with two views missing, only the earlier one is named. For
   * example, if myProductionTv and productionRuleRv are both missing, only myProductionTv is
   * reported. A root that is not a ConstraintLayout fails the cast at construction.
   */
  @NonNull
  public static ViewAuthenMovierProductionBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // id is declared outside the labelled block so that the error path after a break knows which
    // lookup failed.
    missingId: {
      id = R.id.myProductionET;
      AppCompatEditText myProductionET = ViewBindings.findChildViewById(rootView, id);
      if (myProductionET == null) {
        break missingId;
      }

      id = R.id.myProductionTipsTv;
      AppCompatTextView myProductionTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (myProductionTipsTv == null) {
        break missingId;
      }

      id = R.id.myProductionTv;
      AppCompatTextView myProductionTv = ViewBindings.findChildViewById(rootView, id);
      if (myProductionTv == null) {
        break missingId;
      }

      id = R.id.productionDownLine;
      View productionDownLine = ViewBindings.findChildViewById(rootView, id);
      if (productionDownLine == null) {
        break missingId;
      }

      id = R.id.productionRuleRv;
      RecyclerView productionRuleRv = ViewBindings.findChildViewById(rootView, id);
      if (productionRuleRv == null) {
        break missingId;
      }

      id = R.id.productionUpLine;
      View productionUpLine = ViewBindings.findChildViewById(rootView, id);
      if (productionUpLine == null) {
        break missingId;
      }

      // This line is reached only after all six lookups returned views.
      return new ViewAuthenMovierProductionBinding((ConstraintLayout) rootView, myProductionET,
          myProductionTipsTv, myProductionTv, productionDownLine, productionRuleRv,
          productionUpLine);
    }
    // The numeric id is turned into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewAuthenMovierProductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText myProductionET, @NonNull AppCompatTextView myProductionTipsTv,
      @NonNull AppCompatTextView myProductionTv, @NonNull View productionDownLine,
      @NonNull RecyclerView productionRuleRv, @NonNull View productionUpLine) {
    this.rootView = rootView;
    this.myProductionET = myProductionET;
    this.myProductionTipsTv = myProductionTipsTv;
    this.myProductionTv = myProductionTv;
    this.productionDownLine = productionDownLine;
    this.productionRuleRv = productionRuleRv;
    this.productionUpLine = productionUpLine;
  }

  /**
   * Returns the root as a ConstraintLayout, ready to be added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
