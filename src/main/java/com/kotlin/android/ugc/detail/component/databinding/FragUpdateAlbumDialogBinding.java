/*
 * Binds the album rename dialog layout: a ConstraintLayout root with a header, back icon, confirm
 * text and an EditText for the album name. Both inflate overloads end in bind. bind finds each
 * child by id and builds the binding only when all are present; otherwise it throws with the
 * missing id's resource name.
 */
package com.kotlin.android.ugc.detail.component.databinding;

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

import com.kotlin.android.ugc.detail.component.R;

public final class FragUpdateAlbumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText albumNameEt;

  private FragUpdateAlbumDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmTv, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout headLayout, @NonNull ImageView backIv,
      @NonNull EditText albumNameEt) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.rootLayout = rootLayout;
    this.headLayout = headLayout;
    this.backIv = backIv;
    this.albumNameEt = albumNameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUpdateAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUpdateAlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_update_album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUpdateAlbumDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the layout ids: confirmTv comes from confirm, headLayout from
      // head, backIv from iv_back and albumNameEt from tv_album_name. Renaming an id in the layout
      // therefore means changing the lookup here, not the field.
      id = R.id.confirm;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Because the root is cast between lookups, a root that is not a ConstraintLayout fails with
      // ClassCastException after confirm is found but before head is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.head;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      EditText albumNameEt = ViewBindings.findChildViewById(rootView, id);
      if (albumNameEt == null) {
        break missingId;
      }

      // rootLayout is passed twice, so one view fills both the private root behind getRoot and the
      // public rootLayout field.
      return new FragUpdateAlbumDialogBinding(rootLayout, confirmTv, rootLayout,
          headLayout, backIv, albumNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
