/*
 * Binds the layout_player_user_guide_cover layout: three ImageViews and two LinearLayouts under a
 * RelativeLayout root. inflate creates the tree and delegates to bind. bind resolves the five
 * required children in declaration order and builds the immutable holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.kotlin.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.player.R;

public final class LayoutPlayerUserGuideCoverBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gesture1Img1;

  @NonNull
  public final ImageView gesture1Img2;

  @NonNull
  public final ImageView gesture1Img3;

  @NonNull
  public final LinearLayout llaIKnow;

  @NonNull
  public final LinearLayout llaRoot;

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static LayoutPlayerUserGuideCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static LayoutPlayerUserGuideCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. attachToParent true with a null
    // parent throws at addView.
    View view = inflater.inflate(R.layout.layout_player_user_guide_cover, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private LayoutPlayerUserGuideCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gesture1Img1, @NonNull ImageView gesture1Img2,
      @NonNull ImageView gesture1Img3, @NonNull LinearLayout llaIKnow,
      @NonNull LinearLayout llaRoot) {
    this.rootView = rootView;
    this.gesture1Img1 = gesture1Img1;
    this.gesture1Img2 = gesture1Img2;
    this.gesture1Img3 = gesture1Img3;
    this.llaIKnow = llaIKnow;
    this.llaRoot = llaRoot;
  }

  /**
   * Binds a view and returns the resulting ViewBinding.
   *
   * @throws NullPointerException if one or more views required by the ViewBinding have not
   *     been bound.
   */
  @NonNull
  public static LayoutPlayerUserGuideCoverBinding bind(@NonNull View view) {
        int id;
        // id is reassigned before each lookup, so breaking out leaves it on the view that failed.
        // With gesture1_img2 missing, for example, gesture1_img1 is found, the break fires on
        // img2, and img3, lla_i_know and lla_root are skipped.
        missingId:
        {
                id = R.id.gesture1_img1;
                ImageView gesture1Img1 = ViewBindings.findChildViewById(view, id);
        if (gesture1Img1 == null) {
                        break missingId;        }

                id = R.id.gesture1_img2;
                ImageView gesture1Img2 = ViewBindings.findChildViewById(view, id);
        if (gesture1Img2 == null) {
                        break missingId;        }

                id = R.id.gesture1_img3;
                ImageView gesture1Img3 = ViewBindings.findChildViewById(view, id);
        if (gesture1Img3 == null) {
                        break missingId;        }

                id = R.id.lla_i_know;
                LinearLayout llaIKnow = ViewBindings.findChildViewById(view, id);
        if (llaIKnow == null) {
                        break missingId;        }

                id = R.id.lla_root;
                // lla_root is a child looked up by id, separate from rootView; the search does not
                // match the root itself.
                LinearLayout llaRoot = ViewBindings.findChildViewById(view, id);
        if (llaRoot == null) {
                        break missingId;        }

        // Unchecked cast: the layout root must be a RelativeLayout.
        return new LayoutPlayerUserGuideCoverBinding((RelativeLayout) view, gesture1Img1,
                        gesture1Img2, gesture1Img3, llaIKnow, llaRoot);
        }
        // Converts the missing id into its resource name for the exception message.
        String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
