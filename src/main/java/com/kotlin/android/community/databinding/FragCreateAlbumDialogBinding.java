/*
 * Holds typed references to the views of frag_create_album_dialog: a ConstraintLayout root with a
 * head RelativeLayout, a back ImageView, an album-name EditText and a confirm TextView. Inflation
 * parses the layout without attaching, optionally adds it to a parent by hand, then calls bind.
 * bind resolves each child by id in a fixed order and throws with the name of the first id that is
 * absent.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;

public final class FragCreateAlbumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Same object as rootView; the layout root is exposed again under this name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText tvAlbumName;

  private FragCreateAlbumDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout head, @NonNull ImageView ivBack, @NonNull EditText tvAlbumName) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.contentLayout = contentLayout;
    this.head = head;
    this.ivBack = ivBack;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateAlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.frag_create_album_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateAlbumDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so id keeps R.id.confirm here, and a
      // root of another type throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The resource id is iv_back in snake case; ivBack is only the Java field name.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Bound as an EditText, so the view with this id must be an EditText or a subclass, or the
      // typed assignment throws ClassCastException.
      id = R.id.tv_album_name;
      EditText tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The first and third arguments are the same reference.
      return new FragCreateAlbumDialogBinding((ConstraintLayout) rootView, confirm, contentLayout,
          head, ivBack, tvAlbumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
