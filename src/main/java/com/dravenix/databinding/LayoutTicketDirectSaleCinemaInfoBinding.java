/*
 * Binds the cinema info layout, whose root must be a RelativeLayout, to two text views and one
 * image view held in final fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks each child id up in a fixed order and calls the private constructor only once
 * all are found. A missing child ends the lookup with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutTicketDirectSaleCinemaInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 影院地址view
   */
  @NonNull
  public final TextView cinemaAddressTv;

  /**
   * 影院名字
   */
  @NonNull
  public final TextView cinemaNameTv;

  /**
   * Looked up under the map navigation id and typed as ImageView.
   */
  @NonNull
  public final ImageView mapNavigationTv;

  @NonNull
  public static LayoutTicketDirectSaleCinemaInfoBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDirectSaleCinemaInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // Attach is false, so a given parent only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.layout_ticket_direct_sale_cinema_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutTicketDirectSaleCinemaInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cinemaAddressTv, @NonNull TextView cinemaNameTv,
      @NonNull ImageView mapNavigationTv) {
    this.rootView = rootView;
    this.cinemaAddressTv = cinemaAddressTv;
    this.cinemaNameTv = cinemaNameTv;
    this.mapNavigationTv = mapNavigationTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDirectSaleCinemaInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks to the throw with id still set. For example, if address and name are
    // found but map navigation is not, the message names the map navigation id.
    missingId:
    {
      id = R.id.layout_ticket_direct_sale_cinema_info_cinema_address_tv;
      TextView cinemaAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (cinemaAddressTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_cinema_info_cinema_name_tv;
      TextView cinemaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cinemaNameTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_cinema_info_map_navigation_tv;
      ImageView mapNavigationTv = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationTv == null) {
        break missingId;
      }

      return new LayoutTicketDirectSaleCinemaInfoBinding((RelativeLayout) rootView, cinemaAddressTv,
          cinemaNameTv, mapNavigationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
