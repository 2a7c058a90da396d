/*
 * Binds the film source choice dialog layout, exposing its close image, resource list, state view
 * and label as typed fields. Either inflate overload inflates R.layout.dialog_film_source_choice
 * and passes the root to bind. bind resolves the four children in order and fails on the first one
 * it cannot find. Nothing is cached beyond these references, so list adapters and view state are
 * managed by whoever holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.base.views.MDataErrorView;

public final class DialogFilmSourceChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by dialog_film_choice_close_iv; resourceList, stateView and choiceText come from
   * dialog_film_choice_resource_rv, dialog_film_choice_state and dialog_film_choice_tv.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView resourceList;

  @NonNull
  public final MDataErrorView stateView;

  @NonNull
  public final TextView choiceText;

  private DialogFilmSourceChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView resourceList,
      @NonNull MDataErrorView stateView, @NonNull TextView choiceText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.resourceList = resourceList;
    this.stateView = stateView;
    this.choiceText = choiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilmSourceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilmSourceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_film_source_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilmSourceChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The search order fixes which id is reported. With the close image present but the
    // RecyclerView missing, the message names dialog_film_choice_resource_rv and the state view is
    // never looked up.
    missingId: {
      id = R.id.dialog_film_choice_close_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.dialog_film_choice_resource_rv;
      RecyclerView resourceList = ViewBindings.findChildViewById(rootView, id);
      if (resourceList == null) {
        break missingId;
      }

      id = R.id.dialog_film_choice_state;
      MDataErrorView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.dialog_film_choice_tv;
      TextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws before any holder exists.
      return new DialogFilmSourceChoiceBinding((LinearLayout) rootView, closeImage, resourceList,
          stateView, choiceText);
    }
    // Reached only through a break, so id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
