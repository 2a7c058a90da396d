/*
 * Binds the producer_child layout: a company-name TextView, a gray line View and a right-arrow
 * ImageView under a LinearLayout root. inflate creates the tree and bind collects the three
 * children. A binding is returned only when each id resolves; a missing one ends in a
 * NullPointerException naming it.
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

@SuppressWarnings("unchecked")
public final class ProducerChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public static ProducerChildBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProducerChildBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here instead of by the inflater. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.producer_child, parent, false);    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProducerChildBinding bind( @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      // grayLine is typed as plain View, so any view class with this id satisfies the lookup.
      id = R.id.gray_line;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException, after all
      // three lookups have already succeeded.
      return new ProducerChildBinding((LinearLayout) rootView, companyNameText, grayLine,
          rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ProducerChildBinding( @NonNull LinearLayout root,  @NonNull TextView companyNameText,
       @NonNull View grayLine,  @NonNull ImageView rightArrow) {
    this.root = root;
    this.companyNameText = companyNameText;
    this.grayLine = grayLine;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
