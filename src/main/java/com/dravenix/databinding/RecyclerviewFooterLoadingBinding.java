/*
 * Binds the recyclerview_footer_loading layout. The inflate overloads create a LinearLayout tree
 * and bind stores its single loading_text TextView, failing with a NullPointerException that
 * carries the resource name when that view is absent.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

@SuppressWarnings("unchecked")
public final class RecyclerviewFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public static RecyclerviewFooterLoadingBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFooterLoadingBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout parameters without adding the
    // view. Adding happens just after, and only when requested.
    View root = inflater.inflate(R.layout.recyclerview_footer_loading, parent, false);    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFooterLoadingBinding bind( @NonNull View rootView) {
    int id;
    missingId: {
      // This id is the same as in the end and network-error footers. findChildViewById searches
      // from this rootView, so each binding gets its own TextView.
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new RecyclerviewFooterLoadingBinding((LinearLayout) rootView, loadingText);
    }
    // Reached only through the break above, so id is always loading_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private RecyclerviewFooterLoadingBinding( @NonNull LinearLayout root,
       @NonNull TextView loadingText) {
    this.root = root;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
