/*
 * Binds the view_actor_experiences layout, whose root is an ActorExperiencesView, to six typed
 * child-view fields. The inflate overloads build the layout and hand the root to bind. bind finds
 * each child by ID in a fixed order and either returns a fully filled binding or throws a
 * NullPointerException that names the first ID it could not find.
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
import com.dravenix.bussiness.ticket.movie.widget.ActorExperiencesView;

public final class ViewActorExperiencesBinding implements ViewBinding {
  /**
   * Typed as ActorExperiencesView, so getRoot gives callers that class without a cast of their
   * own.
   */
  @NonNull
  private final ActorExperiencesView rootView;

  @NonNull
  public final LinearLayout actorExperiencesSeperate;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView experiencesHeader;

  @NonNull
  public final TextView experiencesLabel;

  @NonNull
  public final TextView experiencesSummary;

  @NonNull
  public final RelativeLayout experiencesTitle;

  private ViewActorExperiencesBinding(@NonNull ActorExperiencesView rootView,
      @NonNull LinearLayout actorExperiencesSeperate, @NonNull ImageView arrow,
      @NonNull ImageView experiencesHeader, @NonNull TextView experiencesLabel,
      @NonNull TextView experiencesSummary, @NonNull RelativeLayout experiencesTitle) {
    this.rootView = rootView;
    this.actorExperiencesSeperate = actorExperiencesSeperate;
    this.arrow = arrow;
    this.experiencesHeader = experiencesHeader;
    this.experiencesLabel = experiencesLabel;
    this.experiencesSummary = experiencesSummary;
    this.experiencesTitle = experiencesTitle;
  }

  @Override
  @NonNull
  public ActorExperiencesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActorExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActorExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the manual addView afterwards means a null parent
    // combined with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_actor_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActorExperiencesBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one ends the search; if
      // actor_experiences_seperate is absent, none of the other five IDs are looked up.
      id = R.id.actor_experiences_seperate;
      LinearLayout actorExperiencesSeperate = ViewBindings.findChildViewById(rootView, id);
      if (actorExperiencesSeperate == null) {
        break missingId;
      }

      // The arrow ID is resolved only beneath this root, so another layout that uses the same ID
      // does not interfere.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.experiences_header;
      ImageView experiencesHeader = ViewBindings.findChildViewById(rootView, id);
      if (experiencesHeader == null) {
        break missingId;
      }

      id = R.id.experiences_label;
      TextView experiencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (experiencesLabel == null) {
        break missingId;
      }

      id = R.id.experiences_summary;
      TextView experiencesSummary = ViewBindings.findChildViewById(rootView, id);
      if (experiencesSummary == null) {
        break missingId;
      }

      id = R.id.experiences_title;
      RelativeLayout experiencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (experiencesTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind gets a root of any other view class.
      return new ViewActorExperiencesBinding((ActorExperiencesView) rootView,
          actorExperiencesSeperate, arrow, experiencesHeader, experiencesLabel, experiencesSummary,
          experiencesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
