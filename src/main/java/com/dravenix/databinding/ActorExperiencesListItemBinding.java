/*
 * Binds one actor_experiences_list_item row: a RelativeLayout root with a content text, an image,
 * a title and a year text. Both inflate methods end in bind. bind resolves content, header, title
 * and year in that order, and throws with the first missing id's resource name, so a built row
 * binding holds all four views.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActorExperiencesListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the row view itself.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  @NonNull
  public static ActorExperiencesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row's own layout_* attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorExperiencesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is explicit below; attachToParent set
    // to true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.actor_experiences_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorExperiencesListItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The first failing lookup decides the message. For example, if title and year are both
    // missing, the exception names title, because year is never reached.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass, so a wrong root type gives a
      // ClassCastException instead of the missing-view message.
      return new ActorExperiencesListItemBinding((RelativeLayout) rootView, content, header, title,
          year);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActorExperiencesListItemBinding(@NonNull RelativeLayout root, @NonNull TextView content,
      @NonNull ImageView header, @NonNull TextView title, @NonNull TextView year) {
    this.root = root;
    this.content = content;
    this.header = header;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
