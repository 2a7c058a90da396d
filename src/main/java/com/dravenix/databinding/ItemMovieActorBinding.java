/*
 * Holds typed references to the views of the item_movie_actor layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * and bind can also be called directly on a root that already exists. bind looks up eight child
 * views in a fixed order, and the private constructor runs only after all of them are found, so
 * every public field is non-null once an instance exists. The root must be a ConstraintLayout,
 * because bind casts it to that type.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemMovieActorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CardView headCard;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameEnText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView personateImage;

  @NonNull
  public final TextView personateText;

  private ItemMovieActorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull CardView headCard,
      @NonNull AppCompatImageView headImage, @NonNull View lineView,
      @NonNull TextView nameEnText, @NonNull TextView nameText,
      @NonNull ImageView personateImage, @NonNull TextView personateText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headCard = headCard;
    this.headImage = headImage;
    this.lineView = lineView;
    this.nameEnText = nameEnText;
    this.nameText = nameText;
    this.personateImage = personateImage;
    this.personateText = personateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieActorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the item root. Passing parent still builds the root's layout params for that
    // container, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_movie_actor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieActorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the lookup that failed.
    // If headCard and nameText are both absent, only the head card id is reported, because it is
    // checked first.
    missingId: {
      id = R.id.item_movie_actor_content_rl;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_movie_actor_head_card;
      CardView headCard = ViewBindings.findChildViewById(rootView, id);
      if (headCard == null) {
        break missingId;
      }

      id = R.id.item_movie_actor_head_iv;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.item_movie_actor_line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.item_movie_actor_name_en_tv;
      TextView nameEnText = ViewBindings.findChildViewById(rootView, id);
      if (nameEnText == null) {
        break missingId;
      }

      id = R.id.item_movie_actor_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_movie_actor_personate_iv;
      ImageView personateImage = ViewBindings.findChildViewById(rootView, id);
      if (personateImage == null) {
        break missingId;
      }

      id = R.id.item_movie_actor_personate_tv;
      TextView personateText = ViewBindings.findChildViewById(rootView, id);
      if (personateText == null) {
        break missingId;
      }

      return new ItemMovieActorBinding((ConstraintLayout) rootView, contentLayout, headCard,
          headImage, lineView, nameEnText, nameText, personateImage, personateText);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
