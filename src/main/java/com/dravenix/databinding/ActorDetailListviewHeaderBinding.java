/*
 * Binds the actor_detail_listview_header layout: a LinearLayout root whose children are eight
 * nested actor-section bindings, a quiz-game binding, two ADWebView ads with their separator
 * layouts, and a message title. Both inflate methods end in bind, and bind can also take an
 * already inflated root. bind resolves fourteen ids in one fixed order. It wraps each nested
 * section in its own binding as soon as that section's view is found, and it throws on the first
 * id that is absent. A built instance therefore exposes every section, each through a final field
 * that is set once.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.ADWebView;

/**
 * Holds no state beyond the views captured by bind, and its fields never change after
 * construction.
 */
public final class ActorDetailListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * One of nine nested bindings. Each wraps a child view found by id and is built by that binding
   * type's own bind.
   */
  @NonNull
  public final ViewActorInfoBinding actorBasic;

  @NonNull
  public final ViewActorExperiencesBinding actorExperiences;

  @NonNull
  public final ViewActorHonorsBinding actorHonors;

  @NonNull
  public final ViewActorHotPlayingBinding actorHotPlaying;

  @NonNull
  public final ViewActorImagesBinding actorImages;

  @NonNull
  public final ViewActorMoviesBinding actorMovies;

  @NonNull
  public final ViewActorNewsBinding actorNews;

  @NonNull
  public final ViewActorRelationsBinding actorRelations;

  /**
   * Found by id ad1 under the root and held as the concrete ADWebView type, with no wrapping
   * binding.
   */
  @NonNull
  public final ADWebView ad1;

  /**
   * The resource id is spelled ad1_seperate, so layout files must be searched under that spelling;
   * the field name spells it differently.
   */
  @NonNull
  public final LinearLayout ad1Separate;

  @NonNull
  public final ADWebView ad2;

  @NonNull
  public final LinearLayout ad2Separate;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ViewQuizGameBinding quizGame;

  @NonNull
  public static ActorDetailListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorDetailListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attaching is done explicitly below; a
    // null parent with attachToParent set to true makes addView fail.
    View root = inflater.inflate(R.layout.actor_detail_listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorDetailListviewHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The order runs from actor_basic through quiz_game. If actor_news and ad2 are both missing,
    // actor_news is checked first, so it is the name in the message.
    missingId: {
      id = R.id.actor_basic;
      View actorBasic = ViewBindings.findChildViewById(rootView, id);
      if (actorBasic == null) {
        break missingId;
      }
      // Nested binds run in the middle of the lookup sequence, so an exception thrown inside one,
      // such as this one for actor_basic, stops the outer bind before the later ids are checked.
      ViewActorInfoBinding binding_actorBasic = ViewActorInfoBinding.bind(actorBasic);

      id = R.id.actor_experiences;
      View actorExperiences = ViewBindings.findChildViewById(rootView, id);
      if (actorExperiences == null) {
        break missingId;
      }
      ViewActorExperiencesBinding binding_actorExperiences = ViewActorExperiencesBinding.bind(actorExperiences);

      id = R.id.actor_honors;
      View actorHonors = ViewBindings.findChildViewById(rootView, id);
      if (actorHonors == null) {
        break missingId;
      }
      ViewActorHonorsBinding binding_actorHonors = ViewActorHonorsBinding.bind(actorHonors);

      id = R.id.actor_hot_playing;
      View actorHotPlaying = ViewBindings.findChildViewById(rootView, id);
      if (actorHotPlaying == null) {
        break missingId;
      }
      ViewActorHotPlayingBinding binding_actorHotPlaying = ViewActorHotPlayingBinding.bind(actorHotPlaying);

      id = R.id.actor_images;
      View actorImages = ViewBindings.findChildViewById(rootView, id);
      if (actorImages == null) {
        break missingId;
      }
      ViewActorImagesBinding binding_actorImages = ViewActorImagesBinding.bind(actorImages);

      id = R.id.actor_movies;
      View actorMovies = ViewBindings.findChildViewById(rootView, id);
      if (actorMovies == null) {
        break missingId;
      }
      ViewActorMoviesBinding binding_actorMovies = ViewActorMoviesBinding.bind(actorMovies);

      id = R.id.actor_news;
      View actorNews = ViewBindings.findChildViewById(rootView, id);
      if (actorNews == null) {
        break missingId;
      }
      ViewActorNewsBinding binding_actorNews = ViewActorNewsBinding.bind(actorNews);

      id = R.id.actor_relations;
      View actorRelations = ViewBindings.findChildViewById(rootView, id);
      if (actorRelations == null) {
        break missingId;
      }
      ViewActorRelationsBinding binding_actorRelations = ViewActorRelationsBinding.bind(actorRelations);

      id = R.id.ad1;
      ADWebView ad1 = ViewBindings.findChildViewById(rootView, id);
      if (ad1 == null) {
        break missingId;
      }

      // Looked up with the spelling seperate, which differs from the field name ad1Separate.
      id = R.id.ad1_seperate;
      LinearLayout ad1Separate = ViewBindings.findChildViewById(rootView, id);
      if (ad1Separate == null) {
        break missingId;
      }

      id = R.id.ad2;
      ADWebView ad2 = ViewBindings.findChildViewById(rootView, id);
      if (ad2 == null) {
        break missingId;
      }

      // Same spelling as for the first separator: the id is ad2_seperate and the field is
      // ad2Separate.
      id = R.id.ad2_seperate;
      LinearLayout ad2Separate = ViewBindings.findChildViewById(rootView, id);
      if (ad2Separate == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.quiz_game;
      View quizGame = ViewBindings.findChildViewById(rootView, id);
      if (quizGame == null) {
        break missingId;
      }
      ViewQuizGameBinding binding_quizGame = ViewQuizGameBinding.bind(quizGame);

      // Casts the root to LinearLayout only after all fourteen lookups succeed, so a mismatched
      // root type surfaces as a ClassCastException, not as a missing-view message.
      return new ActorDetailListviewHeaderBinding((LinearLayout) rootView, binding_actorBasic,
          binding_actorExperiences, binding_actorHonors, binding_actorHotPlaying,
          binding_actorImages, binding_actorMovies, binding_actorNews, binding_actorRelations, ad1,
          ad1Separate, ad2, ad2Separate, messageTitle, binding_quizGame);
    }
    // Resolves the failing numeric id to its resource name, so the message names the view rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only bind calls this, and it passes the nested bindings rather than the raw views found for
   * them.
   */
  private ActorDetailListviewHeaderBinding(@NonNull LinearLayout root,
      @NonNull ViewActorInfoBinding actorBasic,
      @NonNull ViewActorExperiencesBinding actorExperiences,
      @NonNull ViewActorHonorsBinding actorHonors,
      @NonNull ViewActorHotPlayingBinding actorHotPlaying,
      @NonNull ViewActorImagesBinding actorImages, @NonNull ViewActorMoviesBinding actorMovies,
      @NonNull ViewActorNewsBinding actorNews, @NonNull ViewActorRelationsBinding actorRelations,
      @NonNull ADWebView ad1, @NonNull LinearLayout ad1Separate, @NonNull ADWebView ad2,
      @NonNull LinearLayout ad2Separate, @NonNull TextView messageTitle,
      @NonNull ViewQuizGameBinding quizGame) {
    this.root = root;
    this.actorBasic = actorBasic;
    this.actorExperiences = actorExperiences;
    this.actorHonors = actorHonors;
    this.actorHotPlaying = actorHotPlaying;
    this.actorImages = actorImages;
    this.actorMovies = actorMovies;
    this.actorNews = actorNews;
    this.actorRelations = actorRelations;
    this.ad1 = ad1;
    this.ad1Separate = ad1Separate;
    this.ad2 = ad2;
    this.ad2Separate = ad2Separate;
    this.messageTitle = messageTitle;
    this.quizGame = quizGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
