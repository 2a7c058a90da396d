/*
 * Binds the comment input bar, a RelativeLayout holding an icon, an EditText for the text and a
 * TextView under the send id. inflate builds the tree and calls bind. bind looks up the three
 * children in order and builds the binding only if all of them exist; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CommentsInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.comments_icon.
   */
  @NonNull
  public final ImageView commentsIcon;

  /**
   * Found under R.id.input.
   */
  @NonNull
  public final EditText inputText;

  /**
   * Found under R.id.send; typed as a TextView.
   */
  @NonNull
  public final TextView sendText;

  private CommentsInputBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commentsIcon,
      @NonNull EditText inputText, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.commentsIcon = commentsIcon;
    this.inputText = inputText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the bar's root is returned; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.comments_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.comments_icon;
      ImageView commentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentsIcon == null) {
        break missingId;
      }

      id = R.id.input;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // Reached only once comments_icon and input were both found, so a failure here reports send.
      id = R.id.send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CommentsInputBinding((RelativeLayout) rootView, commentsIcon, inputText, sendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
