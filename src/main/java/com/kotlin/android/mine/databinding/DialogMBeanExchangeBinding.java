/*
 * Binds the views of the dialog_m_bean_exchange layout, a ConstraintLayout root with seven
 * AppCompatTextView children, so dialog code can set their texts and listeners through fields.
 * inflate creates the tree and passes it to bind, which finds the seven text views by id and takes
 * container from the root itself. A missing text view ends bind with a NullPointerException naming
 * its id.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class DialogMBeanExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView goodsNumTitleTv;

  @NonNull
  public final AppCompatTextView goodsNumTv;

  @NonNull
  public final AppCompatTextView mBeanNumTitleTv;

  @NonNull
  public final AppCompatTextView mBeanNumTv;

  /**
   * Found by no id lookup: it is the root cast to ConstraintLayout, so it can never be reported
   * missing, but the cast fails if the root has another type.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView sureTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so instances come only from bind after every text view has been checked.
   */
  private DialogMBeanExchangeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView cancelTv, @NonNull AppCompatTextView goodsNumTitleTv,
      @NonNull AppCompatTextView goodsNumTv, @NonNull AppCompatTextView mBeanNumTitleTv,
      @NonNull AppCompatTextView mBeanNumTv, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView sureTv, @NonNull AppCompatTextView titleTv) {
    this.rootLayout = rootLayout;
    this.cancelTv = cancelTv;
    this.goodsNumTitleTv = goodsNumTitleTv;
    this.goodsNumTv = goodsNumTv;
    this.mBeanNumTitleTv = mBeanNumTitleTv;
    this.mBeanNumTv = mBeanNumTv;
    this.container = container;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogMBeanExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMBeanExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_m_bean_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMBeanExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null leaves the block with id set to that view's
    // id.
    missingId: {
      id = R.id.cancelTv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.goodsNumTitleTv;
      AppCompatTextView goodsNumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTitleTv == null) {
        break missingId;
      }

      id = R.id.goodsNumTv;
      AppCompatTextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.mBeanNumTitleTv;
      AppCompatTextView mBeanNumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mBeanNumTitleTv == null) {
        break missingId;
      }

      id = R.id.mBeanNumTv;
      AppCompatTextView mBeanNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mBeanNumTv == null) {
        break missingId;
      }

      // Set between the mBeanNumTv and sureTv lookups without touching id, so a later failure
      // still reports the id that actually failed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sureTv;
      AppCompatTextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootLayout and once as container, so getRoot and
      // container return the same view.
      return new DialogMBeanExchangeBinding((ConstraintLayout) rootView, cancelTv, goodsNumTitleTv,
          goodsNumTv, mBeanNumTitleTv, mBeanNumTv, container, sureTv, titleTv);
    }
    // Only lookup failures reach here; the root cast above throws ClassCastException instead of
    // reaching this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
