/*
 * Binds the add_card_images layout. bind looks up seven required children by id below a
 * LinearLayout root and returns a binding only if every one is found. Both inflate overloads end
 * in bind, so the same check runs whether the view was inflated here or elsewhere. Apart from the
 * root, every field is a plain View, so callers must cast to reach any subtype behaviour.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

/**
 * View binding for add_card_images.
 */
public final class AddCardImagesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind throws before the constructor
   * runs if any lookup fails.
   */
  @NonNull
  public final android.view.View applicationContext;

  @NonNull
  public final android.view.View fileID;

  @NonNull
  public final android.view.View imageFormat;

  @NonNull
  public final android.view.View imageId;

  @NonNull
  public final android.view.View imageUrl;

  @NonNull
  public final android.view.View photos;

  @NonNull
  public final android.view.View url;

  private AddCardImagesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View applicationContext, @NonNull android.view.View fileID, @NonNull android.view.View imageFormat, @NonNull android.view.View imageId, @NonNull android.view.View imageUrl, @NonNull android.view.View photos, @NonNull android.view.View url) {
    this.rootView = rootView;
    this.applicationContext = applicationContext;
    this.fileID = fileID;
    this.imageFormat = imageFormat;
    this.imageId = imageId;
    this.imageUrl = imageUrl;
    this.photos = photos;
    this.url = url;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand rather than through attachToRoot, so the binding wraps the new
    // root and not the parent. attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.add_card_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardImagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from application_context to url and stop at the first null. With
    // photos missing, id holds R.id.photos when the block is left, and url is never searched.
    missingId: {
      id = R.id.application_context;
      android.view.View applicationContext = ViewBindings.findChildViewById(rootView, id);
      if (applicationContext == null) {
        break missingId;
      }

      id = R.id.file_id;
      android.view.View fileID = ViewBindings.findChildViewById(rootView, id);
      if (fileID == null) {
        break missingId;
      }

      id = R.id.image_format;
      android.view.View imageFormat = ViewBindings.findChildViewById(rootView, id);
      if (imageFormat == null) {
        break missingId;
      }

      id = R.id.image_id;
      android.view.View imageId = ViewBindings.findChildViewById(rootView, id);
      if (imageId == null) {
        break missingId;
      }

      id = R.id.image_url;
      android.view.View imageUrl = ViewBindings.findChildViewById(rootView, id);
      if (imageUrl == null) {
        break missingId;
      }

      id = R.id.photos;
      android.view.View photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.url;
      android.view.View url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      return new AddCardImagesBinding((android.widget.LinearLayout) rootView, applicationContext, fileID, imageFormat, imageId, imageUrl, photos, url);
    }
    // Resources.getResourceName gives a package:type/entry string, so the exception names which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
