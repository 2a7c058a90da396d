/*
 * Binds the view_actor_relations layout to four typed child views under an ActorRelationsView
 * root. inflate builds the tree, attaches it to the parent only on request, and passes it to bind;
 * bind can also wrap an already inflated tree. Lookups run in a fixed order, and the first absent
 * id aborts with an exception carrying its resource name.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.ActorRelationsView;

public final class ViewActorRelationsBinding implements ViewBinding {
  /**
   * Private and typed as ActorRelationsView; getRoot returns it with that narrower return type in
   * place of ViewBinding's View.
   */
  @NonNull
  private final ActorRelationsView rootView;

  @NonNull
  public final LinearLayout actorRelationsSeparate;

  @NonNull
  public final LinearLayout peopleLayout;

  @NonNull
  public final HorizontalScrollView peopleScrollView;

  @NonNull
  public final TextView relationshipTitle;

  private ViewActorRelationsBinding(@NonNull ActorRelationsView rootView,
      @NonNull LinearLayout actorRelationsSeparate, @NonNull LinearLayout peopleLayout,
      @NonNull HorizontalScrollView peopleScrollView, @NonNull TextView relationshipTitle) {
    this.rootView = rootView;
    this.actorRelationsSeparate = actorRelationsSeparate;
    this.peopleLayout = peopleLayout;
    this.peopleScrollView = peopleScrollView;
    this.relationshipTitle = relationshipTitle;
  }

  @Override
  @NonNull
  public ActorRelationsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActorRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActorRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent, which bind needs to search and
    // cast.
    View root = inflater.inflate(R.layout.view_actor_relations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActorRelationsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.actor_relations_seperate;
      LinearLayout actorRelationsSeparate = ViewBindings.findChildViewById(rootView, id);
      if (actorRelationsSeparate == null) {
        break missingId;
      }

      id = R.id.relationship_people_layout;
      LinearLayout peopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleLayout == null) {
        break missingId;
      }

      id = R.id.relationship_people_scrollview;
      HorizontalScrollView peopleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (peopleScrollView == null) {
        break missingId;
      }

      id = R.id.relationship_title;
      TextView relationshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs rootView to be an
      // ActorRelationsView.
      return new ViewActorRelationsBinding((ActorRelationsView) rootView, actorRelationsSeparate,
          peopleLayout, peopleScrollView, relationshipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
