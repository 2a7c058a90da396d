/*
 * Binds the recyclerview_footer_network_error layout to a typed field. inflate builds a
 * LinearLayout tree and bind looks up its loading_text TextView, whose id is shared with the other
 * footer layouts. A binding is created only when the view resolves.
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
public final class RecyclerviewFooterNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public static RecyclerviewFooterNetworkErrorBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFooterNetworkErrorBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation. The addView below attaches only on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_footer_network_error, parent, false);    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFooterNetworkErrorBinding bind( @NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, control leaves the block and the exception names
      // loading_text.
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; another root type throws
      // ClassCastException.
      return new RecyclerviewFooterNetworkErrorBinding((LinearLayout) rootView, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private RecyclerviewFooterNetworkErrorBinding( @NonNull LinearLayout root,
       @NonNull TextView loadingText) {
    this.root = root;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was inflated or passed to bind, not a copy.
    return root;
  }
}
