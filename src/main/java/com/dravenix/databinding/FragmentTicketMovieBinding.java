/*
 * Binds the ticket movie layout: a LinearLayout root with a ViewPager, a SmartTabLayout and a
 * loading-failed section. The loading-failed section is exposed as its own
 * LoadingFailedLayoutBinding rather than as a plain view. bind looks up the three in order, wraps
 * the loading-failed section before moving on, and reports the first missing id through a
 * NullPointerException.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FragmentTicketMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the loading-failed section's own views are reached through this field
   * rather than through lookups on the root.
   */
  @NonNull
  public final LoadingFailedLayoutBinding loadingFailedLayout;

  @NonNull
  public final ViewPager ticketMovieViewpager;

  @NonNull
  public final SmartTabLayout ticketTabLayout;

  private FragmentTicketMovieBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingFailedLayoutBinding loadingFailedLayout,
      @NonNull ViewPager ticketMovieViewpager, @NonNull SmartTabLayout ticketTabLayout) {
    this.rootView = rootView;
    this.loadingFailedLayout = loadingFailedLayout;
    this.ticketMovieViewpager = ticketMovieViewpager;
    this.ticketTabLayout = ticketTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is added by hand when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading-failed section is found by this id and then passed to
      // LoadingFailedLayoutBinding.bind. That binding is therefore built before the ViewPager and
      // tab layout are checked.
      id = R.id.loading_failed_layout;
      View loadingFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedLayout == null) {
        break missingId;
      }
      LoadingFailedLayoutBinding binding_loadingFailedLayout = LoadingFailedLayoutBinding.bind(loadingFailedLayout);

      id = R.id.ticket_movie_viewpager;
      ViewPager ticketMovieViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ticketMovieViewpager == null) {
        break missingId;
      }

      // This is the last lookup, so a message naming ticket_tabLayout means the first two views
      // were found.
      id = R.id.ticket_tabLayout;
      SmartTabLayout ticketTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketTabLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws a ClassCastException.
      return new FragmentTicketMovieBinding((LinearLayout) rootView, binding_loadingFailedLayout,
          ticketMovieViewpager, ticketTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
