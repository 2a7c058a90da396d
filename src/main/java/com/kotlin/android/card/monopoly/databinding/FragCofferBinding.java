/*
 * Gives typed access to the frag_coffer layout: a LinearLayout root holding a CheckCardView, a
 * TextView and a NestedRecyclerView. inflate creates the layout and passes it to bind. bind finds
 * each required child by id in order and fails on the first one that is absent. The failure is a
 * NullPointerException carrying that id's resource name, so a binding only ever exists with all
 * three children present.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView;
import com.kotlin.android.card.monopoly.widget.nested.NestedRecyclerView;

public final class FragCofferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckCardView checkCardView;

  @NonNull
  public final TextView putPocketView;

  @NonNull
  public final NestedRecyclerView recyclerView;

  private FragCofferBinding(@NonNull LinearLayout rootView, @NonNull CheckCardView checkCardView,
      @NonNull TextView putPocketView, @NonNull NestedRecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkCardView = checkCardView;
    this.putPocketView = putPocketView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCofferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCofferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so that bind gets
    // the layout's root, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_coffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCofferBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found, such as R.id.putPocketView when that TextView is missing.
    missingId: {
      id = R.id.checkCardView;
      CheckCardView checkCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkCardView == null) {
        break missingId;
      }

      id = R.id.putPocketView;
      TextView putPocketView = ViewBindings.findChildViewById(rootView, id);
      if (putPocketView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; binding any other view type
      // fails here with ClassCastException.
      return new FragCofferBinding((LinearLayout) rootView, checkCardView, putPocketView,
          recyclerView);
    }
    // The resource name gives a readable id in the error message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
