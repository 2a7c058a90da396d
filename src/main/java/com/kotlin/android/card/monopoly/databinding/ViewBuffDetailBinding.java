/*
 * Binds the view_buff_detail layout, a FrameLayout root with one TextView child, to a holder
 * object. Both inflate overloads inflate without attaching, optionally add the root to the given
 * parent, then call bind. bind throws a NullPointerException naming buffView when that child is
 * missing.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;

public final class ViewBuffDetailBinding implements ViewBinding {
    
  @NonNull
  private final FrameLayout rootView;
  
  @NonNull
  public final TextView buffView;
  
  private ViewBuffDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView buffView) {
    this.rootView = rootView;
    this.buffView = buffView;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ViewBuffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ViewBuffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the FrameLayout take layout parameters from it;
    // attaching is then done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_buff_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ViewBuffDetailBinding bind(@NonNull View rootView) {
    TextView buffView = ViewBindings.findChildViewById(rootView, R.id.buffView);
    if (buffView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.buffView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws before any holder exists.
    return new ViewBuffDetailBinding((FrameLayout) rootView, buffView);
  }
}
