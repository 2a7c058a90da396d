/*
 * Holds typed references to the views of the view_quiz_game layout, whose root must be a
 * QuizGameView. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up each of the thirteen
 * required children by id in a fixed order and fails at the first one that is absent. Every field
 * is final and set once by the private constructor, so a binding keeps the views that were found
 * when it was created.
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
import com.dravenix.bussiness.ticket.movie.widget.QuizGameView;
import com.dravenix.mtmovie.widgets.CircleImageView;

public final class ViewQuizGameBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot with its QuizGameView type so callers
   * need no cast.
   */
  @NonNull
  private final QuizGameView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final CircleImageView firstImg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameNum;

  @NonNull
  public final TextView icon;

  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final CircleImageView secondImg;

  @NonNull
  public final LinearLayout seperated;

  @NonNull
  public final RelativeLayout third;

  @NonNull
  public final CircleImageView thirdImg;

  @NonNull
  public final TextView topUsers;

  @NonNull
  public final RelativeLayout usersImg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ViewQuizGameBinding(@NonNull QuizGameView rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout first, @NonNull CircleImageView firstImg,
      @NonNull TextView gameName, @NonNull TextView gameNum, @NonNull TextView icon,
      @NonNull RelativeLayout second, @NonNull CircleImageView secondImg,
      @NonNull LinearLayout seperated, @NonNull RelativeLayout third,
      @NonNull CircleImageView thirdImg, @NonNull TextView topUsers,
      @NonNull RelativeLayout usersImg) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.first = first;
    this.firstImg = firstImg;
    this.gameName = gameName;
    this.gameNum = gameNum;
    this.icon = icon;
    this.second = second;
    this.secondImg = secondImg;
    this.seperated = seperated;
    this.third = third;
    this.thirdImg = thirdImg;
    this.topUsers = topUsers;
    this.usersImg = usersImg;
  }

  @Override
  @NonNull
  public QuizGameView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that LayoutInflater returns the layout's
    // own root instead of the parent. The parent is still passed so the root gets layout params
    // suited to it. Attaching is then done by hand, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_quiz_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizGameBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up before the lookup, so when a break leaves the
    // labeled block, id still names the view that was not found.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_img;
      CircleImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.game_num;
      TextView gameNum = ViewBindings.findChildViewById(rootView, id);
      if (gameNum == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.second;
      RelativeLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_img;
      CircleImageView secondImg = ViewBindings.findChildViewById(rootView, id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.seperated;
      LinearLayout seperated = ViewBindings.findChildViewById(rootView, id);
      if (seperated == null) {
        break missingId;
      }

      id = R.id.third;
      RelativeLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_img;
      CircleImageView thirdImg = ViewBindings.findChildViewById(rootView, id);
      if (thirdImg == null) {
        break missingId;
      }

      id = R.id.top_users;
      TextView topUsers = ViewBindings.findChildViewById(rootView, id);
      if (topUsers == null) {
        break missingId;
      }

      id = R.id.users_img;
      RelativeLayout usersImg = ViewBindings.findChildViewById(rootView, id);
      if (usersImg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a QuizGameView.
      return new ViewQuizGameBinding((QuizGameView) rootView, arrow, first, firstImg, gameName,
          gameNum, icon, second, secondImg, seperated, third, thirdImg, topUsers, usersImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if arrow
    // through game_name exist but game_num does not, the break at game_num fires and the message
    // ends with the game_num resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
