/*
 * Holds typed references to the editor_menu_bar layout: a LinearLayout root with ten required
 * children. These are six image buttons, a ScrollView, a ConstraintLayout, and the add and font
 * menu panels. Both inflate overloads inflate the layout and pass it to bind. bind resolves each
 * child in alphabetical field order and either builds the binding or throws naming the first id
 * not found. All references are final and non-null once built.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.publish.component.widget.editor.EditorMenuAddView;
import com.kotlin.android.publish.component.widget.editor.EditorMenuFontView;

public final class EditorMenuBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addView;

  /**
   * Typed as ScrollView because bind looks it up as one; the layout must use that type under this
   * id.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final ImageView fontView;

  @NonNull
  public final ImageView keyboardView;

  @NonNull
  public final EditorMenuAddView menuAddView;

  @NonNull
  public final EditorMenuFontView menuFontView;

  /**
   * Typed as ConstraintLayout; the lookup in bind assumes the view under R.id.menuLayout is one.
   */
  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView preView;

  /**
   * Private, so instances exist only after bind has found all ten children.
   */
  private EditorMenuBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView addView,
      @NonNull ScrollView contentLayout, @NonNull ImageView fontView,
      @NonNull ImageView keyboardView, @NonNull EditorMenuAddView menuAddView,
      @NonNull EditorMenuFontView menuFontView, @NonNull ConstraintLayout menuLayout,
      @NonNull ImageView nextView, @NonNull ImageView photoView, @NonNull ImageView preView) {
    this.rootView = rootView;
    this.addView = addView;
    this.contentLayout = contentLayout;
    this.fontView = fontView;
    this.keyboardView = keyboardView;
    this.menuAddView = menuAddView;
    this.menuFontView = menuFontView;
    this.menuLayout = menuLayout;
    this.nextView = nextView;
    this.photoView = photoView;
    this.preView = preView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attachment is done
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.editor_menu_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorMenuBarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // The ten lookups share one id variable, so a break leaves it on the first missing view. If
    // keyboardView and photoView are both absent, keyboardView is reported, because it comes
    // earlier in the order.
    missingId: {
      id = R.id.addView;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fontView;
      ImageView fontView = ViewBindings.findChildViewById(rootView, id);
      if (fontView == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      ImageView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.menuAddView;
      EditorMenuAddView menuAddView = ViewBindings.findChildViewById(rootView, id);
      if (menuAddView == null) {
        break missingId;
      }

      id = R.id.menuFontView;
      EditorMenuFontView menuFontView = ViewBindings.findChildViewById(rootView, id);
      if (menuFontView == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.nextView;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.preView;
      ImageView preView = ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here after all
      // lookups have passed.
      return new EditorMenuBarBinding((LinearLayout) rootView, addView, contentLayout, fontView,
          keyboardView, menuAddView, menuFontView, menuLayout, nextView, photoView, preView);
    }
    // getResourceName gives the id's full resource name, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
