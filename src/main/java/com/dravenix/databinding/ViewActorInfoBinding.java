/*
 * Binds the view_actor_info layout to typed references to ten child views under an
 * ActorBasicInfoView root. Callers either inflate, which builds the view tree and passes it to
 * bind, or call bind directly on a view that already holds this layout. bind looks up every child
 * by id in a fixed order and builds the instance only when all are found; otherwise it throws,
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor, so an instance does not change after bind returns.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.ActorBasicInfoView;
import com.dravenix.widgets.EllipsizingTextView;

public final class ViewActorInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ActorBasicInfoView so callers get the
   * custom view without a cast.
   */
  @NonNull
  private final ActorBasicInfoView rootView;

  @NonNull
  public final TextView addressHome;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView career;

  @NonNull
  public final ImageView introductionArrowDown;

  @NonNull
  public final EllipsizingTextView introductionContent;

  @NonNull
  public final TextView likeRate;

  @NonNull
  public final TextView nameChina;

  @NonNull
  public final TextView nameEn;

  @NonNull
  public final ImageView posterBackground;

  @NonNull
  public final ImageView posterHeader;

  private ViewActorInfoBinding(@NonNull ActorBasicInfoView rootView, @NonNull TextView addressHome,
      @NonNull TextView birthday, @NonNull TextView career, @NonNull ImageView introductionArrowDown,
      @NonNull EllipsizingTextView introductionContent, @NonNull TextView likeRate,
      @NonNull TextView nameChina, @NonNull TextView nameEn, @NonNull ImageView posterBackground,
      @NonNull ImageView posterHeader) {
    this.rootView = rootView;
    this.addressHome = addressHome;
    this.birthday = birthday;
    this.career = career;
    this.introductionArrowDown = introductionArrowDown;
    this.introductionContent = introductionContent;
    this.likeRate = likeRate;
    this.nameChina = nameChina;
    this.nameEn = nameEn;
    this.posterBackground = posterBackground;
    this.posterHeader = posterHeader;
  }

  @Override
  @NonNull
  public ActorBasicInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_* attributes, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching is done by hand, because LayoutInflater.inflate
    // with attachToRoot true returns the parent instead of the inflated view, which bind would
    // then search and cast. Passing parent still lets the inflater build layout params for the
    // root from it.
    View root = inflater.inflate(R.layout.view_actor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActorInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; id holds the id last
    // tried, so the message names the first missing view.
    missingId: {
      id = R.id.address_home;
      TextView addressHome = ViewBindings.findChildViewById(rootView, id);
      if (addressHome == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.career;
      TextView career = ViewBindings.findChildViewById(rootView, id);
      if (career == null) {
        break missingId;
      }

      id = R.id.item_actor_introduction_iv_arrow_down;
      ImageView introductionArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (introductionArrowDown == null) {
        break missingId;
      }

      id = R.id.item_actor_introduction_tv_content;
      EllipsizingTextView introductionContent = ViewBindings.findChildViewById(rootView, id);
      if (introductionContent == null) {
        break missingId;
      }

      id = R.id.like_rate;
      TextView likeRate = ViewBindings.findChildViewById(rootView, id);
      if (likeRate == null) {
        break missingId;
      }

      id = R.id.name_china;
      TextView nameChina = ViewBindings.findChildViewById(rootView, id);
      if (nameChina == null) {
        break missingId;
      }

      id = R.id.name_en;
      TextView nameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      id = R.id.poster_background;
      ImageView posterBackground = ViewBindings.findChildViewById(rootView, id);
      if (posterBackground == null) {
        break missingId;
      }

      id = R.id.poster_header;
      ImageView posterHeader = ViewBindings.findChildViewById(rootView, id);
      if (posterHeader == null) {
        break missingId;
      }

      // The cast requires rootView itself to be an ActorBasicInfoView; a root of any other type
      // throws ClassCastException even when all ten children are present.
      return new ViewActorInfoBinding((ActorBasicInfoView) rootView, addressHome, birthday,
          career, introductionArrowDown, introductionContent, likeRate, nameChina, nameEn,
          posterBackground, posterHeader);
    }
    // getResourceName turns the int id into a readable name, e.g. a missing birthday view yields
    // "Missing required view with ID: <package>:id/birthday".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
