/*
 * Holds typed references to the views of the view_fake_square_rank layout: a ConstraintLayout root
 * with a title and three entries, each made of a number, a name and a count text inside a
 * LinearLayout. The inflate overloads build the view and pass it to bind. bind looks up thirteen
 * child ids in a fixed order and builds the object only when all are present; otherwise it throws
 * an exception naming the first missing id. The container field is the root itself rather than a
 * looked-up child.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;

public final class ViewFakeSquareRankBinding implements ViewBinding {
  /**
   * rootView and container refer to the same object, because bind casts the one root view into
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; it is the root cast to ConstraintLayout at the start of bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView numOne;

  @NonNull
  public final TextView numThree;

  @NonNull
  public final TextView numTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topOne;

  @NonNull
  public final LinearLayout topThree;

  @NonNull
  public final LinearLayout topTwo;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvCountThree;

  @NonNull
  public final TextView tvCountTwo;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  /**
   * Private, so instances can only come from bind.
   */
  private ViewFakeSquareRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView numOne, @NonNull TextView numThree,
      @NonNull TextView numTwo, @NonNull TextView title, @NonNull LinearLayout topOne,
      @NonNull LinearLayout topThree, @NonNull LinearLayout topTwo, @NonNull TextView tvCountOne,
      @NonNull TextView tvCountThree, @NonNull TextView tvCountTwo, @NonNull TextView tvNameOne,
      @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo) {
    this.rootView = rootView;
    this.container = container;
    this.numOne = numOne;
    this.numThree = numThree;
    this.numTwo = numTwo;
    this.title = title;
    this.topOne = topOne;
    this.topThree = topThree;
    this.topTwo = topTwo;
    this.tvCountOne = tvCountOne;
    this.tvCountThree = tvCountThree;
    this.tvCountTwo = tvCountTwo;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFakeSquareRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFakeSquareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_fake_square_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFakeSquareRankBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-id exception.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Keeps the id being looked up, so that after a break it names the missing view.
    int id;
    // Any lookup that returns null breaks out of this block to the error code below.
    missingId: {
      id = R.id.numOne;
      // The lookups run in the order numOne, numThree, numTwo and so on, so with several ids
      // missing the message names the first one in this order.
      TextView numOne = ViewBindings.findChildViewById(rootView, id);
      if (numOne == null) {
        break missingId;
      }

      id = R.id.numThree;
      TextView numThree = ViewBindings.findChildViewById(rootView, id);
      if (numThree == null) {
        break missingId;
      }

      id = R.id.numTwo;
      TextView numTwo = ViewBindings.findChildViewById(rootView, id);
      if (numTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topOne;
      LinearLayout topOne = ViewBindings.findChildViewById(rootView, id);
      if (topOne == null) {
        break missingId;
      }

      id = R.id.topThree;
      LinearLayout topThree = ViewBindings.findChildViewById(rootView, id);
      if (topThree == null) {
        break missingId;
      }

      id = R.id.topTwo;
      LinearLayout topTwo = ViewBindings.findChildViewById(rootView, id);
      if (topTwo == null) {
        break missingId;
      }

      id = R.id.tvCountOne;
      TextView tvCountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOne == null) {
        break missingId;
      }

      id = R.id.tvCountThree;
      TextView tvCountThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCountThree == null) {
        break missingId;
      }

      id = R.id.tvCountTwo;
      TextView tvCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTwo == null) {
        break missingId;
      }

      id = R.id.tvNameOne;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tvNameThree;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.tvNameTwo;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new ViewFakeSquareRankBinding((ConstraintLayout) rootView, container, numOne, numThree,
          numTwo, title, topOne, topThree, topTwo, tvCountOne, tvCountThree, tvCountTwo, tvNameOne,
          tvNameThree, tvNameTwo);
    }
    // Converts the numeric id to its resource name for the message. For example, a missing
    // tvNameTwo gives a message ending with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
