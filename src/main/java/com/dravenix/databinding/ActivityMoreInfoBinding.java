/*
 * Gives typed access to fifteen views of the activity_more_info layout under a LinearLayout root.
 * These are mostly text views, plus a names container, an EventScrollView, a ScrollListView, a
 * back image and a title bar. The inflate overloads build the tree and call bind, which resolves
 * every ID in a fixed order and hands the results positionally to the private constructor. The
 * first ID that cannot be found aborts binding with a NullPointerException carrying its resource
 * name, so no partially filled instance is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.EventScrollView;
import com.dravenix.widgets.ScrollListView;

public final class ActivityMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costs;

  @NonNull
  public final TextView costsTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView lengthTitle;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final LinearLayout namesContainer;

  @NonNull
  public final EventScrollView scrollRoot;

  @NonNull
  public final ImageView titleBack;

  /**
   * Declared as plain View, so bind accepts whatever class the layout uses for title_bar. Callers
   * need their own cast to use anything beyond View methods.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final ScrollListView web;

  @NonNull
  public final TextView webTitle;

  private ActivityMoreInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView costs,
      @NonNull TextView costsTitle, @NonNull TextView date, @NonNull TextView dateTitle,
      @NonNull TextView language, @NonNull TextView languageTitle, @NonNull TextView length,
      @NonNull TextView lengthTitle, @NonNull TextView nameTitle,
      @NonNull LinearLayout namesContainer, @NonNull EventScrollView scrollRoot,
      @NonNull ImageView titleBack, @NonNull View titleBar, @NonNull ScrollListView web,
      @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.costs = costs;
    this.costsTitle = costsTitle;
    this.date = date;
    this.dateTitle = dateTitle;
    this.language = language;
    this.languageTitle = languageTitle;
    this.length = length;
    this.lengthTitle = lengthTitle;
    this.nameTitle = nameTitle;
    this.namesContainer = namesContainer;
    this.scrollRoot = scrollRoot;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
    this.web = web;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root receives no container
   * layout parameters and stays detached.
   */
  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, which keeps the returned view the layout's root. With
    // attachToParent true, addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id on the missing view. With
    // fifteen checks in sequence, a layout lacking only web_title runs all fourteen earlier
    // lookups and then reports R.id.web_title.
    missingId: {
      id = R.id.costs;
      TextView costs = ViewBindings.findChildViewById(rootView, id);
      if (costs == null) {
        break missingId;
      }

      id = R.id.costs_title;
      TextView costsTitle = ViewBindings.findChildViewById(rootView, id);
      if (costsTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.length_title;
      TextView lengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (lengthTitle == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.names_container;
      LinearLayout namesContainer = ViewBindings.findChildViewById(rootView, id);
      if (namesContainer == null) {
        break missingId;
      }

      id = R.id.scroll_root;
      // The custom view types here are checked only by the cast at the assignment. A different
      // class under this ID throws ClassCastException instead of reaching the missing-ID path.
      EventScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web;
      ScrollListView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      // Arguments are positional and most neighbours are TextView, so reordering them would
      // compile yet bind, for example, date_title to the date field.
      return new ActivityMoreInfoBinding((LinearLayout) rootView, costs, costsTitle, date,
          dateTitle, language, languageTitle, length, lengthTitle, nameTitle, namesContainer,
          scrollRoot, titleBack, titleBar, web, webTitle);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
