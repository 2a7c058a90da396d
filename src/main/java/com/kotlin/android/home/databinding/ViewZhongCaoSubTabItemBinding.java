package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.home.R;

/**
 * A view binding class for the {@code R.layout.view_zhong_cao_sub_tab_item} layout file. It provides direct and null-safe access
 * to child views with ID.
 *
 * <p><em>Note:</em> <u>Do not instantiate this class</u>. Instead, use {@link #inflate} to create a
 * new view hierarchy.
 */
public final class ViewZhongCaoSubTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * Refers to the same object as root. The single TextView in the layout is the one carrying the
   * id.
   */
  @NonNull
  public final TextView text;

  private ViewZhongCaoSubTabItemBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ViewZhongCaoSubTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZhongCaoSubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies layout params. Attaching happens only when asked.
    View root = inflater.inflate(R.layout.view_zhong_cao_sub_tab_item, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZhongCaoSubTabItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view with the id, so there is no child lookup and no missing-view error. A
    // non-TextView root throws ClassCastException.
    TextView text = (TextView) rootView;

    return new ViewZhongCaoSubTabItemBinding((TextView) rootView, text);
  }
}
