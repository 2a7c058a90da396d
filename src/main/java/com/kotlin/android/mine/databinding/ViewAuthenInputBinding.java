/*
 * Binds the view_authen_input layout to twenty typed, final fields. Four field groups each pair an
 * AppCompatEditText with a plain View and title and tip text views. A fifth group holds its value
 * in a text view instead of an editable field. inflate builds the view tree and bind collects all
 * twenty children by id before the private constructor stores them. bind may also be given a tree
 * inflated elsewhere from the same layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class ViewAuthenInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding holds the AppCompatEditText widgets themselves, not their text. Values are read
   * with getText at the moment of the call, so the binding keeps no copy of user input.
   */
  @NonNull
  public final AppCompatEditText idCardET;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idCardLine;

  @NonNull
  public final AppCompatTextView idCardTipsTv;

  @NonNull
  public final AppCompatTextView idCardTitleTv;

  @NonNull
  public final AppCompatEditText phoneNumET;

  @NonNull
  public final View phoneNumLine;

  /**
   * phoneNumTips and phoneNumTipsTv are two separate views with separate ids. bind requires both,
   * so removing either from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView phoneNumTips;

  @NonNull
  public final AppCompatTextView phoneNumTipsTv;

  @NonNull
  public final AppCompatTextView phoneNumTitleTv;

  @NonNull
  public final AppCompatEditText postBoxET;

  @NonNull
  public final View postBoxLine;

  @NonNull
  public final AppCompatTextView postBoxTipsTv;

  @NonNull
  public final AppCompatTextView postBoxTitleTv;

  @NonNull
  public final AppCompatEditText realNameET;

  @NonNull
  public final View realNameLine;

  @NonNull
  public final AppCompatTextView realNameTipsTv;

  @NonNull
  public final AppCompatTextView realNameTitleTv;

  /**
   * The user name group has a line and a title but no edit field. Its value sits in the text view
   * userNameTv.
   */
  @NonNull
  public final View userNameLine;

  @NonNull
  public final AppCompatTextView userNameTitleTv;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied and the view is
   * not attached anywhere.
   */
  @NonNull
  public static ViewAuthenInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params during inflation. Attachment happens afterwards
   * through addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ViewAuthenInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_authen_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after any addView, by which point the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Requires the root to be a ConstraintLayout. Otherwise the cast at construction throws
   * ClassCastException, even when all twenty children are present.
   */
  @NonNull
  public static ViewAuthenInputBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path. id is declared before the block, so the id that failed is still known there.
    missingId: {
      id = R.id.idCardET;
      AppCompatEditText idCardET = ViewBindings.findChildViewById(rootView, id);
      if (idCardET == null) {
        break missingId;
      }

      id = R.id.idCardLine;
      View idCardLine = ViewBindings.findChildViewById(rootView, id);
      if (idCardLine == null) {
        break missingId;
      }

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

      id = R.id.phoneNumET;
      AppCompatEditText phoneNumET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumET == null) {
        break missingId;
      }

      id = R.id.phoneNumLine;
      View phoneNumLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLine == null) {
        break missingId;
      }

      // Example: if the layout defines phoneNumTipsTv but not phoneNumTips, lookup stops here with
      // id set to R.id.phoneNumTips, and phoneNumTipsTv and the views after it are never checked.
      id = R.id.phoneNumTips;
      AppCompatTextView phoneNumTips = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTips == null) {
        break missingId;
      }

      id = R.id.phoneNumTipsTv;
      AppCompatTextView phoneNumTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTipsTv == null) {
        break missingId;
      }

      id = R.id.phoneNumTitleTv;
      AppCompatTextView phoneNumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTitleTv == null) {
        break missingId;
      }

      id = R.id.postBoxET;
      AppCompatEditText postBoxET = ViewBindings.findChildViewById(rootView, id);
      if (postBoxET == null) {
        break missingId;
      }

      id = R.id.postBoxLine;
      View postBoxLine = ViewBindings.findChildViewById(rootView, id);
      if (postBoxLine == null) {
        break missingId;
      }

      id = R.id.postBoxTipsTv;
      AppCompatTextView postBoxTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (postBoxTipsTv == null) {
        break missingId;
      }

      id = R.id.postBoxTitleTv;
      AppCompatTextView postBoxTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (postBoxTitleTv == null) {
        break missingId;
      }

      id = R.id.realNameET;
      AppCompatEditText realNameET = ViewBindings.findChildViewById(rootView, id);
      if (realNameET == null) {
        break missingId;
      }

      id = R.id.realNameLine;
      View realNameLine = ViewBindings.findChildViewById(rootView, id);
      if (realNameLine == null) {
        break missingId;
      }

      id = R.id.realNameTipsTv;
      AppCompatTextView realNameTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameTipsTv == null) {
        break missingId;
      }

      id = R.id.realNameTitleTv;
      AppCompatTextView realNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameTitleTv == null) {
        break missingId;
      }

      id = R.id.userNameLine;
      View userNameLine = ViewBindings.findChildViewById(rootView, id);
      if (userNameLine == null) {
        break missingId;
      }

      id = R.id.userNameTitleTv;
      AppCompatTextView userNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitleTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null. The argument order
      // must match the constructor's parameter order.
      return new ViewAuthenInputBinding((ConstraintLayout) rootView, idCardET, idCardLine,
          idCardTipsTv, idCardTitleTv, phoneNumET, phoneNumLine, phoneNumTips, phoneNumTipsTv,
          phoneNumTitleTv, postBoxET, postBoxLine, postBoxTipsTv, postBoxTitleTv, realNameET,
          realNameLine, realNameTipsTv, realNameTitleTv, userNameLine, userNameTitleTv, userNameTv);
    }
    // getResourceName gives the package:type/name form of the failed id, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The constructor is private, so bind is the only way to get an instance, which keeps all twenty
   * fields non-null.
   */
  private ViewAuthenInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText idCardET, @NonNull View idCardLine,
      @NonNull AppCompatTextView idCardTipsTv, @NonNull AppCompatTextView idCardTitleTv,
      @NonNull AppCompatEditText phoneNumET, @NonNull View phoneNumLine,
      @NonNull AppCompatTextView phoneNumTips, @NonNull AppCompatTextView phoneNumTipsTv,
      @NonNull AppCompatTextView phoneNumTitleTv, @NonNull AppCompatEditText postBoxET,
      @NonNull View postBoxLine, @NonNull AppCompatTextView postBoxTipsTv,
      @NonNull AppCompatTextView postBoxTitleTv, @NonNull AppCompatEditText realNameET,
      @NonNull View realNameLine, @NonNull AppCompatTextView realNameTipsTv,
      @NonNull AppCompatTextView realNameTitleTv, @NonNull View userNameLine,
      @NonNull AppCompatTextView userNameTitleTv, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.idCardET = idCardET;
    this.idCardLine = idCardLine;
    this.idCardTipsTv = idCardTipsTv;
    this.idCardTitleTv = idCardTitleTv;
    this.phoneNumET = phoneNumET;
    this.phoneNumLine = phoneNumLine;
    this.phoneNumTips = phoneNumTips;
    this.phoneNumTipsTv = phoneNumTipsTv;
    this.phoneNumTitleTv = phoneNumTitleTv;
    this.postBoxET = postBoxET;
    this.postBoxLine = postBoxLine;
    this.postBoxTipsTv = postBoxTipsTv;
    this.postBoxTitleTv = postBoxTitleTv;
    this.realNameET = realNameET;
    this.realNameLine = realNameLine;
    this.realNameTipsTv = realNameTipsTv;
    this.realNameTitleTv = realNameTitleTv;
    this.userNameLine = userNameLine;
    this.userNameTitleTv = userNameTitleTv;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the same root the binding was built from, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
