/*
 * Wraps the views of the act_about layout in one object. The inflate methods build the tree from
 * R.layout.act_about and pass its root to bind. bind looks up the seven required children by id
 * and hands them to the private constructor. Callers either inflate a new tree or call bind on a
 * root they already hold; both paths go through bind, so a layout without one of these ids fails
 * the same way. The fields are final, so a binding stays tied to the tree returned by getRoot.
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

public final class ActAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Stores a nested binding built from the included title bar's root, not the raw view, so callers
   * reach the bar's parts through this object.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView version;

  @NonNull
  public final LinearLayout mtimeRule1Layout;

  @NonNull
  public final LinearLayout mtimeRule2Layout;

  @NonNull
  public final LinearLayout ticketHelpLayout;

  @NonNull
  public final TextView copyright;

  private ActAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TitleBarNormalBinding titleBar, @NonNull TextView version,
      @NonNull LinearLayout mtimeRule1Layout, @NonNull LinearLayout mtimeRule2Layout,
      @NonNull LinearLayout ticketHelpLayout, @NonNull TextView copyright) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleBar = titleBar;
    this.version = version;
    this.mtimeRule1Layout = mtimeRule1Layout;
    this.mtimeRule2Layout = mtimeRule2Layout;
    this.ticketHelpLayout = ticketHelpLayout;
    this.copyright = copyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout width and height
    // attributes resolve into that parent's layout params. addView then attaches it as a separate
    // step, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and only the first missing id is reported. For example, if
    // about_icon is found but about_title is absent, the block exits with id holding
    // R.id.about_title, and the later ids are never checked.
    missingId: {
      id = R.id.about_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.about_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include's root view is passed to TitleBarNormalBinding.bind, and the result of that
      // call is what the titleBar field stores.
      TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

      id = R.id.about_version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.act_about_mtime_rule1_ll;
      LinearLayout mtimeRule1Layout = ViewBindings.findChildViewById(rootView, id);
      if (mtimeRule1Layout == null) {
        break missingId;
      }

      id = R.id.act_about_mtime_rule2_ll;
      LinearLayout mtimeRule2Layout = ViewBindings.findChildViewById(rootView, id);
      if (mtimeRule2Layout == null) {
        break missingId;
      }

      id = R.id.act_about_ticket_help_ll;
      LinearLayout ticketHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketHelpLayout == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, even when every child was found.
      return new ActAboutBinding((LinearLayout) rootView, icon, binding_titleBar, version,
          mtimeRule1Layout, mtimeRule2Layout, ticketHelpLayout, copyright);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
