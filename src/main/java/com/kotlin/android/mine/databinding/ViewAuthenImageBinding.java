/*
 * Binds the view_authen_image layout to fourteen typed, final fields so callers can reach its
 * child views without repeated id lookups. Either inflate overload builds the view tree and hands
 * the root to bind. bind resolves every child by id and passes them all to the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere, as long as
 * it comes from this layout.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class ViewAuthenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null: bind creates a binding only when each of the fourteen
   * children was found.
   */
  @NonNull
  public final AppCompatTextView idCardTipsTv;

  @NonNull
  public final AppCompatTextView idCardTitleTv;

  /**
   * This field is typed as a ConstraintLayout, not as a button widget, so only ConstraintLayout
   * and View methods are available on it.
   */
  @NonNull
  public final ConstraintLayout officalLetterDownBtn;

  @NonNull
  public final AppCompatTextView officalLetterDownTv;

  @NonNull
  public final CardView simpleCV;

  @NonNull
  public final AppCompatImageView simpleIV;

  @NonNull
  public final AppCompatTextView simpleTV;

  @NonNull
  public final CardView takePhotoCV;

  @NonNull
  public final AppCompatImageView takePhotoIv;

  @NonNull
  public final AppCompatTextView takePhotoTv;

  @NonNull
  public final CardView visitingCardTakePhotoCV;

  @NonNull
  public final AppCompatImageView visitingCardTakePhotoIv;

  @NonNull
  public final AppCompatTextView visitingCardTipsTv;

  @NonNull
  public final AppCompatTextView visitingCardTv;

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the view is not attached anywhere.
   */
  @NonNull
  public static ViewAuthenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params are built for it. Attaching
   * is always false there and done separately through addView, so attachToParent set to true
   * requires a non-null parent.
   */
  @NonNull
  public static ViewAuthenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_authen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout. rootView itself must be a ConstraintLayout,
   * or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ViewAuthenImageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets every failed lookup jump to the one error path below. id is declared
    // outside the block, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.idCardTipsTv;
      AppCompatTextView idCardTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardTipsTv == null) {
        break missingId;
      }

      id = R.id.idCardTitleTv;
      AppCompatTextView idCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardTitleTv == null) {
        break missingId;
      }

      // Example: if both title and tip text views are found but this lookup returns null, id stays
      // R.id.officalLetterDownBtn and the exception names that resource. The eleven later children
      // are never looked up.
      id = R.id.officalLetterDownBtn;
      ConstraintLayout officalLetterDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (officalLetterDownBtn == null) {
        break missingId;
      }

      id = R.id.officalLetterDownTv;
      AppCompatTextView officalLetterDownTv = ViewBindings.findChildViewById(rootView, id);
      if (officalLetterDownTv == null) {
        break missingId;
      }

      id = R.id.simpleCV;
      CardView simpleCV = ViewBindings.findChildViewById(rootView, id);
      if (simpleCV == null) {
        break missingId;
      }

      id = R.id.simpleIV;
      AppCompatImageView simpleIV = ViewBindings.findChildViewById(rootView, id);
      if (simpleIV == null) {
        break missingId;
      }

      id = R.id.simpleTV;
      AppCompatTextView simpleTV = ViewBindings.findChildViewById(rootView, id);
      if (simpleTV == null) {
        break missingId;
      }

      id = R.id.takePhotoCV;
      CardView takePhotoCV = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCV == null) {
        break missingId;
      }

      id = R.id.takePhotoIv;
      AppCompatImageView takePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoIv == null) {
        break missingId;
      }

      id = R.id.takePhotoTv;
      AppCompatTextView takePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTv == null) {
        break missingId;
      }

      id = R.id.visitingCardTakePhotoCV;
      CardView visitingCardTakePhotoCV = ViewBindings.findChildViewById(rootView, id);
      if (visitingCardTakePhotoCV == null) {
        break missingId;
      }

      id = R.id.visitingCardTakePhotoIv;
      AppCompatImageView visitingCardTakePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (visitingCardTakePhotoIv == null) {
        break missingId;
      }

      id = R.id.visitingCardTipsTv;
      AppCompatTextView visitingCardTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (visitingCardTipsTv == null) {
        break missingId;
      }

      id = R.id.visitingCardTv;
      AppCompatTextView visitingCardTv = ViewBindings.findChildViewById(rootView, id);
      if (visitingCardTv == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded. The cast is the last check
      // on the root's type.
      return new ViewAuthenImageBinding((ConstraintLayout) rootView, idCardTipsTv, idCardTitleTv,
          officalLetterDownBtn, officalLetterDownTv, simpleCV, simpleIV, simpleTV, takePhotoCV,
          takePhotoIv, takePhotoTv, visitingCardTakePhotoCV, visitingCardTakePhotoIv,
          visitingCardTipsTv, visitingCardTv);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. It resolves the id against rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The constructor is private, so bind is the only way to get an instance, and that keeps every
   * field non-null.
   */
  private ViewAuthenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView idCardTipsTv, @NonNull AppCompatTextView idCardTitleTv,
      @NonNull ConstraintLayout officalLetterDownBtn, @NonNull AppCompatTextView officalLetterDownTv,
      @NonNull CardView simpleCV, @NonNull AppCompatImageView simpleIV,
      @NonNull AppCompatTextView simpleTV, @NonNull CardView takePhotoCV,
      @NonNull AppCompatImageView takePhotoIv, @NonNull AppCompatTextView takePhotoTv,
      @NonNull CardView visitingCardTakePhotoCV, @NonNull AppCompatImageView visitingCardTakePhotoIv,
      @NonNull AppCompatTextView visitingCardTipsTv, @NonNull AppCompatTextView visitingCardTv) {
    this.rootView = rootView;
    this.idCardTipsTv = idCardTipsTv;
    this.idCardTitleTv = idCardTitleTv;
    this.officalLetterDownBtn = officalLetterDownBtn;
    this.officalLetterDownTv = officalLetterDownTv;
    this.simpleCV = simpleCV;
    this.simpleIV = simpleIV;
    this.simpleTV = simpleTV;
    this.takePhotoCV = takePhotoCV;
    this.takePhotoIv = takePhotoIv;
    this.takePhotoTv = takePhotoTv;
    this.visitingCardTakePhotoCV = visitingCardTakePhotoCV;
    this.visitingCardTakePhotoIv = visitingCardTakePhotoIv;
    this.visitingCardTipsTv = visitingCardTipsTv;
    this.visitingCardTv = visitingCardTv;
  }

  /**
   * Returns the layout root, narrowed to ConstraintLayout. This is the view to add to a container
   * or hand to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
