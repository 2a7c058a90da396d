/*
 * Binds the preferential_info_item layout to typed fields: a content TextView, a send-to-friend
 * ImageView and a validity TextView under a LinearLayout root. Each inflate overload ends in bind.
 * bind looks the three children up by id in that order and builds the binding only if all are
 * present.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

@SuppressWarnings("unchecked")
public final class PreferentialInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView sendFriendIcon;

  @NonNull
  public final TextView validityText;

  @NonNull
  public static PreferentialInfoItemBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferentialInfoItemBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the parent, if given, supplies layout parameters.
    // attachToParent then adds it via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.preferential_info_item, parent, false);    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferentialInfoItemBinding bind( @NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id at the view that was not found.
    // For example, a missing validity text reports item_preferential_validity even though the two
    // earlier lookups succeeded.
    missingId: {
      id = R.id.item_preferential_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.item_preferential_send_friend;
      ImageView sendFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendFriendIcon == null) {
        break missingId;
      }

      id = R.id.item_preferential_validity;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      return new PreferentialInfoItemBinding((LinearLayout) rootView, contentText, sendFriendIcon,
          validityText);
    }
    // The id is resolved to its resource name only on failure, so successful binds pay no resource
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PreferentialInfoItemBinding( @NonNull LinearLayout root,  @NonNull TextView contentText,
       @NonNull ImageView sendFriendIcon,  @NonNull TextView validityText) {
    this.root = root;
    this.contentText = contentText;
    this.sendFriendIcon = sendFriendIcon;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
