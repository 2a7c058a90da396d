/*
 * Gives typed access to the nine child views of the actor_honors_listview_item layout, whose root
 * is a LinearLayout; they include two ScrollListView lists and a nested RelativeLayout. Both
 * inflate overloads create the tree and pass it to bind. bind finds each view by ID in field order
 * and throws on the first one that is absent, so a returned binding holds only non-null
 * references. Every field is final and set once at construction, tied to the one inflated tree.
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
import com.dravenix.widgets.ScrollListView;

public final class ActorHonorsListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView honorNomateSeperate;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final ScrollListView listHonors;

  @NonNull
  public final ScrollListView listNomate;

  @NonNull
  public final TextView nameCn;

  @NonNull
  public final TextView nameEn;

  @NonNull
  public final TextView summary;

  private ActorHonorsListviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView header, @NonNull ImageView honorNomateSeperate,
      @NonNull RelativeLayout info, @NonNull ScrollListView listHonors,
      @NonNull ScrollListView listNomate, @NonNull TextView nameCn, @NonNull TextView nameEn,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.header = header;
    this.honorNomateSeperate = honorNomateSeperate;
    this.info = info;
    this.listHonors = listHonors;
    this.listNomate = listNomate;
    this.nameCn = nameCn;
    this.nameEn = nameEn;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActorHonorsListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, so the
    // caller has to size and attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorHonorsListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching separately below keeps the return
    // value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.actor_honors_listview_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorHonorsListviewItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.honor_nomate_seperate;
      ImageView honorNomateSeperate = ViewBindings.findChildViewById(rootView, id);
      if (honorNomateSeperate == null) {
        break missingId;
      }

      id = R.id.info;
      RelativeLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.list_honors;
      // findChildViewById is generic, so its result type comes from this variable; a view with
      // this ID that is not a ScrollListView throws ClassCastException here rather than being
      // reported as missing.
      ScrollListView listHonors = ViewBindings.findChildViewById(rootView, id);
      if (listHonors == null) {
        break missingId;
      }

      id = R.id.list_nomate;
      ScrollListView listNomate = ViewBindings.findChildViewById(rootView, id);
      if (listNomate == null) {
        break missingId;
      }

      id = R.id.name_cn;
      TextView nameCn = ViewBindings.findChildViewById(rootView, id);
      if (nameCn == null) {
        break missingId;
      }

      id = R.id.name_en;
      TextView nameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the given view is this layout's root; any other root type
      // throws ClassCastException.
      return new ActorHonorsListviewItemBinding((LinearLayout) rootView, arrow, header,
          honorNomateSeperate, info, listHonors, listNomate, nameCn, nameEn, summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in lookup order is reported, e.g. if header and summary are both
    // gone the message names header alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
