/*
 * Wraps the editor_menu_bar_text_color layout, holding its ConstraintLayout root, seven ImageView
 * swatches and one label TextView as fields. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and constructs the object only once all eight are found;
 * otherwise it throws, naming the first absent id. The constructor is private, so callers get an
 * instance only through inflate or bind, and every public field is non-null after creation.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class EditorMenuBarTextColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView colorView0;

  @NonNull
  public final ImageView colorView1;

  @NonNull
  public final ImageView colorView2;

  @NonNull
  public final ImageView colorView3;

  @NonNull
  public final ImageView colorView4;

  @NonNull
  public final ImageView colorView5;

  @NonNull
  public final ImageView colorView6;

  @NonNull
  public final TextView textColorLabelView;

  private EditorMenuBarTextColorBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView colorView0, @NonNull ImageView colorView1, @NonNull ImageView colorView2,
      @NonNull ImageView colorView3, @NonNull ImageView colorView4, @NonNull ImageView colorView5,
      @NonNull ImageView colorView6, @NonNull TextView textColorLabelView) {
    this.root = root;
    this.colorView0 = colorView0;
    this.colorView1 = colorView1;
    this.colorView2 = colorView2;
    this.colorView3 = colorView3;
    this.colorView4 = colorView4;
    this.colorView5 = colorView5;
    this.colorView6 = colorView6;
    this.textColorLabelView = textColorLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root's layout attributes produce no LayoutParams and the
   * view is left detached.
   */
  @NonNull
  public static EditorMenuBarTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorMenuBarTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams of the
    // parent's type. The inflater then returns the inflated root rather than the parent, which is
    // what bind needs for its cast.
    View root = inflater.inflate(R.layout.editor_menu_bar_text_color, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorMenuBarTextColorBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.colorView0;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id, which sends control to the throw after the block.
      ImageView colorView0 = ViewBindings.findChildViewById(rootView, id);
      if (colorView0 == null) {
        break missingId;
      }

      id = R.id.colorView1;
      ImageView colorView1 = ViewBindings.findChildViewById(rootView, id);
      if (colorView1 == null) {
        break missingId;
      }

      id = R.id.colorView2;
      ImageView colorView2 = ViewBindings.findChildViewById(rootView, id);
      if (colorView2 == null) {
        break missingId;
      }

      id = R.id.colorView3;
      ImageView colorView3 = ViewBindings.findChildViewById(rootView, id);
      if (colorView3 == null) {
        break missingId;
      }

      id = R.id.colorView4;
      ImageView colorView4 = ViewBindings.findChildViewById(rootView, id);
      if (colorView4 == null) {
        break missingId;
      }

      id = R.id.colorView5;
      ImageView colorView5 = ViewBindings.findChildViewById(rootView, id);
      if (colorView5 == null) {
        break missingId;
      }

      id = R.id.colorView6;
      ImageView colorView6 = ViewBindings.findChildViewById(rootView, id);
      if (colorView6 == null) {
        break missingId;
      }

      id = R.id.textColorLabelView;
      TextView textColorLabelView = ViewBindings.findChildViewById(rootView, id);
      if (textColorLabelView == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; binding a view of another
      // type throws ClassCastException here.
      return new EditorMenuBarTextColorBinding((ConstraintLayout) rootView, colorView0, colorView1,
          colorView2, colorView3, colorView4, colorView5, colorView6, textColorLabelView);
    }
    // getResourceName turns the int id into a readable package:type/entry name. For example, if
    // colorView2 and colorView5 are both absent, id still holds colorView2 because the block was
    // left there, so only that view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
