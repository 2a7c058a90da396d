/*
 * Binds an inflated item_time_recommend_calendar_section, a FrameLayout root with one required
 * RecyclerView, so callers reach the list through mCalendarCarouselContainer. Both inflate forms
 * pass through bind, which either finds the RecyclerView or throws NullPointerException.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for item_time_recommend_calendar_section.
 */
public final class ItemTimeRecommendCalendarSectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mCalendarCarouselContainer;

  private ItemTimeRecommendCalendarSectionBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView mCalendarCarouselContainer) {
    this.rootView = rootView;
    this.mCalendarCarouselContainer = mCalendarCarouselContainer;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeRecommendCalendarSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeRecommendCalendarSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; with attachToParent true the view is added by hand, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_time_recommend_calendar_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeRecommendCalendarSectionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure path reports mCalendarCarouselContainer as the
    // missing ID.
    missingId: {
      id = R.id.mCalendarCarouselContainer;
      androidx.recyclerview.widget.RecyclerView mCalendarCarouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarCarouselContainer == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for any other root type.
      return new ItemTimeRecommendCalendarSectionBinding((android.widget.FrameLayout) rootView, mCalendarCarouselContainer);
    }
    // The message is built from the ID's resource name, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
