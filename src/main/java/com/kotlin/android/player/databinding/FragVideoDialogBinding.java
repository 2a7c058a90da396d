/*
 * Gives typed access to the frag_video_dialog layout. inflate creates the view tree, optionally
 * adds it to a parent, and hands it to bind. bind finds the one required child and wraps it,
 * together with the root, in an immutable instance.
 */
package com.kotlin.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.player.R;

public final class FragVideoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static FragVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static FragVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the returned view stays the layout
    // root. With attachToParent true, parent must not be null or addView throws.
    View view = inflater.inflate(R.layout.frag_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragVideoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
  }

  /**
   * Binds a view and returns the resulting ViewBinding.
   *
   * @throws NullPointerException if one or more views required by the ViewBinding have not
   *     been bound.
   */
  @NonNull
  public static FragVideoDialogBinding bind(@NonNull View view) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing view's id, so
        // the exception below can name it.
        missingId:
        {
                id = R.id.videoContainer;
                FrameLayout videoContainer = ViewBindings.findChildViewById(view, id);
        if (videoContainer == null) {
                        break missingId;        }

        // The root is cast unchecked, so a root that is not a FrameLayout fails with
        // ClassCastException.
        return new FragVideoDialogBinding((FrameLayout) view, videoContainer
                    );
        }
        String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
