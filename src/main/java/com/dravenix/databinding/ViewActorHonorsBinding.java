/*
 * Binds the view_actor_honors layout, rooted at an ActorHonorsView, to four typed child views.
 * inflate builds the layout and calls bind, which looks up each ID in turn and throws a
 * NullPointerException naming the first one it cannot find; otherwise it returns the binding.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.ActorHonorsView;

public final class ViewActorHonorsBinding implements ViewBinding {
  /**
   * Narrowed to ActorHonorsView by the cast in bind and returned as is by getRoot.
   */
  @NonNull
  private final ActorHonorsView rootView;

  @NonNull
  public final LinearLayout actorHonorsSeperate;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView honorsTitle;

  @NonNull
  public final RelativeLayout moviesTitle;

  private ViewActorHonorsBinding(@NonNull ActorHonorsView rootView,
      @NonNull LinearLayout actorHonorsSeperate, @NonNull ImageView arrow,
      @NonNull TextView honorsTitle, @NonNull RelativeLayout moviesTitle) {
    this.rootView = rootView;
    this.actorHonorsSeperate = actorHonorsSeperate;
    this.arrow = arrow;
    this.honorsTitle = honorsTitle;
    this.moviesTitle = moviesTitle;
  }

  @Override
  @NonNull
  public ActorHonorsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActorHonorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActorHonorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_actor_honors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActorHonorsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // If both honors_title and movies_title are missing, the exception names honors_title, since
      // it is checked first.
      id = R.id.actor_honors_seperate;
      LinearLayout actorHonorsSeperate = ViewBindings.findChildViewById(rootView, id);
      if (actorHonorsSeperate == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.honors_title;
      TextView honorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (honorsTitle == null) {
        break missingId;
      }

      id = R.id.movies_title;
      RelativeLayout moviesTitle = ViewBindings.findChildViewById(rootView, id);
      if (moviesTitle == null) {
        break missingId;
      }

      // ClassCastException results when the root is not an ActorHonorsView.
      return new ViewActorHonorsBinding((ActorHonorsView) rootView, actorHonorsSeperate, arrow,
          honorsTitle, moviesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
