/*
 * Binds the dialog_tips layout, a LinearLayout with an image, a progress bar and a text line, to
 * typed fields. bind finds the three children by id in that order and throws naming the first
 * missing one. The inflate overloads build the tree and call bind.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Bound as a ProgressBar; this binding leaves its visibility and progress as the layout sets
   * them.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textView1;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ProgressBar progressBar1, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.progressBar1 = progressBar1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given but attachToParent is false, the root is created with layout parameters
    // taken from the parent yet left detached, for the caller to add.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only when all three lookups return views; the root cast requires a LinearLayout
      // root.
      return new DialogTipsBinding((LinearLayout) rootView, imageView1, progressBar1, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the resource name, so a missing textView1 yields a
    // message ending in id/textView1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
