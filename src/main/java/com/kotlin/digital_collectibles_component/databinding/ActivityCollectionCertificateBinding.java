/*
 * Looks up the certificate image and save button in nft_collection_certificate and keeps a loaded
 * flag that controls the button. The inflate overloads inflate the layout without attaching, add
 * the root to the parent if asked, and then call bind. bind casts the root to LinearLayout and
 * looks up both views by id. setLoaded stores the flag and shows the save button only while the
 * flag is true.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.digital_collectibles_component.R;

/**
 * View binding for nft_collection_certificate.
 */
public final class ActivityCollectionCertificateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView certificateImage;

  @NonNull
  public final android.widget.TextView saveButton;

  /**
   * Both lookups search the whole tree under the root, so the views may be nested at any depth.
   */
  private ActivityCollectionCertificateBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.certificateImage = rootView.findViewById(R.id.certificate_image);
    this.saveButton = rootView.findViewById(R.id.save_button);
  }

  /**
   * Starts as false, but the button's visibility is not changed until setLoaded is first called,
   * so it keeps the layout's own setting until then.
   */
  private boolean loaded;

  public boolean getLoaded() {
    return loaded;
  }

  /**
   * 证书图片加载完成后才可保存
   */
  public void setLoaded(boolean loaded) {
    this.loaded = loaded;
    // Uses GONE rather than INVISIBLE, so the hidden button takes no space; setLoaded(false) hides
    // the button and frees its row.
    saveButton.setVisibility(loaded ? View.VISIBLE : View.GONE);
  }


  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.nft_collection_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionCertificateBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails at this cast.
    return new ActivityCollectionCertificateBinding((android.widget.LinearLayout) rootView);
  }
}
