/*
 * Binds the layout_definition_cover layout, whose root is a RelativeLayout, to a typed holder
 * exposing its definition_view child. Both inflate overloads end in bind, which can also be used
 * on an already inflated view.
 */
package com.kotlin.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.player.R;

public final class LayoutDefinitionCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout definitionView;

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static LayoutDefinitionCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static LayoutDefinitionCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent. Attaching is done
    // by hand afterwards.
    View view = inflater.inflate(R.layout.layout_definition_cover, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutDefinitionCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout definitionView) {
    this.rootView = rootView;
    this.definitionView = definitionView;
  }

  /**
   * Binds a view and returns the resulting ViewBinding.
   *
   * @throws NullPointerException if one or more views required by the ViewBinding have not
   *     been bound.
   */
  @NonNull
  public static LayoutDefinitionCoverBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
                id = R.id.definition_view;
                // Returns null when no child carries this id, which leads to the
                // NullPointerException below naming definition_view.
                LinearLayout definitionView = ViewBindings.findChildViewById(view, id);
        if (definitionView == null) {
                        break missingId;        }

        // Reached only after the lookup succeeded. The root must really be a RelativeLayout or the
        // cast throws.
        return new LayoutDefinitionCoverBinding((RelativeLayout) view, definitionView
                    );
        }
        // Resolves the missing id to its full resource name for the message.
        String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
