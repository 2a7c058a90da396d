/*
 * Binds the picture_selection_item layout to typed fields. Both inflate overloads build the view
 * tree and hand it to bind, which looks up the checkbox and image children by id. A binding exists
 * only when both children are found; otherwise bind throws, naming the missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

@SuppressWarnings("unchecked")
public final class PictureSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public static PictureSelectionItemBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectionItemBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView rather than by the inflater, so the parent here only
    // lends layout parameters. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.picture_selection_item, parent, false);    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectionItemBinding bind( @NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just searched, so the message below
    // names the first missing view. The checkbox is checked before the image.
    missingId: {
      id = R.id.child_checkbox;
      View checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.child_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new PictureSelectionItemBinding((ConstraintLayout) rootView, checkbox, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PictureSelectionItemBinding( @NonNull ConstraintLayout root,  @NonNull View checkbox,
       @NonNull ImageView image) {
    this.root = root;
    this.checkbox = checkbox;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
