/*
 * Binds a layout with a RelativeLayout root holding a label TextView, a ListView and an ImageView.
 * inflate forwards the inflated root to bind. bind looks up the label, list and image in that
 * order and builds the binding only if all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class GiveupPayCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectionLabel;

  @NonNull
  public final ListView collectionList;

  @NonNull
  public final ImageView rootCollection;

  private GiveupPayCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectionLabel, @NonNull ListView collectionList,
      @NonNull ImageView rootCollection) {
    this.rootView = rootView;
    this.collectionLabel = collectionLabel;
    this.collectionList = collectionList;
    this.rootCollection = rootCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveupPayCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveupPayCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done manually, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.giveup_pay_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveupPayCollectionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // For example, if collection_label and collection_list are found but root_collection is not,
    // id holds the root_collection id when the break fires, and the message names that view.
    missingId: {
      id = R.id.collection_label;
      TextView collectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (collectionLabel == null) {
        break missingId;
      }

      id = R.id.collection_list;
      ListView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      id = R.id.root_collection;
      ImageView rootCollection = ViewBindings.findChildViewById(rootView, id);
      if (rootCollection == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the three children are stored in the same
      // order they were looked up.
      return new GiveupPayCollectionBinding((RelativeLayout) rootView, collectionLabel,
          collectionList, rootCollection);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
