/*
 * Binds the view_artical_bottom_item layout, rooted at a LinearLayout, to four child views. Both
 * inflate overloads end in bind, which finds each id under the root in order, throws on the first
 * missing one, and otherwise returns a binding whose fields are all non-null.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ViewArticalBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imgMenu;

  @NonNull
  public final LinearLayout user;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView reply;

  private ViewArticalBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imgMenu, @NonNull LinearLayout user, @NonNull TextView praise,
      @NonNull TextView reply) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.user = user;
    this.praise = praise;
    this.reply = reply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticalBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticalBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, so bind receives the
    // right view; the separate addView covers attachToParent.
    View root = inflater.inflate(R.layout.view_artical_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticalBottomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both img_menu and
      // tv_reply absent, only img_menu is named.
      id = R.id.img_menu;
      RelativeLayout imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewArticalBottomItemBinding((LinearLayout) rootView, imgMenu, user, praise,
          reply);
    }
    // Only reached via break, with id set to the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
