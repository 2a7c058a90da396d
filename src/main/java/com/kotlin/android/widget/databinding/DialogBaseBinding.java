/*
 * Holds typed references to the dialog_base layout: a LinearLayout root holding a ConstraintLayout
 * background, two divider views, and title, content, cancel and confirm text views. Both inflate
 * overloads end in bind. bind resolves all seven children in a fixed order and returns only when
 * every one was found, so no field of a constructed instance is null.
 */
package com.kotlin.android.widget.databinding;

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

import com.kotlin.android.widget.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: dialogBgLayout comes from dialogBg, and the four text
   * views come from mCancel, mContent, mSure and mTitle, as bind shows.
   */
  @NonNull
  public final ConstraintLayout dialogBgLayout;

  @NonNull
  public final View horLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller, and only after all seven lookups succeed.
   */
  private DialogBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dialogBgLayout, @NonNull View horLine, @NonNull View line,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView sureText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dialogBgLayout = dialogBgLayout;
    this.horLine = horLine;
    this.line = line;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. The root is added to parent afterwards only when
   * attachToParent is true, and parent must then be non-null because addView is called on it. A
   * non-null parent still lets the inflater give the root its layout params.
   */
  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one in this sequence, for example dialogBg before mTitle. A view found under an id but of
    // another type fails at its cast with a ClassCastException instead of this exception.
    missingId: {
      ConstraintLayout dialogBgLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dialogBg);
      if (dialogBgLayout == null) {
        id = R.id.dialogBg;
        break missingId;
      }
      View horLine = ViewBindings.findChildViewById(rootView, R.id.hor_line);
      if (horLine == null) {
        id = R.id.hor_line;
        break missingId;
      }
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.mCancel);
      if (cancelText == null) {
        id = R.id.mCancel;
        break missingId;
      }
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.mContent);
      if (contentText == null) {
        id = R.id.mContent;
        break missingId;
      }
      TextView sureText = (TextView) ViewBindings.findChildViewById(rootView, R.id.mSure);
      if (sureText == null) {
        id = R.id.mSure;
        break missingId;
      }
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTitle);
      if (titleText == null) {
        id = R.id.mTitle;
        break missingId;
      }
      // rootView is cast to LinearLayout, so bind expects the dialog_base root itself, not a child
      // of it.
      return new DialogBaseBinding((LinearLayout) rootView, dialogBgLayout, horLine, line,
          cancelText, contentText, sureText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
