/*
 * Gives typed access to a contacts layout: a LinearLayout root holding a contact layout. inflate
 * builds the tree and passes its root to bind. bind finds the contact layout by id and exposes the
 * root a second time as container. If the id is absent, bind throws with its resource name.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.modules.contact.EaseContactLayout;

public final class EaseFragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseContactLayout contactLayout;

  /**
   * The same object as the root, set by casting in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  private EaseFragmentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull EaseContactLayout contactLayout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the contacts root; the optional attach follows.
    View root = inflater.inflate(R.layout.ease_fragment_contacts, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id this layout requires; if it is missing, the message names contact_layout.
      id = R.id.contact_layout;
      EaseContactLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException before the holder is
      // built.
      LinearLayout container = (LinearLayout) rootView;

      return new EaseFragmentContactsBinding((LinearLayout) rootView, contactLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
