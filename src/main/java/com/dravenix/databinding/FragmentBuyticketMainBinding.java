/*
 * Binds the fragment_buyticket_main layout, whose ConstraintLayout root holds two included title
 * bars, a title RelativeLayout and a ViewPager. inflate inflates detached, attaches on request and
 * then calls bind. bind checks that each include's view exists and wraps it in its own nested
 * binding, then finds the remaining two views. The contentLayout field is not looked up; it is the
 * root itself.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;

public final class FragmentBuyticketMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TitleBarHomeMovieCinemaBinding navigationBar;

  @NonNull
  public final TitleBarSearchNewBinding searchTitle;

  @NonNull
  public final RelativeLayout ticketTitleLayout;

  @NonNull
  public final ViewPager ticketViewPager;

  /**
   * Parameter order differs from field order, with contentLayout last. Callers must match this
   * signature, not the field list.
   */
  private FragmentBuyticketMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarHomeMovieCinemaBinding navigationBar,
      @NonNull TitleBarSearchNewBinding searchTitle, @NonNull RelativeLayout ticketTitleLayout,
      @NonNull ViewPager ticketViewPager, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.searchTitle = searchTitle;
    this.ticketTitleLayout = ticketTitleLayout;
    this.ticketViewPager = ticketViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyticketMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyticketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind casts to ConstraintLayout twice.
    View root = inflater.inflate(R.layout.fragment_buyticket_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyticketMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigationbar;
      // The id is navigationbar while the field is navigationBar. The lookup only checks that the
      // included view exists; its contents are bound by the nested binding on the next step.
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      TitleBarHomeMovieCinemaBinding binding_navigationBar = TitleBarHomeMovieCinemaBinding.bind(navigationbar);

      id = R.id.search_title;
      View searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }
      // search_title is handled the same way: presence is checked here, then the view is wrapped
      // in TitleBarSearchNewBinding.
      TitleBarSearchNewBinding binding_searchTitle = TitleBarSearchNewBinding.bind(searchTitle);

      // The id ticket_buyticket_title_layout backs the shorter field ticketTitleLayout.
      id = R.id.ticket_buyticket_title_layout;
      RelativeLayout ticketTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitleLayout == null) {
        break missingId;
      }

      id = R.id.ticket_buyticket_viewpager;
      ViewPager ticketViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewPager == null) {
        break missingId;
      }

      // contentLayout is the same object as rootView, so getRoot() and contentLayout always refer
      // to one view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FragmentBuyticketMainBinding((ConstraintLayout) rootView, binding_navigationBar,
          binding_searchTitle, ticketTitleLayout, ticketViewPager, contentLayout);
    }
    // id is the last one tried, such as the pager's id if only it was missing, and the message
    // reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
